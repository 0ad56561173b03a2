/*
 * Login screen. On entry it resets the global session flags and points HttpClient and LocalData at
 * one fixed platform host, then binds the views and wires their listeners. Text watchers on the
 * account, password and captcha fields all feed updateLoginButton. When the account field loses
 * focus, the presenter is asked whether a captcha is needed, and its answers come back through
 * isNeedCode, requestCodeImg, loginSuccess and loginFailed. A stored "account,password" pair
 * starts an automatic login behind the start image. A userHasLogin failure offers a forced retry.
 */
package com.galtevel.energy.view.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.login.MyEditText;
import com.galtevel.login.presenter.LoginPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energymanage.view.usageenergy.EmUsageEnergyAnalysisActivity;
import com.obsatro.baselibrary.bean.BaseResponseBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.updatemanager.UpdateManager;

public class LoginActivity extends NxBaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    /**
     * 关闭
     */
    private ImageView closeImg;
    /**
     * logo
     */
    private ImageView loginImg;
    /**
     * 账号
     */
    private MyEditText phoneNumberEdit;
    /**
     * 密码
     */
    private MyEditText passwordEdit;
    /**
     * 密码可见checkBox
     */
    private CheckBox switchPwdCheckBox;
    /**
     * 登录
     */
    private Button loginButton;
    /**
     * 忘记密码
     */
    private TextView forgetPwdText;
    /**
     * 注册
     */
    private TextView registerText;
    /**
     * 记住密码CheckBox
     */
    private CheckBox rememberPwdCheckBox;
    /**
     * 验证码区域
     */
    private RelativeLayout identifyCodeLayout;
    /**
     * 验证码图片
     */
    private ImageView codeImage;
    /**
     * 验证码
     */
    private EditText identifyCodeEdit;
    /**
     * 启动图片
     */
    private ImageView startImage;
    /**
     * Sent with every login call. It starts false and becomes true only when the user accepts the
     * force-login dialog, and it then stays true for any later attempt from this screen.
     */
    private boolean forceLogin = false;

    /**
     * Only matters when no account is stored. It decides whether the start image hides at once or
     * after 2.5 s.
     */
    private boolean needLaunchImg = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        // The caller may pass a bundle under key "b". Without it, or without the
        // "is_need_launch_img" entry, the launch image is shown.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            needLaunchImg = bundle.getBoolean("is_need_launch_img", true);
        }
        // Marks the session as logged out and not yet logged in. Nothing in this class sets
        // isLoginSuccess back to true.
        GlobalConstants.currentSystem = "galtevel";
        GlobalConstants.isLogout = true;
        GlobalConstants.isLoginSuccess = false;
        GlobalConstants.isNeedCheck = false;
        // Both URLs and both stored IPs are forced to the same fixed host every time this screen
        // is built. This overrides any host chosen before.
        HttpClient.apiUrl = "https://www.solar-platform.example";
        HttpClient.baseUrl = "https://www.solar-platform.example";
        LocalData.getInstance().setIp("www.solar-platform.example");
        LocalData.getInstance().setDIp("www.solar-platform.example");
        hideTitleBar();
        hideStatus();
        closeImg = findViewById(R.id.close_img);
        loginImg = findViewById(R.id.login_img);
        phoneNumberEdit = findViewById(R.id.phone_number_et);
        passwordEdit = findViewById(R.id.password_et);
        // Clearing the account through MyEditText's clear callback also empties the password, so a
        // password is not left paired with a different account.
        phoneNumberEdit.setEditTextContentChange(new MyEditText.EditTextContentChange() {
            @Override
            public void clearEditTextContent(View view) {
                passwordEdit.setText("");
            }
        });
        switchPwdCheckBox = findViewById(R.id.switch_pwd_cb);
        loginButton = findViewById(R.id.login_btn);
        forgetPwdText = findViewById(R.id.forget_pwd_tv);
        registerText = findViewById(R.id.register_tv);
        rememberPwdCheckBox = findViewById(R.id.remember_pwd_cb);
        identifyCodeLayout = findViewById(R.id.identify_code_layout);
        codeImage = findViewById(R.id.img_code);
        identifyCodeEdit = findViewById(R.id.identify_code_edit);
        startImage = findViewById(R.id.start_img);
        // initEvents uses every view field above, so it has to run after all of them are bound.
        initEvents();
    }

    private void initEvents() {
        // The logo gets 2.3/5 of the screen height. The division is integer first: a 1920 px
        // screen gives 1920 / 5 = 384, then 384 * 2.3 = 883.2, stored as 883 px.
        int screenHeight = (int) Utils.getScreenWH(mContext)[1];// 屏幕高（像素，如：800p）
        int h = (int) (screenHeight / 5 * 2.3);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) loginImg.getLayoutParams();
        linearParams.height = h;// logo的高按屏幕高度比例设置
        closeImg.setOnClickListener(this);
        forgetPwdText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        // This must come after setOnClickListener, which makes the view clickable again. From here
        // only updateLoginButton turns clicking back on.
        loginButton.setClickable(false);
        codeImage.setOnClickListener(this);
        // The first filter rejects the whole inserted chunk if any of its characters is a comma,
        // angle bracket, space, slash, ampersand, single or double quote, or full-width comma.
        // Pasting "ab c" inserts nothing. Keeping commas out matters because the remembered login
        // is stored as "account,password" and split at its first comma.
        phoneNumberEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character
                            .toString(source.charAt(i))
                            .equals(",")
                            || Character
                            .toString(source.charAt(i))
                            .equals("<")
                            || Character
                            .toString(source.charAt(i))
                            .equals(" ")
                            || Character
                            .toString(source.charAt(i))
                            .equals(">")
                            || Character
                            .toString(source.charAt(i))
                            .equals("/")
                            || Character
                            .toString(source.charAt(i))
                            .equals("&")
                            || Character
                            .toString(source.charAt(i))
                            .equals("'")
                            || Character
                            .toString(source.charAt(i))
                            .equals("\"")
                            || Character
                            .toString(source.charAt(i))
                            .equals("，")) {
                        // Returning "" drops the entire insertion. Returning null lets the source
                        // through unchanged.
                        return "";
                    }
                }
                return null;
            }
        }, Utils.getEmojiFilter()
        });

        // All three watchers below call updateLoginButton after each edit, so the button state
        // follows the account, password and captcha contents.
        phoneNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });

        identifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        switchPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Switches between visible and masked password input while keeping the text.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // A password input type can switch the font to monospace, so the default typeface
                // is set back. The cursor is then moved to the end of the text.
                passwordEdit.setTypeface(Typeface.DEFAULT);
                passwordEdit.setSelection(passwordEdit.length());
            }
        });
        // 账号输入框失去焦点时，校验是否需要图片验证码
        phoneNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check only runs when focus leaves a non-empty account, so a blank account
                // never asks for a captcha.
                if (!hasFocus && !TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
                    presenter.isNeedCode(phoneNumberEdit.getText().toString());
                }
            }
        });
        // Agriculture mode is on exactly when the app_key string resource equals "agriculture".
        AppSettings.getInstance().setAgriculture(getResources().getString(R.string.app_key).equals("agriculture"));
        // A stored account means login was remembered. The start image stays up to cover the
        // automatic login.
        if (!TextUtils.isEmpty(AppSettings.getInstance().getUserAccount())) {
            startImage.setVisibility(View.VISIBLE);
            rememberPwdCheckBox.setChecked(true);
            // With limit 2, any comma inside the password survives: "user01,pa,ss" gives "user01"
            // and "pa,ss". A value with no comma gives one element, so the fields stay empty but
            // the delayed login below still runs.
            String[] account = AppSettings.getInstance().getUserAccount().split(",", 2);
            if (account != null && account.length >= 2) {
                phoneNumberEdit.setText(account[0]);
                passwordEdit.setText(account[1]);
            }
            // After 500 ms it logs in with whatever the fields hold. This skips the 6-character
            // checks in onClick and the button's clickable state. The start image stays until
            // isNeedCode or loginFailed hides it, or loginSuccess closes the screen.
            startImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    presenter.login(phoneNumberEdit.getText().toString(), passwordEdit.getText().toString(), identifyCodeEdit.getText().toString(), forceLogin);
                }
            }, 500);
        } else {
            // With no stored account, the start image goes away at once or, by default, after 2500
            // ms.
            if (!needLaunchImg) {
                startImage.setVisibility(View.GONE);
            } else {
                startImage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startImage.setVisibility(View.GONE);
                    }
                }, 2500);
            }
        }

        // Permissions are checked on every entry, whichever branch above ran.
        checkPermissions(needPermissions);


        // 启动图拦截点击，不做处理
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Makes login clickable only when every required field is non-empty: account and password,
     * plus the captcha while its layout is visible. The background drawable changes along with the
     * clickable state. Length is not checked here, so a 1-character password enables the button
     * and onClick then rejects it.
     */
    private void updateLoginButton() {
        if (identifyCodeLayout.getVisibility() == View.VISIBLE) {
            if (identifyCodeEdit.getText().toString().length() <= 0 || passwordEdit.getText().toString().length() <= 0 || phoneNumberEdit.getText().toString().length() <= 0) {
                loginButton.setClickable(false);
                loginButton.setBackgroundResource(R.drawable.nx_login_button_bg_checked_no);
            } else {
                loginButton.setClickable(true);
                loginButton.setBackgroundResource(R.drawable.nx_login_button_bg_checked);
            }
        } else {
            if (passwordEdit.getText().toString().length() <= 0 || phoneNumberEdit.getText().toString().length() <= 0) {
                loginButton.setClickable(false);
                loginButton.setBackgroundResource(R.drawable.nx_login_button_bg_checked_no);
            } else {
                loginButton.setClickable(true);
                loginButton.setBackgroundResource(R.drawable.nx_login_button_bg_checked);
            }
        }
    }

    /**
     * This is the presenter's answer after the account field loses focus. The layout is made
     * visible before the code is cleared, so the watcher fired by clearing sees the captcha as
     * required and disables login. A fresh image is then requested, and the start image is hidden
     * so the captcha can be reached.
     */
    @Override
    public void isNeedCode(boolean isNeedCode) {
        if (isNeedCode) {
            startImage.setVisibility(View.GONE);
            identifyCodeLayout.setVisibility(View.VISIBLE);
            identifyCodeEdit.setText("");
            presenter.requestCodeImg();
        } else {
            identifyCodeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestCodeImg(String url) {
        // An empty URL leaves the previous captcha image in place. Otherwise the value goes to
        // Utils.base64Url2Img to be drawn into codeImage.
        if (!TextUtils.isEmpty(url)) {
            Utils.base64Url2Img(url, codeImage, false);
        }
    }

    @Override
    public void setLoginEnabled(boolean isEnabled) {

    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        if (rememberPwdCheckBox.isChecked()) {
            AppSettings.getInstance().setUserAccount(phoneNumberEdit.getText().toString() + "," + passwordEdit.getText().toString());
        }
        SysUtils.startActivity((Activity) mContext, EmUsageEnergyAnalysisActivity.class);
        finish();
    }

    @Override
    public void loginFailed(String errorMessage) {
        dismissLoading();
        startImage.setVisibility(View.GONE);
        if (getString(R.string.not_have_user).equals(errorMessage)) {
            passwordEdit.setText("");
            identifyCodeEdit.setText("");
        } else if (getString(R.string.identify_code_error).equals(errorMessage)) {
            identifyCodeEdit.setText("");
            presenter.requestCodeImg();
        } else {
            if (!"userHasLogin".equals(errorMessage)) {
                passwordEdit.setText("");
            }
        }
        if ("userHasLogin".equals(errorMessage)) {
            showForceLoginDialog();
        } else {
            AppToast.showToast(errorMessage);
        }
        UpdateManager.getInstance().checkUpdate(this);
    }

    @Override
    public LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.login_btn:
                // Only the lower bound of 6 characters is checked here. For example, "admin" (5)
                // is rejected with a toast and no request is sent.
                if (phoneNumberEdit.getText().toString().length() < 6) {
                    AppToast.showToast("请输入6到32位用户名");
                    return;
                }
                if (passwordEdit.getText().toString().length() < 6) {
                    AppToast.showToast("请输入6到32位密码");
                    return;
                }
                showLoading();
                presenter.login(phoneNumberEdit.getText().toString(), passwordEdit.getText().toString(), identifyCodeEdit.getText().toString(), forceLogin);
                break;
            case R.id.forget_pwd_tv:
                SysUtils.startActivity(this, FindPwdActivity.class);
                break;
            case R.id.img_code:
                // Tapping the captcha image fetches a new one.
                presenter.requestCodeImg();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_login;
    }

    @Override
    public void getLogoAndTitleSuccess(BaseEntity entity) {

    }

    @Override
    public void getLogoAndTitleFailed(String errorCode, Exception e) {

    }

    /**
     * These three response callbacks only hand this screen and the response to LoginViewUtils.
     */
    @Override
    public void onCodeCheckResult(BaseResponseBean responseBean) {
        LoginViewUtils.onResponseCheck(this, responseBean);
    }

    @Override
    public void onLogoResult(BaseResponseBean responseBean) {
        LoginViewUtils.onResponseNotice(this, responseBean);
    }

    @Override
    public void onLogoutResult(BaseResponseBean responseBean) {
        LoginViewUtils.onResponseError(this, responseBean);
    }

    /**
     * Continue turns forceLogin on and retries with the current fields. Cancel clears the
     * password, and through its watcher that disables login.
     */
    private void showForceLoginDialog() {
        DialogUtil
                .showChooseDialog(
                        this,
                        MyApplication.getApplication().getResources()
                                .getString(R.string.prompt),
                        MyApplication.getApplication().getResources().getString(R.string.isForceLogin),
                        MyApplication.getApplication().getResources()
                                .getString(R.string.continue_),
                        MyApplication.getApplication().getResources()
                                .getString(R.string.cancel_defect),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showLoading();
                                forceLogin = true;
                                presenter.login(phoneNumberEdit.getText().toString(), passwordEdit.getText().toString(), identifyCodeEdit.getText().toString(), forceLogin);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                passwordEdit.setText("");
                            }
                        });
    }


}
