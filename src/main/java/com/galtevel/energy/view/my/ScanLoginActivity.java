/*
 * Confirms a login code passed in through the launch intent. Confirm shows a spinner and sends
 * {"code": code} to LoginPresenter.loginByCode, and cancel just closes the screen. The presenter
 * reports back through LoginView: loginSuccess shows a toast and closes, and loginFailed shows a
 * message for two known error codes. Several LoginView callbacks that this screen does not need
 * are empty, and three others pass their response to LoginViewUtils.
 */
package com.galtevel.energy.view.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.login.presenter.LoginPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.login.LoginView;
import com.galtevel.energy.view.login.LoginViewUtils;
import com.obsatro.baselibrary.bean.BaseResponseBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

public class ScanLoginActivity extends NxBaseActivity<LoginPresenter> implements View.OnClickListener, LoginView {

    /**
     * The scanned code from the "code" extra; it is sent as is when the user confirms.
     */
    private String code;
    private TextView confirmView;
    private TextView cancelView;

    @Override
    protected LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        code = intent.getStringExtra("code");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_scan_login);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                submitLoginCode();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * The spinner started here is dismissed in loginSuccess or loginFailed.
     */
    private void submitLoginCode() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        presenter.loginByCode(map);
    }

    @Override
    public void requestCodeImg(String url) {

    }

    @Override
    public void onCodeCheckResult(BaseResponseBean baseResponseBean) {
        // Response handling for these callbacks is left to the shared LoginViewUtils helpers.
        LoginViewUtils.onResponseCheck(this, baseResponseBean);
    }

    @Override
    public void onLogoutResult(BaseResponseBean baseResponseBean) {
        LoginViewUtils.onResponseError(this, baseResponseBean);
    }

    @Override
    public void isNeedCode(boolean b) {

    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        AppToast.showResToast(R.string.latest_login_sucess);
        finish();
    }

    @Override
    public void loginFailed(String errorCode) {
        dismissLoading();
        if (!TextUtils.isEmpty(errorCode)) {
            if (TextUtils.equals(errorCode, "10066")) {
                AppToast.showResToast(R.string.coed_err);
            } else if (TextUtils.equals(errorCode, "10003")) {
                AppToast.showResToast(R.string.system_error);
            }
        }

    }

    @Override
    public void setLoginEnabled(boolean b) {

    }

    @Override
    public void onLogoResult(BaseResponseBean bean) {
        LoginViewUtils.onResponseNotice(this, bean);
    }

    @Override
    public void getLogoAndTitleSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void getLogoAndTitleFailed(String s, Exception e) {

    }
}
