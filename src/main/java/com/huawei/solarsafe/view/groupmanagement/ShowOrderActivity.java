/*
 * Shows the order for a paid group: a price derived from the station count, the current user's
 * name and phone, and a pay button. Pressing pay asks CreateGroupPresenter for an order. On
 * success the returned PayReq is sent to the WeChat open SDK once the user confirms. When a
 * CREATEGROUP_PAYRESULT broadcast arrives, the user may query the order by the saved orderNo, and
 * a "SUCCESS" answer sets tradeState, which onDestroy places in a result with code 201 after
 * unregistering the receiver.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.presenter.groupmanagment.CreateGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.ICreateGroupView;
import com.huawei.solarsafe.presenter.personal.MyInfoPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.personal.IMyInfoView;
import com.obsatro.baselibrary.utils.AppToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class ShowOrderActivity extends BaseActivity implements View.OnClickListener,IMyInfoView,ICreateGroupView {
    private MyInfoPresenter myInfoPresenter;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvMoney;
    private TextView tvTotalMoney;
    private TextView tvPay;
    private LoadingDialog loadingDialog;
    /**
     * Group id sent as groupId in the order request.
     */
    private String groupNo;
    /**
     * Station count as a decimal string; it sets both the displayed price and the stationNum field
     * of the order.
     */
    private String stationNum;
    private CreateGroupPresenter createGroupPresenter;
    private IWXAPI api;
    private PayResultReciver payResultReciver;
    /**
     * Set by createOrderSuccess and sent as orderNo with the payment-result query.
     */
    private String orderNo;
    /**
     * True only when the latest order query returned "SUCCESS"; handed back in the activity
     * result.
     */
    private boolean tradeState = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.onViewAttached(this);
        createGroupPresenter = new CreateGroupPresenter();
        createGroupPresenter.onViewAttached(this);
        if (getIntent() != null) {
            stationNum = getIntent().getStringExtra("stationNum");
            groupNo = getIntent().getStringExtra("groupNo");
        }
        // Price is 80 per station with the currency prefix from Utils, so a stationNum of "3"
        // shows 240. The extra must parse as an integer, since Integer.valueOf throws
        // NumberFormatException otherwise, and tvMoney and tvTotalMoney must already be assigned
        // by initView at this point.
        tvMoney.setText(Utils.getCrrucy() + " " + Integer.valueOf(stationNum) * 80);
        tvTotalMoney.setText(Utils.getCrrucy() + " " + Integer.valueOf(stationNum) * 80);
        payResultReciver = new PayResultReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CREATEGROUP_PAYRESULT");
        // Listens for the payment-result broadcast; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out, and the receiver is removed in onDestroy.
        registerReceiver(payResultReciver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // Loads the user's name and phone for the order header; the reply lands in getData.
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_order;
    }

    @Override
    protected void initView() {
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvMoney = findViewById(R.id.tv_money);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvPay = findViewById(R.id.text_pay);
        tvPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_pay:
                createOrder();
                break;
        }
    }

    /**
     * Requests a new order with payType "1" for stationNum stations in group groupNo;
     * createOrderSuccess or createOrderFail closes the dialog opened here.
     */
    private void createOrder() {
        showLoading();
        Map<String,String> map = new HashMap<String, String>();
        map.put("payType","1");
        map.put("stationNum",stationNum);
        map.put("groupId",groupNo);
        createGroupPresenter.createOrder(map);
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        showLoading();
        Map<String,String> map = new HashMap<String, String>();
        myInfoPresenter.doRequestUserInfo(map);
    }

    /**
     * Closes the dialog before any check, so it also closes on a null reply or one of another
     * type. Only UserInfo replies fill the header: the phone is set only when non-empty, leaving
     * the layout text otherwise, while the name is set whenever user info is present.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) baseEntity;
            if (userInfo.getUserInfo() == null) {
                return ;
            }
            if (!TextUtils.isEmpty(userInfo.getUserInfo().getTel())) {
                tvPhone.setText(userInfo.getUserInfo().getTel());
            }
            tvName.setText(userInfo.getUserInfo().getUserName());
        }
    }

    /**
     * 显示dialog
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void dismissLoading() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void createGroupSuccess(String msg) {

    }

    @Override
    public void createGroupFail(String msg) {

    }

    @Override
    public void createOrderFail(String msg) {
        dismissLoading();
        AppToast.showToast(msg);
    }

    /**
     * Keeps the order number for the later query, then registers the app id carried by the PayReq
     * with a new WeChat API client. With the WeChat app installed, the user confirms before
     * sendReq starts payment; without it a toast asks for installation and no request is sent.
     */
    @Override
    public void createOrderSuccess(final PayReq payReq, String orderNo) {
        dismissLoading();
        this.orderNo = orderNo;
        api = WXAPIFactory.createWXAPI(this, payReq.appId, false);
        api.registerApp(payReq.appId);
        if (api.isWXAppInstalled()) {
            DialogUtil.showChooseDialog(this, "付款", "是否付款？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    api.sendReq(payReq);
                }
            });
        } else {
            AppToast.showToast("请先安装微信客户端");
        }
    }

    @Override
    public void queryOrderFail(String msg) {
        // Query errors are shown in a dialog and leave tradeState at its earlier value.
        DialogUtil.showErrorMsg(this,msg);
    }

    @Override
    public void queryOrderSuccess(String msg, String res) {
        // Any other result string, including a later failed check, resets tradeState to false; res
        // must be non-null for the comparison.
        tradeState = res.equals("SUCCESS");
        DialogUtil.showErrorMsg(this,msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(payResultReciver);
        Intent intent = new Intent();
        intent.putExtra("tradeState",tradeState);
        // Result code 201 carries tradeState under the "tradeState" extra.
        setResult(201,intent);
    }

    @Override
    public void uploadResult(boolean result) {

    }

    @Override
    public void uploadResult(String msg) {

    }

    /**
     * Turns each payment-result broadcast into a confirm dialog; the query by orderNo runs only if
     * the user confirms, and its answer lands in queryOrderSuccess or queryOrderFail.
     */
    private class PayResultReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DialogUtil.showChooseDialog(ShowOrderActivity.this, "查询", "是否查询？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String,String> params = new HashMap<String, String>();
                    params.put("orderNo",orderNo);
                    createGroupPresenter.queryOrder(params);
                }
            });
        }
    }
}
