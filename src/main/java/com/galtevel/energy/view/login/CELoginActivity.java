/*
 * Runs the app's login screen, from an optional startup animation through auto-login or manual
 * login to the main page. initView resets global login flags, binds the views, requests the logo
 * and title, and then either plays the welcome animation or starts the login flow straight away.
 * The presenter does the network work and calls back through the LoginView methods (isNeedCode,
 * loginSuccess, loginFailed, getLogoAndTitleSuccess and others), which change which code fields
 * are visible. Field edits go through afterTextChanged to updateLoginButtonState, so the login
 * button's enabled look always follows the current inputs and modes.
 */
package com.galtevel.energy.view.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.user.login.LogoAndTitle;
import com.huawei.solarsafe.service.CheckLoginStatusService;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.login.MyEditText;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.galtevel.login.presenter.LoginPresenter;
import com.galtevel.profile.presenter.UserInfoPresenter;
import com.obsatro.baselibrary.bean.BaseResponseBean;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.updatemanager.UpdateManager;

import java.util.TimeZone;

public class CELoginActivity extends NxBaseActivity<LoginPresenter> implements LoginView, View.OnClickListener, TextWatcher {

    private TabLayout loginTabLayout;
    private MyEditText emailInput;
    private TextView visitorButton;
    private TextView getCodeButton;
    private LinearLayout codeLoginLayout;
    private LinearLayout passwordLoginLayout;
    private RelativeLayout emailCodeLayout;
    private ImageView codeImage;
    private CountDownTimer countDownTimer;


    /**
     * True only when refreshEmailLoginMode finds both the matching package name and the matching
     * stored server; while true, the e-mail code row replaces the image-code flow and auto-login
     * is skipped.
     */
    private boolean emailLoginMode = false;
    /**
     * Toggled on every tab selection; with exactly two tabs, each selection flips between the
     * password layout and the code layout.
     */
    private boolean passwordLoginMode = true;

    private SimpleDraweeView logoImage;
    private SimpleDraweeView startupImage;
    private TextView logoTitleText;
    private ServerSettingDialog settingsDialog;

    private TextView registerText;
    private TextView forgetPasswordText;
    private EditText identifyCodeInput;
    private RelativeLayout identifyCodeLayout;

    private CheckBox showPasswordCheckBox;
    private MyEditText accountInput, passwordInput;
    private TextView loginButton;

    /**
     * Set just before doLogin to choose its credential source: true reads the saved account and
     * password from AppSettings, false reads the input fields.
     */
    private boolean autoLogin = false;
    /**
     * Passed to every presenter.login call; set to true only after the user confirms the
     * force-login dialog.
     */
    private boolean forceLogin = false;
    /**
     * Holds the running welcome animation and is cleared once the animation is stopped near its
     * last frame.
     */
    private Animatable startupAnimatable;

    /**
     * Taken from the "is_need_launch_img" extra in bundle "b"; false skips the animation and goes
     * straight to startLoginFlow.
     */
    private boolean needLaunchImage = true;

    @Override
    protected int getLayoutId() {
        return R.layout.ce_login_activity;
    }

    @Override
    protected LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    //刷新用户登录选择模式
    private void refreshEmailLoginMode() {
        // The stored IP is kept without its scheme (see ensureServerAddress), so the scheme is
        // added back before the exact string comparison.
        boolean isSolarmonServer = "https://monitor.client.example".equals("https://" + LocalData.getInstance().getIp());
        emailLoginMode = getApplication().getPackageName().equals("com.obsatro.EHome") && isSolarmonServer;
        if (emailLoginMode) {
            emailCodeLayout.setVisibility(View.VISIBLE);
        } else {
            emailCodeLayout.setVisibility(View.GONE);
            // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand to
            // re-enable the get-code button and restore its label at once. The null check is
            // needed because findView calls this method before the timer is created.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }
        // When called from findView before the account and password fields are bound, this returns
        // early through the null guard in updateLoginButtonState.
        updateLoginButtonState();
    }

    @Override
    protected void initView() {
        //关闭所有服务
        MyApplication.getApplication().stopServices();

        // A missing bundle leaves needLaunchImage at its default of true, so the animation plays.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            needLaunchImage = bundle.getBoolean("is_need_launch_img", true);
        }
        hideTitleBar();
        hideStatus();
        // initData must run before findView: ensureServerAddress fills in the stored IP that
        // refreshEmailLoginMode reads while the views are being bound.
        initData();
        findView();
        loadLogoAndTitle();
        showStartupScreen();
    }

    //创建服务器设置对话框,并获取logo和标题
    private void loadLogoAndTitle() {
        // If the dialog cannot be created, the settings button in onClick does nothing, but the
        // logo request below is still sent.
        settingsDialog = ServerSettingDialog.newInstance(this);
        if (settingsDialog != null) {
            settingsDialog.setListener(new ServerSettingDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // After the settings dialog confirms, the e-mail mode check runs again against
                    // the stored address and the logo and title are requested again, so the screen
                    // matches the new settings.
                    refreshEmailLoginMode();
                    presenter.getLogoAndTitle("1");
                }
            });
        }
        presenter.getLogoAndTitle("1");
    }

    //显示启动屏,根据需要播放欢迎动画
    private void showStartupScreen() {
        if (startupImage == null) {
            return;
        }
        if (needLaunchImage) {
            playStartupAnimation();
        } else {
            startupImage.setVisibility(View.GONE);
            startLoginFlow();
        }
    }


    //启动登录流程
    private void startLoginFlow() {
        // A pending update takes priority: the startup image is hidden and the update check runs
        // instead of any login.
        if (UpdateManager.hasNewVersion) {
            startupImage.setVisibility(View.GONE);
            UpdateManager.getInstance().checkUpdate(this);
        } else {
            // Auto-login runs only when a saved password exists and e-mail mode is off, because
            // e-mail mode needs a fresh code that cannot be saved. Otherwise the password field is
            // cleared and the form is shown.
            if (!(TextUtils.isEmpty(AppSettings.getInstance().getUserAccountValue()) || emailLoginMode)) {
                showLoading();
                autoLogin = true;
                doLogin();
            } else {
                if (passwordInput != null)
                    passwordInput.setText("");
                startupImage.setVisibility(View.GONE);
            }
        }
    }

    //修改登录界面的状态
    private void updateLoginButtonState() {
        if (passwordInput == null || accountInput == null || identifyCodeLayout == null
                || emailCodeLayout == null || loginButton == null) {
            return;
        }
        // Base rule: the account and password must both be non-empty. A visible image-code row
        // also requires a code, and otherwise a visible e-mail row in e-mail mode requires the
        // e-mail field. For example, with account "u1", password "pw1234" and an empty image code
        // in a visible row, the button stays at alpha 0.3 and cannot be clicked.
        boolean btnEnabled = passwordInput.getText().toString().length() > 0
                && accountInput.getText().toString().length() > 0;
        if (identifyCodeLayout.getVisibility() == View.VISIBLE) {
            btnEnabled = btnEnabled && identifyCodeInput.getText().toString().length() > 0;
        } else {
            if (emailLoginMode && emailCodeLayout != null && emailCodeLayout.getVisibility() == View.VISIBLE) {
                btnEnabled = btnEnabled && !TextUtils.isEmpty(emailInput.getText());
            }
        }
        // A disabled button is dimmed to 30% alpha and made unclickable rather than calling
        // setEnabled, so the login click handler never runs while it is dimmed.
        if (btnEnabled) {
            loginButton.setClickable(true);
            loginButton.setAlpha(1f);
        } else {
            loginButton.setClickable(false);
            loginButton.setAlpha(0.3f);
        }
    }

    //未设置服务器地址时使用默认地址
    private void ensureServerAddress() {
        if (TextUtils.isEmpty(LocalData.getInstance().getIp())) {
            HttpClient.apiUrl = "https://www.vendor.example";
            LocalData.getInstance().setIp(HttpClient.apiUrl.substring(8));
        }
    }


    private void findView() {
        logoTitleText = findViewById(R.id.tv_ce_logo_title);
        logoImage = findViewById(R.id.iv_ce_login_logo);
        startupImage = findViewById(R.id.iv_ce_login_startup);
        registerText = findViewById(R.id.tv_register);
        registerText.setOnClickListener(this);
        findViewById(R.id.tv_login_settting).setOnClickListener(this);
        forgetPasswordText = findViewById(R.id.tv_forget_password);
        forgetPasswordText.setOnClickListener(this);

        loginButton = findViewById(R.id.tv_login);
        loginButton.setOnClickListener(this);
        visitorButton = findViewById(R.id.tv_login_visitor);
        visitorButton.setOnClickListener(this);

        identifyCodeLayout = findViewById(R.id.identify_code_layout);
        emailCodeLayout = findViewById(R.id.rl_identify_email);
        getCodeButton = findViewById(R.id.tv_get_email);
        getCodeButton.setOnClickListener(this);

        identifyCodeInput = findViewById(R.id.identify_code_edit);
        codeImage = findViewById(R.id.img_code);
        codeImage.setOnClickListener(this);
        emailInput = findViewById(R.id.et_identify_email);
        // Runs before accountInput and passwordInput are bound, so the login button state is not
        // updated here; the explicit check after the saved texts are filled in covers the start
        // state.
        refreshEmailLoginMode();

        accountInput = findViewById(R.id.et_input_account);
        accountInput.setFilters(new InputFilter[]{
                new InputFilter() {
                    // Rejects the whole inserted chunk if any of its characters is a comma,
                    // full-width comma, space, angle bracket, slash, ampersand or quote. Returning
                    // "" drops the chunk and returning null accepts it unchanged; for example,
                    // pasting "a b" inserts nothing. This also keeps the account free of commas,
                    // which enterMainPage uses as the separator in the saved combined value.
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (Character.toString(source.charAt(i)).equals(",") || Character.toString(source.charAt(i)).equals("<")
                                    || Character.toString(source.charAt(i)).equals(" ") || Character.toString(source.charAt(i)).equals(">")
                                    || Character.toString(source.charAt(i)).equals("/") || Character.toString(source.charAt(i)).equals("&")
                                    || Character.toString(source.charAt(i)).equals("\'") || Character.toString(source.charAt(i)).equals("\"")
                                    || Character.toString(source.charAt(i)).equals("，")) {
                                return "";
                            }
                        }
                        return null;
                    }
                }, Utils.getEmojiFilter()});
        // The saved texts are filled in before the text watchers are attached, so they do not
        // trigger updateLoginButtonState. That is why the button state is set explicitly right
        // below.
        accountInput.setText(AppSettings.getInstance().getLoginUserAccount());
        passwordInput = findViewById(R.id.et_input_psw);
        passwordInput.setText(AppSettings.getInstance().getUserAccountValue());
        passwordInput.addTextChangedListener(this);
        if (TextUtils.isEmpty(accountInput.getText()) || TextUtils.isEmpty(passwordInput.getText())
                || (emailLoginMode && TextUtils.isEmpty(getCodeButton.getText()))) {

            loginButton.setAlpha(0.3f);
            loginButton.setClickable(false);
        }
        accountInput.addTextChangedListener(this);
        identifyCodeInput.addTextChangedListener(this);
        emailInput.addTextChangedListener(this);

        showPasswordCheckBox = findViewById(R.id.switch_pwd_cb);
        showPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    passwordInput.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                } else {
                    passwordInput.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                }
                // Changing the input type can reset the typeface and cursor, so both are set again
                // to keep a fixed font and keep the caret at the end of the text.
                passwordInput.setTypeface(Typeface.DEFAULT);
                passwordInput.setSelection(passwordInput.length());
            }
        });
        accountInput.setEditTextContentChange(new MyEditText.EditTextContentChange() {
            @Override
            public void clearEditTextContent(View view) {
                // Clearing the account through MyEditText's clear action also clears the password
                // and e-mail fields, so old credentials are not paired with a different account.
                passwordInput.setText("");
                emailInput.setText("");
            }
        });
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the password field gains focus in non-e-mail mode with an account entered,
                // the server is asked whether this account needs an image code; the answer comes
                // back through isNeedCode.
                if (!emailLoginMode && hasFocus) {
                    if (TextUtils.isEmpty(accountInput.getText().toString())) {
                        return;
                    }
                    presenter.isNeedCode(accountInput.getText().toString());
                }
            }
        });
        passwordInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emailLoginMode) {
                    return;
                }
                // A click re-asks the server only if the image-code row is not already showing,
                // which avoids reloading the code image on every tap.
                if (identifyCodeLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (TextUtils.isEmpty(accountInput.getText().toString())) {
                    return;
                }
                presenter.isNeedCode(accountInput.getText().toString());
            }
        });

        passwordLoginLayout = findViewById(R.id.ll_login_password);
        codeLoginLayout = findViewById(R.id.ll_login_code);
        loginTabLayout = findViewById(R.id.tablayout_switch);
        loginTabLayout.addTab(loginTabLayout.newTab().setText(R.string.nx_login_passwordLogin));
        loginTabLayout.addTab(loginTabLayout.newTab().setText(R.string.nx_login_verificationCodeLogin));
        loginTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This relies on the two-tab layout: selecting either tab inverts the current mode
                // rather than reading the tab's position.
                passwordLoginMode = !passwordLoginMode;
                if (passwordLoginMode) {
                    passwordLoginLayout.setVisibility(View.VISIBLE);
                    codeLoginLayout.setVisibility(View.GONE);
                } else {
                    passwordLoginLayout.setVisibility(View.GONE);
                    codeLoginLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Runs for 120 seconds with 1-second ticks. For example, a tick with 119500 ms left shows
        // 119 through the leftSeconds format. It is started only by setLoginEnabled(true).
        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText(String.format(getString(R.string.nx_login_leftSeconds), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                //重新获取
                getCodeButton.setEnabled(true);
                getCodeButton.setText(getString(R.string.nx_login_getVerifyCode));
            }
        };

        findViewById(R.id.tv_register_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SysUtils.startActivity(mActivity, InstallerRegisterActivity.class);
            }
        });
    }

    private void initData() {
        // Resets the process-wide flags to a logged-out state, so anything left from an earlier
        // session or crash does not carry into this login.
        LocalData.getInstance().setCloseCheckUpdate(false);
        GlobalConstants.isCrashed = false;
        GlobalConstants.currentSystem = "galtevel";
        GlobalConstants.isLogout = true;
        GlobalConstants.isLoginSuccess = false;
        GlobalConstants.isNeedCheck = false;
        ensureServerAddress();
        MyApplication.is405 = false;
    }

    private void playStartupAnimation() {
        startupImage.setVisibility(View.VISIBLE);
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                        .path(String.valueOf(R.drawable.welcome))
                        .build())
                .setAutoPlayAnimations(false)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        // Fires once the image is decoded; the animation is started here only if
                        // it exists and is not already running, so a repeated callback does not
                        // restart it.
                        if (anim != null && !anim.isRunning()) {
                            startupImage.setVisibility(View.VISIBLE);
                            startupImage.setClickable(true);
                            startupImage.setOnClickListener(CELoginActivity.this);
                            startupAnimatable = anim;
                            anim.start();
                            if (anim instanceof AnimatedDrawable2) {
                                ((AnimatedDrawable2) anim).setAnimationListener(new AnimationListener() {
                                    @Override
                                    public void onAnimationStart(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationStop(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationReset(AnimatedDrawable2 drawable) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(AnimatedDrawable2 drawable) {
                                    }

                                    @Override
                                    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
                                        // Stops on the second-to-last frame instead of letting the
                                        // animation finish or loop; for example, with 50 frames it
                                        // stops when frame 48 is drawn and then hands off to
                                        // startLoginFlow. If the decoded drawable is not an
                                        // AnimatedDrawable2, no frame listener is attached.
                                        if (drawable.getFrameCount() - 2 == frameNumber) {
                                            startupAnimatable = null;
                                            drawable.stop();
                                            startLoginFlow();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }).build();
        startupImage.setController(draweeController);
    }


    private void showForceLoginDialog() {
        DialogUtil.showChooseDialog(CELoginActivity.this, MyApplication.getApplication().getResources().getString(R.string.prompt)
                , MyApplication.getApplication().getResources().getString(R.string.isForceLogin)
                , MyApplication.getApplication().getResources().getString(R.string.continue_)
                , MyApplication.getApplication().getResources().getString(R.string.cancel_defect)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoading();
                        forceLogin = true;
                        // The forced retry always uses the current field values, with the e-mail
                        // code in e-mail mode and the image code otherwise.
                        presenter.login(accountInput.getText().toString(), passwordInput.getText().toString(),
                                emailLoginMode ? emailInput.getText().toString() : identifyCodeInput.getText().toString(), forceLogin);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        passwordInput.setText("");
                    }
                });
    }

    @Override
    public void setLoginEnabled(boolean enable) {
        if (enable) {
            // Only true has an effect: the 120-second countdown starts and the get-code button
            // stays disabled until the timer's onFinish enables it again; false does nothing.
            countDownTimer.start();
            getCodeButton.setEnabled(false);
        }
    }

    @Override
    public void isNeedCode(boolean need) {
        if (need) {
            // The row is made visible before its field is cleared, so the clear fires
            // afterTextChanged and updateLoginButtonState sees the row as visible and requires a
            // code.
            identifyCodeLayout.setVisibility(View.VISIBLE);
            identifyCodeInput.setText("");
            presenter.requestCodeImg();
        } else {
            identifyCodeLayout.setVisibility(View.GONE);
            updateLoginButtonState();
        }
    }

    @Override
    public void requestCodeImg(String s) {
        // An empty string leaves the current code image in place.
        if (!TextUtils.isEmpty(s)) {
            Utils.base64Url2Img(s, codeImage, false);
        }
    }

    @Override
    public void onLogoutResult(BaseResponseBean baseResponse) {
        LoginViewUtils.onResponseError(this, baseResponse);
    }

    @Override
    public void onCodeCheckResult(BaseResponseBean baseResponse) {
        LoginViewUtils.onResponseCheck(this, baseResponse);
    }

    @Override
    public void onLogoResult(BaseResponseBean baseResponse) {
        LoginViewUtils.onResponseNotice(this, baseResponse);
    }

    @Override
    public void loginSuccess() {
        dismissLoading();
        final LocalData localData = LocalData.getInstance();
        // The privacy dialog appears once per user id, unless Utils.isMorocoo returns true.
        // Accepting records the choice for that id and continues to the main page; declining sends
        // a logout request through a new UserInfoPresenter instead.
        if (!localData.isShowPrivate(String.valueOf(localData.getUserId())) && !Utils.isMorocoo(this)) {
            if (startupImage != null) {
                startupImage.setVisibility(View.GONE);
            }
            DialogUtil.showPrivateDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            localData.setShowPrivate(String.valueOf(localData.getUserId()), true);
                            enterMainPage();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new UserInfoPresenter().doRequestLoginOut();
                        }
                    }
            );
        } else {
            enterMainPage();
        }
    }

    @Override
    public void loginFailed(String failureMsg) {
        dismissLoading();
        if (startupImage != null) {
            startupImage.setVisibility(View.GONE);
        }
        // An unknown user clears every secret field and, outside e-mail mode, asks again whether
        // an image code is now required for the typed account.
        if (getString(R.string.not_have_user).equals(failureMsg)) {
            passwordInput.setText("");
            identifyCodeInput.setText("");
            emailInput.setText("");
            //当前为账号输入框为空时,不需要判断是否显示验证码输入
            if (!emailLoginMode && !TextUtils.isEmpty(accountInput.getText().toString())) {
                presenter.isNeedCode(accountInput.getText().toString());
            }
        } else if (getString(R.string.identify_code_error).equals(failureMsg)) {
            // A wrong code clears both code inputs. Outside e-mail mode, a hidden image-code row
            // is shown with a fresh image; in e-mail mode, the e-mail row is shown instead.
            identifyCodeInput.setText("");
            emailInput.setText("");
            //当不是邮箱登录模式时.重新获取验证码
            if (!emailLoginMode && identifyCodeLayout.getVisibility() != View.VISIBLE) {
                identifyCodeLayout.setVisibility(View.VISIBLE);
                emailCodeLayout.setVisibility(View.GONE);
                presenter.requestCodeImg();
            }
            //当是邮箱登录模式,显示邮箱输入
            if (emailLoginMode) {
                identifyCodeLayout.setVisibility(View.GONE);
                emailCodeLayout.setVisibility(View.VISIBLE);
            }
        } else if (!emailLoginMode && !"userHasLogin".equals(failureMsg)) {
            // Any other failure outside e-mail mode, except "userHasLogin", clears the password
            // and re-checks the need for an image code, because repeated failures can make the
            // server require one.
            passwordInput.setText("");
            if (!TextUtils.isEmpty(accountInput.getText().toString())) {
                presenter.isNeedCode(accountInput.getText().toString());
            }
        }

        // "userHasLogin" is handled by a prompt to force the login instead of a toast; every other
        // message is shown to the user as is.
        if ("userHasLogin".equals(failureMsg)) {
            showForceLoginDialog();
        } else {
            AppToast.showToast(failureMsg);
        }
    }


    private void doLogin() {

        if (autoLogin) {
            // Auto-login reads the saved account and password, not the fields, but it still takes
            // the code from the visible code input, which is normally empty at startup.
            presenter.login(AppSettings.getInstance().getLoginUserAccount(),
                    AppSettings.getInstance().getUserAccountValue(),
                    (emailLoginMode ? emailInput.getText().toString() : identifyCodeInput.getText().toString()),
                    forceLogin);
        } else {
            presenter.login(accountInput.getText().toString(),
                    passwordInput.getText().toString(),
                    (emailLoginMode ? emailInput.getText().toString() : identifyCodeInput.getText().toString()),
                    forceLogin);
        }
    }

    private void enterMainPage() {
        Intent intentSubmit = new Intent(MyApplication.getContext(), CheckLoginStatusService.class);
        // The login status service is started before leaving, since initView stopped all services
        // when this screen opened.
        MyApplication.getContext().startService(intentSubmit);

        GlobalConstants.canClearPassword = true;
        // The typed account and password are saved so the next launch can pre-fill them and
        // auto-login. The combined value joins them with a comma, and the account input filter
        // never lets a comma into the account.
        AppSettings.getInstance().setLoginUserAccount(accountInput.getText().toString());
        AppSettings.getInstance().setUserAccountValue(passwordInput.getText().toString());
        AppSettings.getInstance().setUserAccount(accountInput.getText().toString() + "," + passwordInput.getText().toString());
        EMCommonUtils.navigateToNxMain(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                SysUtils.startActivity(mActivity, RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                SysUtils.startActivity(this, FindPwdActivity.class);
                break;
            case R.id.img_code:
                presenter.requestCodeImg();
                break;
            case R.id.tv_get_email:
                if (presenter != null) {
                    presenter.checkVerifyCode(true, accountInput.getText().toString());
                }
                break;
            case R.id.tv_login:
                // Passwords shorter than 6 characters are rejected locally before any request; for
                // example, "abc12" shows the hint toast and does not log in.
                if (passwordInput.getText().toString().length() < 6) {
                    AppToast.showResToast(R.string.nx_login_inputPasswordTips);
                    return;
                }
                showLoading();
                autoLogin = false;
                doLogin();
                break;
            case R.id.tv_login_settting:
                // isAdded prevents showing the same dialog fragment twice when the button is
                // tapped quickly.
                if (settingsDialog != null && !settingsDialog.isAdded()) {
                    settingsDialog.show(getFragmentManager(), "dialog");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateLoginButtonState();
    }

    @Override
    public void getLogoAndTitleFailed(String e, Exception err) {
        dismissLoading();
        // On failure the bundled logo and default title are shown, so the header is never left
        // empty.
        logoImage.setImageResource(R.drawable.ce_login_logo);
        logoTitleText.setText(R.string.eh_home);
    }

    @Override
    public void getLogoAndTitleSuccess(BaseEntity result) {
        dismissLoading();
        if (result instanceof LogoAndTitle) {
            LogoAndTitle logoAndTitle = (LogoAndTitle) result;
            String logo = logoAndTitle.getLogo();
            // "N/A" is treated the same as an empty value. The logo is a path joined onto
            // HttpClient.apiUrl.
            if (!TextUtils.isEmpty(logo) && !logo.equals("N/A")) {
                // The cache entry for this URI is evicted first, so a logo changed on the server
                // under the same path is fetched again instead of shown from the Fresco cache.
                Uri uri = Uri.parse(HttpClient.apiUrl + logo);
                //清除对应图片的缓存
                Fresco.getImagePipeline().evictFromCache(uri);
                logoImage.setImageURI(uri);
            } else {
                logoImage.setImageResource(R.drawable.ce_login_logo);
            }
            // Without a usable title, the title view keeps whatever text it already shows.
            if (!TextUtils.isEmpty(logoAndTitle.getTitle()) && !logoAndTitle.getTitle().equals("N/A")) {
                logoTitleText.setText(logoAndTitle.getTitle());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views inflated during creation use it.
        setTheme(R.style.NxAppTheme);
        ActivityStackHelper.getInstance().setAppType(2);
        super.onCreate(savedInstanceState);

        // A launcher start that lands in a task whose root is another activity finishes this copy,
        // so tapping the app icon returns to the existing task instead of stacking a second login
        // screen.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                try {
                    String action = intent.getAction();
                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                } catch (Exception e) {
                    Log.e("CELoginActivity", "onCreate : " + e.getMessage());
                }

            }
        }

        if (getIntent() != null) {
            try {
                // When the intent only brought an existing task to the front, this new instance is
                // finished right away.
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    finish();
                    return;
                }
            } catch (Exception e) {
                Log.e("CELoginActivity", "onCreate: " + e.getMessage());
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from updating the get-code button after the activity is
        // gone.
        countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whole hours of the current UTC offset, using integer division that truncates toward
        // zero. For example, +5:30 gives 19800000 / 3600000 = "5", and -3:30 gives "-3".
        String timezone = String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000));
        LocalData.getInstance().setTimezone(timezone);
        // Re-checks the button state on return, in case fields changed while the screen was in the
        // background.
        updateLoginButtonState();
    }
}
