/*
 * Runs the installer self-registration screen: the user first picks a registration type, then
 * fills a form either by typing a company name or by scanning an invitation code that pre-fills
 * and locks it. Typed company names are sent to the presenter for checking after a one-second
 * pause, and phone verification codes are requested with a 60-second resend countdown. A validated
 * form is submitted to the LoginPresenter as a string map. Invitation codes arrive through
 * onActivityResult from a camera scan, a chosen picture or a zxing scan; they are decoded from
 * Base64 JSON into domainId and invitationUserId, which then feed both the name check and the
 * submit. Server answers come back through the LoginView callbacks.
 */
package com.galtevel.energy.view.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;
import com.galtevel.login.presenter.LoginPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DomainBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.common.CommonWebActivity;
import com.obsatro.baselibrary.bean.BaseResponseBean;
import com.obsatro.baselibrary.utils.MovementMethodUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen with two panels: llRegisterType chooses how to register and llRegisterInput holds the
 * form. Only one is visible at a time, and onBackPressed and setRegisterInputVisible switch
 * between them.
 */
public class InstallerRegisterActivity extends NxBaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_input_verify_code)
    EditText etInputVerifyCode;
    @BindView(R.id.et_input_password)
    EditText etInputPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_use_terms)
    TextView tvUseTerms;
    @BindView(R.id.cb_agree_terms)
    CheckBox cbAgreeTerms;
    @BindView(R.id.cb_switchPwd)
    CheckBox cbSwitchPwd;
    @BindView(R.id.cb_switchPwdConfirm)
    CheckBox cbSwitchPwdConfirm;
    @BindView(R.id.ll_register_type)
    LinearLayout llRegisterType;
    @BindView(R.id.ll_register_input)
    LinearLayout llRegisterInput;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    //扫码的请求码
    private static int scanRequestCode = 123;
    /**
     * Message.what used by the company-name debounce; onDestroy removes messages with the same
     * value 1.
     */
    private final int domainCheckWhat = 1;
    // 添加图片的请求码
    private final int pickImageRequestCode = 2;
    private DialogPlus pictureDialog;
    private CountDownTimer countDownTimer;
    /**
     * Domain id taken from a scanned invitation code. While it is blank the company name is typed
     * by hand, and every edit schedules a name check.
     */
    private String domainId;
    /**
     * Inviter id from the invitation code; submitRegister sends it as invitationUser only when it
     * is not blank.
     */
    private String invitationUserId;
    /**
     * Debounce target for company-name edits. Each edit posts the text it had at that moment, and
     * the check runs only if the field still holds exactly that text a second later. Example:
     * typing A then AB quickly posts "A" and "AB"; when "A" fires the field reads AB, so it is
     * skipped, and only the "AB" message calls checkDomainName.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == domainCheckWhat) {
                String domainName = (String) msg.obj;
                if (etCompanyName.getText().toString().equals(domainName)) {
                    checkDomainName(domainName);
                }
            }
        }
    };

    /**
     * Builds the bottom picture dialog once, on first use, and reuses it on later calls. Choosing
     * a picture starts the image picker with pickImageRequestCode, while taking a picture starts
     * the camera scan with scanRequestCode; both results are handled in onActivityResult.
     */
    private void showPictureDialog() {
        if (pictureDialog == null) {
            pictureDialog = DialogPlus.newDialog(this)
                    .setContentBackgroundResource(io.vov.vitamio.R.color.transparent)
                    .setContentHolder(new ViewHolder(R.layout.dialog_nx_get_picture))
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            // The dialog is dismissed before branching, so it closes whichever
                            // option was tapped.
                            dialog.dismiss();
                            switch (v.getId()) {
                                case R.id.tvSelectPicture:
                                    Intent intent = CameraUtils.getImagePickerIntent();
                                    startActivityForResult(intent, pickImageRequestCode);
                                    break;
                                case R.id.tvTakePicture:
                                    ScanUtil.startScan(mActivity, scanRequestCode, null);
                                    break;
                            }
                        }
                    }).create();
        }
        pictureDialog.show();
    }

    /**
     * Dispatches the form buttons. The send-code button only checks that a phone number is
     * present; the number's format is checked later in validateForm and in the phone field's focus
     * listener.
     */
    @OnClick({R.id.ll_installer, R.id.ll_invitation_code, R.id.tv_send_code, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_installer:
                setRegisterInputVisible(true);
                break;
            case R.id.ll_invitation_code:
                requestCameraAndStoragePermission();
                break;
            case R.id.tv_send_code:
                if (StringUtils.isSpace(etPhone.getText().toString())) {
                    showToast("请先输入手机号");
                } else {
                    requestVerifyCode();
                }
                break;
            case R.id.tv_register:
                if (validateForm()) {
                    submitRegister();
                }
                break;
        }
    }

    /**
     * Switches between the type chooser and the input form. Hiding the form also resets it: the
     * invitation ids are cleared and the company name field is made editable again, so a later
     * manual entry is no longer bound to a scanned domain.
     */
    private void setRegisterInputVisible(boolean visible) {
        if (visible) {
            llRegisterType.setVisibility(View.GONE);
            llRegisterInput.setVisibility(View.VISIBLE);
        } else {
            llRegisterType.setVisibility(View.VISIBLE);
            llRegisterInput.setVisibility(View.GONE);
            // domainId is cleared before the company name is emptied, so that text change sees a
            // blank domainId and schedules a name check.
            domainId = "";
            invitationUserId = "";
            etCompanyName.setText("");
            etCompanyName.setEnabled(true);
            etPhone.setText("");
            etUserName.setText("");
            etInputVerifyCode.setText("");
            etInputPassword.setText("");
            etConfirmPassword.setText("");
        }
    }

    /**
     * Centered toast with black background and white text, used for all form messages on this
     * screen.
     */
    private void showToast(String msg) {
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(ContextCompat.getColor(mContext, R.color.black))
                .setTextColor(ContextCompat.getColor(mContext, com.allen.library.R.color.white))
                .show(msg);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: terms accepted,
     * company name, phone present, phone format, user name, verification code, password rule, then
     * confirmation match. Blank-looking input counts as missing because StringUtils.isSpace is
     * used.
     */
    private boolean validateForm() {
        if (!cbAgreeTerms.isChecked()) {
            showToast("注册账号需要同意隐私政策");
            return false;
        }
        if (StringUtils.isSpace(etCompanyName.getText().toString())) {
            showToast("请输入公司名称");
            return false;
        }
        if (StringUtils.isSpace(etPhone.getText().toString())) {
            showToast("请输入手机号");
            return false;
        }
        if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
            showToast("请输入正确手机号");
            return false;
        }
        if (StringUtils.isSpace(etUserName.getText().toString())) {
            showToast("请输入用户名");
            return false;
        }
        if (StringUtils.isSpace(etInputVerifyCode.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }

        if (!isValidPassword(etInputPassword.getText().toString())) {
            showToast("请输入8-32位密码,并且必须包含大写字母、小写字母、数字、特殊字符至少两种组合，允许输入的特殊字符有`~!@#$%^&*()-_=+\\|[{}];:'\",<.>/?");
            return false;
        }

        if (!etInputPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            showToast("确认密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 判断字符串是否只包含大小写字母。
     *
     * @param readerId 输入的字符串。
     * @return 如果只包含大小写字母，则返回true；否则返回false。
     */
    public static boolean isLettersOnly(String readerId) {
        // 定义正则表达式，匹配从a到z的小写字母和从A到Z的大写字母
        String regex = "^[A-Za-z]+$";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 使用正则表达式模式匹配字符串
        return pattern.matches(regex, readerId);
    }

    /**
     * 判断字符串是否只包含数字。
     *
     * @param readerId 输入的字符串。
     * @return 如果只包含数字，则返回true；否则返回false。
     */
    public static boolean isDigitsOnly(String readerId) {
        // 定义正则表达式，匹配0到9之间的数字
        String regex = "^[0-9]+$";
        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 使用正则表达式模式匹配字符串
        return pattern.matches(regex, readerId);
    }

    /**
     * 根据传入的正则表达式判断字符串是否匹配。
     *
     * @param readerId 输入的字符串。
     * @param regex    正则表达式。
     * @return 如果字符串匹配正则表达式，则返回true；否则返回false。
     */
    public static boolean matchesRegex(String readerId, String regex) {
        // 编译传入的正则表达式
        Pattern pattern = Pattern.compile(regex);
        // 使用正则表达式模式匹配字符串
        return pattern.matches(regex, readerId);
    }

    /**
     * Accepts 8 to 32 characters drawn from digits, ASCII letters and non-word characters,
     * rejecting strings made only of digits or only of letters. Examples: abcd1234 and ABCD!!!!
     * pass, 12345678 and abcdefgh fail, and abc_1234 fails because the underscore is neither a
     * letter, a digit nor a non-word character.
     */
    private boolean isValidPassword(String pwd) {
        Pattern r = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z\\W]{8,32}$");
        // An empty or null password is rejected before the matcher is built.
        if (TextUtils.isEmpty(pwd)) {
            return false;
        } else {
            Matcher m = r.matcher(pwd);
            return m.matches();
        }
    }

    /**
     * If camera and storage are not yet granted, a confirmation dialog explains why, and its
     * confirm action runs requestPermissionsAndPick. Otherwise the same permission request runs
     * directly, and its onGranted callback opens the picture dialog.
     */
    private void requestCameraAndStoragePermission() {
        if (!PermissionUtils.isGranted("CAMERA",
                "STORAGE")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便安装商注册功能的正常使用", "确认", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermissionsAndPick(v);
                }
            });
        } else {
            PermissionUtils.permission("CAMERA",
                    "STORAGE")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPictureDialog();
                        }

                        @Override
                        public void onDenied() {
                            // Builds a comma-separated list of the denied permission groups, then
                            // drops the trailing comma with substring. Example: both denied gives
                            // camera,storage, which is trimmed to camera,storage before being
                            // formatted into nx_no_permissions.
                            StringBuilder sb = new StringBuilder();
                            if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                                sb.append(getString(R.string.nx_camera)).append(",");
                            }
                            if (!PermissionUtils.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                sb.append(getString(R.string.nx_storage)).append(",");
                            }
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                        }
                    })
                    .request();
        }
    }

    /**
     * Requests camera and storage permissions, then opens the picture dialog on success or lists
     * the denied groups in a toast. The clicked view is not used.
     */
    private void requestPermissionsAndPick(View v) {
        PermissionUtils.permission("CAMERA",
                "STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showPictureDialog();
                    }

                    @Override
                    public void onDenied() {
                        StringBuilder sb = new StringBuilder();
                        if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                            sb.append(getString(R.string.nx_camera)).append(",");
                        }
                        if (!PermissionUtils.isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            sb.append(getString(R.string.nx_storage)).append(",");
                        }
                        ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), sb.toString().substring(0, sb.length() - 1)));
                    }
                })
                .request();
    }

    /**
     * Registration outcome. It pairs with the showLoading in submitRegister: the loading state is
     * dismissed, and on success the screen finishes. A failure shows the server message, or a
     * default text when that message is blank or the response is null.
     */
    @Override
    public void onLogoResult(BaseResponseBean response) {
        LoginViewUtils.onResponseNotice(this, response);
        dismissLoading();
        if (response != null) {
            if (response.isSuccess()) {
                showToast("注册成功");
                finish();
            } else {
                DialogUtil.showErrorMsg(mContext, !StringUtils.isSpace(response.getMessage()) ? response.getMessage() : "注册失败");
            }
        } else {
            showToast("注册失败");
        }
    }

    @Override
    public void onCodeCheckResult(BaseResponseBean entity) {
        if (entity != null) {
            if (entity.isSuccess()) {
                countDownTimer.start();
                tvSendCode.setEnabled(false);
            } else {
                showToast(entity.getMessage());
            }
        } else {
            showToast("验证码获取失败");
        }
    }

    @Override
    protected LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_installer_register;
    }

    /**
     * This and the following LoginView callbacks only forward to the matching LoginViewUtils
     * helpers, passing this activity.
     */
    @Override
    public void setLoginEnabled(boolean enabled) {
        LoginViewUtils.onSwitchChanged(this, enabled);
    }

    @Override
    public void getLogoAndTitleFailed(String boolValue, Exception errorMsg) {
        LoginViewUtils.onLogoAndTitleFailed(this, boolValue, errorMsg);
    }

    @Override
    public void loginFailed(String message) {
        LoginViewUtils.onLoginFailed(this, message);
    }

    @Override
    public void getLogoAndTitleSuccess(BaseEntity logoAndLoginTitleBean) {
        LoginViewUtils.onLogoAndTitleSuccess(this, logoAndLoginTitleBean);
    }

    @Override
    public void requestCodeImg(String result) {
        LoginViewUtils.onRequestCodeImg(this, result);
    }

    @Override
    public void loginSuccess() {
        LoginViewUtils.onLoginSuccess(this);
    }

    @Override
    public void isNeedCode(boolean isNeedVerifyCode) {
        LoginViewUtils.onNeedCode(this, isNeedVerifyCode);
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.installer_registration);
        // 60-second countdown ticking once per second. Each tick shows the whole seconds left, for
        // example 59500 ms shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(String.format(getString(R.string.nx_login_leftSeconds), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvSendCode.setEnabled(true);
                tvSendCode.setText(getString(R.string.nx_login_getVerifyCode));
            }

        };
        // Builds the sentence under the terms checkbox with two clickable spans, each opening
        // CommonWebActivity. The terms link is built from HttpClient.apiUrl, and the privacy link
        // is a fixed address.
        SpannableString spannableStr = new SpannableString("《使用条款》");
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = HttpClient.apiUrl + "/registerindex.html?to=termsOfUse&locale=zh_CN";
                CommonWebActivity.start(mContext, getString(R.string.use_terms), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link text with colorPrimary after the default link styling is
                // applied.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        spannableStr.setSpan(span, 0, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannableStr2 = new SpannableString("《隐私政策》");
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonWebActivity.start(mContext, getString(R.string.private_msg), "http://www.company.example/app/privacy/ehome/privacyClause.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        spannableStr2.setSpan(span2, 0, spannableStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意").append(spannableStr).append("和").append(spannableStr2).append("。");
        // A link movement method is needed, or the ClickableSpan onClick handlers never fire.
        tvUseTerms.setMovementMethod(MovementMethodUtils.getLinkMovementMethod());//设置超链接可用
        tvUseTerms.setText(spannableStringBuilder);

        // Shows or hides the password. The typeface and cursor are set again after setInputType so
        // the font stays the same and the cursor stays at the end of the text.
        cbSwitchPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etInputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etInputPassword.setTypeface(Typeface.DEFAULT);
                etInputPassword.setSelection(etInputPassword.length());
            }
        });
        cbSwitchPwdConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etConfirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                etConfirmPassword.setTypeface(Typeface.DEFAULT);
                etConfirmPassword.setSelection(etConfirmPassword.length());
            }
        });


        // Inserted text is checked one character at a time. If any character is not a letter,
        // digit, hyphen, dot or underscore, returning an empty string drops the whole inserted
        // chunk, so pasting ab c inserts nothing. Returning null keeps the input unchanged.
        etUserName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 允许的字符有字母、数字、-、_和.
                for (int i = start; i < end; i++) {
                    String ch = String.valueOf(source.charAt(i));
                    if (!isLettersOnly(ch) && !isDigitsOnly(ch) && !matchesRegex(ch, "[-._]")) {
                        return ""; // 丢弃不允许的字符
                    }
                }
                return null; // 接受所有字符
            }
        }});
        // Only afterTextChanged is used. It schedules the debounced name check through the
        // handler, but only when no invitation domain is set.
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isSpace(domainId)) {
                    // 延迟1秒检查公司名称
                    Message message = Message.obtain();
                    message.what = domainCheckWhat;
                    message.obj = s.toString();
                    // The one-second delay lets the check run only after typing pauses, because
                    // the handler compares the posted text with the current field.
                    handler.sendMessageDelayed(message, 1000);
                }
            }
        });

        // When the phone field loses focus with a non-empty number that fails the exact mobile
        // check, the text turns red and a toast is shown. Focusing the field again resets the
        // color to black.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etPhone.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    if (etPhone.getText().toString().length() > 0 && !RegexUtils.isMobileExact(etPhone.getText().toString())) {
                        etPhone.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                        showToast("手机号格式错误");
                    }
                }
            }
        });
    }

    @Override
    public void onLogoutResult(BaseResponseBean response) {
        LoginViewUtils.onResponseError(this, response);
        if (response != null && response.isSuccess()) {
            DialogUtils.showTwoBtnDialog(mContext, false, "",
                    "当前公司名称已存在，只能通过扫码注册，是否切换扫码注册?", new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            etCompanyName.setText("");
                        }
                    }, new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            setRegisterInputVisible(false);
                        }
                    });
        }
    }

    /**
     * Turns a scanned invitation code into form state. The text is Base64-decoded as UTF-8 bytes
     * and parsed as JSON into DomainBean, which sets domainId and invitationUserId, fills the
     * company name and locks the field. A blank decode, a null bean or any exception, such as
     * invalid Base64 or JSON, only shows a toast.
     */
    private void handleInvitationCode(String contents) {
        try {
            String decoded = new String(Base64.decode(contents.getBytes("UTF-8"), Base64.DEFAULT));
            if (!StringUtils.isSpace(decoded)) {
                DomainBean domainBean = GsonUtils.fromJson(decoded, DomainBean.class);
                if (domainBean != null) {
                    setRegisterInputVisible(true);
                    // domainId is set before the company name text, so the following setText does
                    // not schedule a name check.
                    domainId = domainBean.getID();
                    invitationUserId = domainBean.getUserId();
                    // A name equal to this marker value is shown as a fixed label instead of the
                    // raw name.
                    if ("Msg.&topdomain".equals(domainBean.getName())) {
                        etCompanyName.setText("托管域");
                    } else {
                        etCompanyName.setText(domainBean.getName());
                    }
                    etCompanyName.setEnabled(false);
                } else {
                    ToastUtils.showShort("请识别正确的邀请码");
                }
            } else {
                ToastUtils.showShort("请识别正确的邀请码");
            }
        } catch (Exception e) {
            ToastUtils.showShort("请识别正确的邀请码");
        }
    }

    /**
     * Sends the current domainId with the typed name to presenter.requestEmailCode. domainId is
     * blank on this path because the check is only scheduled when it is.
     */
    private void checkDomainName(String domainName) {
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("domainName", domainName);
        presenter.requestEmailCode(params);
    }

    /**
     * Collects the form into request parameters and submits it through presenter.requestPhoneCode.
     * The key names are the ones the request expects, and invitationUser is added only when an
     * invitation code was scanned.
     */
    private void submitRegister() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("domainId", domainId);
        params.put("account", etPhone.getText().toString());
        params.put("verCode", etInputVerifyCode.getText().toString());
        params.put("domianName", etCompanyName.getText().toString());
        params.put("password", etInputPassword.getText().toString());
        if (!StringUtils.isSpace(invitationUserId)) {
            params.put("invitationUser", invitationUserId);
        }
        params.put("userName", etUserName.getText().toString());
        presenter.requestPhoneCode(params);
    }

    /**
     * Asks for a phone verification code with the fixed use type INSTALLERREG; the result arrives
     * in onCodeCheckResult.
     */
    private void requestVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("useType", "INSTALLERREG");
        params.put("account", etPhone.getText().toString());
        presenter.requestVerifyCode(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends handling, so a cancelled picker or scan does nothing.
        if (data == null) return;
        // Three sources of invitation codes: a zxing scan using IntentIntegrator.REQUEST_CODE, the
        // camera scan using scanRequestCode, and a picked picture using pickImageRequestCode. Each
        // one ends in handleInvitationCode.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            // 解析结果
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                //处理结果
                handleInvitationCode(result.getContents().trim());
            }
            return;
        } else if (requestCode == scanRequestCode && resultCode == RESULT_OK) {
            // 获取扫码结果
            HmsScan scanResult = data.getParcelableExtra("SCAN_RESULT");
            if (scanResult != null) {
                // 处理解码结果
                if (!StringUtils.isSpace(scanResult.showResult)) {
                    handleInvitationCode(scanResult.showResult);
                } else {
                    showToast("二维码识别错误");
                }
            } else {
                showToast("二维码识别错误");
            }
            return;
        } else if (RESULT_OK == resultCode && requestCode == pickImageRequestCode) {
            // 相册和文件浏览中选择照片
            Bitmap bitmap = CameraUtils.getChoosedImage(InstallerRegisterActivity.this, data);
            // Decodes the chosen picture in photo mode for QR and Data Matrix codes. Only the
            // first decoded result is used.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
                    .setPhotoMode(true)
                    .create();

            HmsScan[] results = ScanUtil.decodeWithBitmap(mContext, bitmap, options);
            if (results != null && results.length > 0 && results[0] != null) {
                // 处理解码结果
                if (!StringUtils.isSpace(results[0].showResult)) {
                    handleInvitationCode(results[0].showResult);
                } else {
                    showToast("二维码识别错误");
                }
            } else {
                showToast("二维码识别错误");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean needButterknife() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the form is shown, back returns to the type chooser and clears the form instead of
        // leaving the screen.
        if (llRegisterType.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            setRegisterInputVisible(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so its callbacks do not update tvSendCode after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            // Removes pending debounce messages, whose what value 1 equals domainCheckWhat, so no
            // name check runs after destruction.
            handler.removeMessages(1);
        }
        super.onDestroy();
    }//释放相关资源
}
