/*
 * Edits one logger setting in a single text field, chosen by the "title" extra, which is compared
 * with string resources. That title decides which characters the field accepts, how the text is
 * checked on save and under which key it goes into param. requestData adds the locally stored ESN
 * and hands param to BSecondPresenter. The presenter's reply arrives in getData: on success the
 * screen waits, updates local ESN or device name and closes, and on failure it passes the fail
 * code back to the presenter.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.ModelVersionBean;
import com.huawei.solarsafe.bean.pnlogger.BErrorInfo;
import com.huawei.solarsafe.presenter.pnlogger.BSecondPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BInputTextActivity extends BaseActivity<BSecondPresenter> implements View.OnClickListener, IBSecondView {

    private static final String TAG = "BInputTextActivity";

    private EditText mText;
    private ImageView mClear;
    /**
     * Request parameters for one save; onClick clears it first, so each request carries only the
     * edited field plus esnCode.
     */
    private Map<String, String> param;
    private String title;
    private String esn;
    /**
     * isEsn and isIp are set per save in onClick and pick the success delay in getData; isEsn also
     * decides whether the new ESN is stored locally.
     */
    private boolean isEsn;
    private LoadingDialog loadingDialog;
    /**
     * ESN read once in initView and sent with every request as "esnCode".
     */
    private String esnCode;
    private boolean isIp;

    @Override
    protected void initView() {
        param = new HashMap<>();
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(R.string.save);
        tv_right.setVisibility(View.VISIBLE);
        mText = (EditText) findViewById(R.id.et_input_text);
        mClear = (ImageView) findViewById(R.id.iv_clear);
        Intent intent = getIntent();
        if (null != intent) {
            try {
                title = intent.getStringExtra("title");
                String text = intent.getStringExtra("text");
                tv_title.setText(title == null ? "" : title);
                mText.setText(text == null ? "" : text);
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
        tv_right.setOnClickListener(this);
        mClear.setOnClickListener(this);
        // Only the ESN, IP and common address titles restrict the allowed characters, and phone
        // changes the input type; other titles keep the default keyboard.
        if (getString(R.string.dev_esn_title).equals(title)) {
            mText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.esn_digits)));
            mText.setMaxEms(20);
        } else if (getString(R.string.dev_ip_title).equals(title)) {
            mText.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
            mText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (getString(R.string.common_addr_title).equals(title)) {
            mText.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        } else if (getString(R.string.report_phone_title).equals(title)) {
            mText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle(getString(R.string.please_wait));
        esnCode = LocalData.getInstance().getEsn();
    }

    /**
     * Accepts integers from 1 to 254 only: "1" and "254" pass, while "0", "255" and "abc" (parse
     * exception) fail.
     */
    public boolean isCommonAddr(String str) {
        try {
            int i = Integer.valueOf(str);
            if (i > 0 && i < 255) {
                return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "isCommonAddr: " + e.toString());
        }
        return false;
    }

    public boolean isIP(String ips) {
        if (ips.length() < 7 || ips.length() > 15 || "".equals(ips)) {
            return false;
        }
        String regex = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern pat = Pattern.compile(regex);
        Matcher mat = pat.matcher(ips);
        return mat.matches();
    }

    public boolean isMobileNO(String mobiles) {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Resets state from any earlier save so a previous ESN or IP flag cannot change this
        // request's delay.
        param.clear();
        isEsn = false;
        isIp = false;
        switch (v.getId()) {
            case R.id.tv_right: {
                // Exactly one branch runs per title; a failed check shows a toast and returns
                // without calling requestData.
                if (getString(R.string.dev_name_title).equals(title)) {
                    String devName = mText.getText().toString().trim();
                    if (devName.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_name_not_null));
                        return;
                    }
                    param.put("devName", devName);
                    requestData();
                } else if (getString(R.string.dev_esn_title).equals(title)) {
                    esn = mText.getText().toString().trim();
                    if (esn.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_esn_not_null));
                        return;
                    }
                    param.put("devEsn", esn);
                    isEsn = true;
                    requestData();
                } else if (getString(R.string.dev_model_title).equals(title)) {
                    String devModel = mText.getText().toString().trim();
                    if (devModel.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_version_not_null));
                        return;
                    }
                    param.put("devVersion", devModel);
                    requestData();
                } else if (getString(R.string.dev_type_title).equals(title)) {
                    String devType = mText.getText().toString().trim();
                    if (devType.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_type_not_null));
                        return;
                    }
                    param.put("devType", devType);
                    requestData();
                } else if (getString(R.string.dev_ip_title).equals(title)) {
                    String ip = mText.getText().toString().trim();
                    if (!isIP(ip)) {
                        Toast.makeText(this, R.string.ip_illegal, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    param.put("ipv4Addr", ip);
                    isIp = true;
                    requestData();
                } else if (getString(R.string.common_addr_title).equals(title)) {
                    String puclicAddr = mText.getText().toString().trim();
                    if (!isCommonAddr(puclicAddr)) {
                        Toast.makeText(this, R.string.pub_addr_in, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    param.put("pubAddr", puclicAddr);
                    requestData();
                } else if (getString(R.string.report_phone_title).equals(title)) {
                    String phone = mText.getText().toString().trim();
                    if (!isMobileNO(phone)) {
                        Toast.makeText(this, R.string.phone_illegal, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    param.put("phone", phone);
                    requestData();
                }
                break;
            }
            case R.id.iv_clear: {
                mText.setText("");
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BSecondPresenter();
        presenter.onViewAttached(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pnt_input_text;
    }

    @Override
    public void getData(Object data) {
        // Null data only closes the dialog; data of any type other than BErrorInfo is ignored and
        // leaves the dialog showing.
        if (data == null) {
            loadingDialog.dismiss();
            return;
        }
        if (data instanceof BErrorInfo) {
            BErrorInfo info = (BErrorInfo) data;
            if (info.isSuccess()) {
                // After a successful ESN change, the rest runs 60 s later, when the new ESN is
                // stored locally; after an IP change 20 s later. The wait is posted, so the UI
                // thread is not blocked meanwhile and the loading dialog stays up.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // These flags and the field text are read when the delayed task runs, not
                        // when the reply arrived.
                        if (isEsn) {
                            LocalData.getInstance().setEsn(esn);
                        }
                        // The device name is also stored locally after a successful rename, so
                        // other screens reading LocalData see the new name.
                        if (title.equals(getString(R.string.dev_name_title))) {
                            LocalData.getInstance().setDvName(mText.getText().toString().trim());
                        }
                        Toast.makeText(BInputTextActivity.this, getString(R.string.request_success), Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        finish();
                    }
                }, isEsn ? 60000 : isIp ? 20000 : 0);
            } else {
                // On failure the dialog closes at once and the presenter turns the fail code into
                // feedback.
                loadingDialog.dismiss();
                presenter.dealFailCode(info.getFailCode());
            }
        }
    }

    @Override
    public void queryModelVersionCb(ModelVersionBean bean) {
        // Model and version binding is shared with BSecondModelVersionHelper.
        BSecondModelVersionHelper.bindModelVersion(this, bean);
    }

    @Override
    public void requestData() {
        loadingDialog.show();
        param.put("esnCode", esnCode);
        presenter.setPnloggerInfo(param);
    }

    @Override
    public void requestFailed(String msg) {
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
