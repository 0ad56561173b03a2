/*
 * Lets the user choose how many stations to buy, either from five preset tiles or by typing a
 * custom count, shows the price, and pays for it through WeChat. Choosing a tile or typing sets
 * the shared stationNum and the price label, and the pay button passes stationNum to createOrder
 * and then to the presenter. The presenter calls back createOrderSuccess, which stores orderNo and
 * sends the returned PayReq to the WeChat SDK. A later broadcast with action PAYRESULT makes the
 * receiver query that order by orderNo, and the presenter's answer is shown in a dialog. The
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.StationNum;
import com.huawei.solarsafe.presenter.groupmanagment.CreateGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.ICreateGroupView;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupActivity extends BaseActivity implements View.OnClickListener, ICreateGroupView {


    private TextView payText;
    private LinearLayout createGroup;
    private TextView totalMoney;
    private EditText inputNum;
    private List<StationNum> numList;
    private FrameLayout frameLayout1, frameLayout2, frameLayout3,
            frameLayout4, frameLayout5;
    private ImageView rightImg1, rightImg2, rightImg3, rightImg4, rightImg5;
    private TextView textNum1, textNum2, textNum3, textNum4, textNum5;
    /**
     * These three lists are filled in the same tile order, so index i in each one refers to the
     * same tile, and setChooseIndex depends on that.
     */
    private List<FrameLayout> frameLayoutList = new ArrayList<>();
    private List<ImageView> imageViewList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private InputMethodManager mInputMethodManager;
    private CreateGroupPresenter createGroupPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Broadcast action the receiver listens for; any broadcast with this action starts an order
     * status query.
     */
    public static final String PAYRESULT = "CREATEGROUP_PAYRESULT";
    private PayResultReciver payResultReciver;
    private IWXAPI api;
    /**
     * Set by createOrderSuccess and read by the receiver, so the query always uses the most
     * recently created order.
     */
    private String orderNo;
    /**
     * Empty means no count has been chosen yet, and the pay button then shows a toast instead of
     * creating an order.
     */
    private String stationNum = "";

    /**
     * Sends the stored orderNo to the presenter; the answer comes back through queryOrderSuccess
     * or queryOrderFail.
     */
    private class PayResultReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("orderNo", orderNo);
            createGroupPresenter.queryOrder(queryMap);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initView() {
        payText = findViewById(R.id.text_pay);
        payText.setOnClickListener(this);
        createGroup = findViewById(R.id.activity_create_group);
        createGroup.setOnClickListener(this);
        inputNum = findViewById(R.id.input_num);
        inputNum.setOnClickListener(this);
        // The box starts out not focusable, so the keyboard does not open until onClick handles a
        // tap on it.
        inputNum.setFocusable(false);
        // Switches the text between a bare number while editing and a number with the
        // two-character unit suffix while not editing.
        inputNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = inputNum.getText().toString();
                if (hasFocus) {
                    // On gaining focus, the last two characters (the suffix) are removed, so
                    // "300厂站" becomes "300" with the caret at the end; text of two characters or
                    // fewer only has its hint cleared.
                    if (str.length() > 2) {
                        inputNum.setText(str.substring(0, str.length() - 2));
                        inputNum.setSelection(str.length() - 2);
                    } else {
                        inputNum.setHint("");
                    }

                } else {
                    // On losing focus, a positive number gets the suffix, for example "300"
                    // becomes "300厂站"; empty text or zero is cleared and the "other amount" hint
                    // comes back.
                    if (!TextUtils.isEmpty(str) && Integer.valueOf(str) > 0) {
                        inputNum.setText(Integer.valueOf(str) + "厂站");
                    } else {
                        inputNum.setText("");
                        inputNum.setHint("其他数额");
                    }
                }
            }
        });
        // Returning "" drops the typed source and returning null keeps it. Input is dropped when
        // the existing text is ".", when a "0" would start an empty field, or when the field
        // already holds more than three characters, so typing stops at four characters: three
        // accept one more, four accept none.
        inputNum.setFilters(new InputFilter[]{

                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (dest.toString().equals(".")) {
                            return "";
                        }
                        if (source.equals("0") && TextUtils.isEmpty(dest)) {
                            return "";
                        }
                        if (dest.length() > 3) {
                            return "";
                        }
                        return null;

                    }
                }

        });


        inputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The price is worked out only for text without the suffix, so the focus
                // listener's reformatting is not parsed as a number; at 80 per station, "25" gives
                // 2000元 and sets stationNum to "25".
                if (!TextUtils.isEmpty(editable) && !editable.toString().contains("厂站")) {
                    int totalNum = Integer.valueOf(editable.toString()) * 80;
                    totalMoney.setText(totalNum + "元");
                    stationNum = editable.toString();
                }
            }
        });
        // The watcher above first reads totalMoney only when the text changes, which is after this
        // assignment.
        totalMoney = findViewById(R.id.total_money);
        frameLayout1 = findViewById(R.id.frame_num1);
        frameLayout2 = findViewById(R.id.frame_num2);
        frameLayout3 = findViewById(R.id.frame_num3);
        frameLayout4 = findViewById(R.id.frame_num4);
        frameLayout5 = findViewById(R.id.frame_num5);
        // The order here gives the indexes 0 to 4 that onClick passes to setChooseIndex.
        frameLayoutList.add(frameLayout1);
        frameLayoutList.add(frameLayout2);
        frameLayoutList.add(frameLayout3);
        frameLayoutList.add(frameLayout4);
        frameLayoutList.add(frameLayout5);
        frameLayout1.setOnClickListener(this);
        frameLayout2.setOnClickListener(this);
        frameLayout3.setOnClickListener(this);
        frameLayout4.setOnClickListener(this);
        frameLayout5.setOnClickListener(this);

        rightImg1 = findViewById(R.id.right_img1);
        rightImg2 = findViewById(R.id.right_img2);
        rightImg3 = findViewById(R.id.right_img3);
        rightImg4 = findViewById(R.id.right_img4);
        rightImg5 = findViewById(R.id.right_img5);
        imageViewList.add(rightImg1);
        imageViewList.add(rightImg2);
        imageViewList.add(rightImg3);
        imageViewList.add(rightImg4);
        imageViewList.add(rightImg5);

        textNum1 = findViewById(R.id.text_num1);
        textNum2 = findViewById(R.id.text_num2);
        textNum3 = findViewById(R.id.text_num3);
        textNum4 = findViewById(R.id.text_num4);
        textNum5 = findViewById(R.id.text_num5);
        textViewList.add(textNum1);
        textViewList.add(textNum2);
        textViewList.add(textNum3);
        textViewList.add(textNum4);
        textViewList.add(textNum5);
        // tv_title comes from BaseActivity.
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.group_create));
        numList = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_pay:
                // stationNum is set either by a preset tile or by the text watcher.
                if (!TextUtils.isEmpty(stationNum)) {
                    createOrder();
                } else {
                    AppToast.showToast("请选择扩容厂站数量");
                }
                break;
            case R.id.activity_create_group:
                // Tapping the background makes the custom box unfocusable again.
                inputNum.setFocusable(false);
                break;
            case R.id.frame_num1:
                // Preset prices follow the same 80 per station rate as the custom box, for example
                // 100 × 80 = 8000 and 1500 × 80 = 120000.
                totalMoney.setText("8000元");
                stationNum = "100";
                setChooseIndex(0);
                break;
            case R.id.frame_num2:
                totalMoney.setText("16000元");
                stationNum = "200";
                setChooseIndex(1);
                break;
            case R.id.frame_num3:
                totalMoney.setText("40000元");
                stationNum = "500";
                setChooseIndex(2);
                break;
            case R.id.frame_num4:
                totalMoney.setText("80000元");
                stationNum = "1000";
                setChooseIndex(3);
                break;
            case R.id.frame_num5:
                totalMoney.setText("120000元");
                stationNum = "1500";
                setChooseIndex(4);
                break;
            case R.id.input_num:
                // Index 5 matches no tile, so all five tiles are deselected, and because it is not
                // below 5 the keyboard is not hidden before the box takes focus.
                setChooseIndex(5);
                inputNum.setFocusable(true);
                inputNum.setFocusableInTouchMode(true);
                inputNum.requestFocus();
                inputNum.findFocus();
                mInputMethodManager.showSoftInput(inputNum, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The input method manager is used by onClick and clearFocusable to show and hide the
        // keyboard.
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        createGroupPresenter = new CreateGroupPresenter();
        createGroupPresenter.onViewAttached(this);
        payResultReciver = new PayResultReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(PAYRESULT);
        // Registered for the activity's whole lifetime and paired with unregisterReceiver in
        // onDestroy.
        registerReceiver(payResultReciver, filter);
    }

    private void createOrder() {
        // The loading dialog shown here is closed in createOrderSuccess or createOrderFail.
        showLoading();
        Map<String, String> createMap = new HashMap<>();
        createMap.put("payType", "1");
        createMap.put("stationNum", stationNum);
        createGroupPresenter.createOrder(createMap);
    }

    /**
     * 重置选择的数量圈
     */
    private void setChooseIndex(int index) {
        // Indexes 0 to 4 are tile choices and close the custom box's keyboard first; 5 leaves it
        // open for typing.
        if (index < 5) {
            clearFocusable();
        }
        // Exactly one tile is highlighted, with a white number and a visible check image, and the
        // rest are reset; for index 5 all are reset.
        for (int i = 0; i < frameLayoutList.size(); i++) {
            if (i == index) {
                frameLayoutList.get(i).setBackground(getResources().getDrawable(R.drawable.operation_create_station));
                textViewList.get(i).setTextColor(getResources().getColor(R.color.white));
                imageViewList.get(i).setVisibility(View.VISIBLE);
            } else {
                frameLayoutList.get(i).setBackground(getResources().getDrawable(R.drawable.operation_back_home));
                textViewList.get(i).setTextColor(getResources().getColor(R.color.black));
                imageViewList.get(i).setVisibility(View.GONE);
            }
        }

    }

    /**
     * 关闭输入框
     */
    private void clearFocusable() {
        inputNum.setFocusable(false);
        // The keyboard is hidden only while the input method is active.
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(inputNum.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReciver);
    }

    @Override
    public void uploadResult(String answer) {
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // The dialog is created if needed, so dismissing before it was ever shown does not hit a
        // null dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void createGroupSuccess(String msg) {

    }

    @Override
    public void createGroupFail(String err) {

    }

    @Override
    public void queryOrderSuccess(String msg, String note) {
        // The order status message is shown in a dialog.
        DialogUtil.showErrorMsg(this, msg);

    }

    @Override
    public void queryOrderFail(String response) {
        DialogUtil.showErrorMsg(this, response);

    }

    @Override
    public void createOrderSuccess(PayReq req, String oderNo) {
        // The dialog from createOrder is closed before the payment is handed over.
        dismissLoading();
        // Stored here so the PAYRESULT receiver can query this same order.
        orderNo = oderNo;
        // The SDK is created and registered with the app id carried in the PayReq, and the request
        // is sent only if WeChat is installed; otherwise a toast asks the user to install the
        // WeChat client.
        api = WXAPIFactory.createWXAPI(this, req.appId, false);
        api.registerApp(req.appId);
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            AppToast.showToast("请先安装微信客户端");
        }
    }

    @Override
    public void createOrderFail(String response) {
        // The loading dialog is closed and the server's response is shown as a toast.
        dismissLoading();
        AppToast.showToast(response);
    }
}
