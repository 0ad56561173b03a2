/*
 * Drives a two-step password recovery screen: the user first enters an email account and a
 * six-digit code, then types a new password twice. Clicks build parameter maps and pass them to
 * the presenter after showing the loading indicator. The presenter answers through the ToggleView
 * callbacks: setSwitchOn(true) starts the two-minute resend countdown, setVisible(true) moves to
 * the password step and animates it in, and setExpanded(true) closes the screen. The click handler
 * and the button-state check both read the mPasswordStep flag, which decides which fields gate the
 * next button and which request a click sends.
 */
package com.galtevel.energy.view.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.solarsafe.R;
import com.galtevel.login.presenter.LoginVerifyPresenter;
import com.galtevel.energy.contract.toggle.ToggleView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.customviews.StepView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Registers itself as the watcher for all four inputs, so any edit re-evaluates the next button.
 */
public class FindPwdActivity extends NxBaseActivity<LoginVerifyPresenter> implements View.OnClickListener, ToggleView, TextWatcher {
    private StepView mStepView;
    private LinearLayout mLlAccout;
    private LinearLayout mLlPassword;
    private TextView mTvNextStep;
    private TextView mTvSendVerifyCode;
    private EditText mEtIntputAccount;
    private EditText mEtInputVerifyCode;
    private EditText mEtInputPassword;
    private EditText mEtInputPasswordConfirm;
    /**
     * False while the account and code are entered, true once the password form is shown; it picks
     * both the click action and the validation rule.
     */
    private boolean mPasswordStep;
    private CountDownTimer mCountDownTimer;
    /**
     * True from setSwitchOn(true) until the timer finishes; while set, account edits cannot
     * re-enable the send-code button.
     */
    private boolean mCountingDown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating views after destruction; the null check
        // covers a timer that was never created.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_find_pwd;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_find_pwd_title));
        mLlAccout = findViewById(R.id.ll_account);
        mLlPassword = findViewById(R.id.ll_password);
        mStepView = findViewById(R.id.stepview);
        mTvNextStep = findViewById(R.id.tv_next_step);
        mTvNextStep.setOnClickListener(this);
        // Starts unclickable; updateNextButtonState makes it clickable once the current step's
        // fields are long enough.
        mTvNextStep.setClickable(false);
        mTvSendVerifyCode = findViewById(R.id.tv_send_verify_code);
        mTvSendVerifyCode.setOnClickListener(this);
        mEtIntputAccount = findViewById(R.id.et_input_account);
        mEtIntputAccount.addTextChangedListener(this);
        // A second watcher on the account field drives only the send-code button: it needs more
        // than 8 characters, so a 9-character account enables it but 8 does not, and it stays off
        // during a countdown.
        mEtIntputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSendCodeButtonEnabled(!mCountingDown && s != null && s.length() > 8);
            }
        });
        mEtInputVerifyCode = findViewById(R.id.et_input_verify_code);
        mEtInputVerifyCode.addTextChangedListener(this);
        mEtInputPassword = findViewById(R.id.et_input_psw);
        mEtInputPassword.addTextChangedListener(this);
        mEtInputPasswordConfirm = findViewById(R.id.et_input_psw_confirm);
        mEtInputPasswordConfirm.addTextChangedListener(this);

        // Counts 120 seconds in one-second ticks; each tick shows whole seconds left, e.g. 119400
        // ms remaining displays 119, and keeps the send button disabled.
        mCountDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvSendVerifyCode.setText(String.format(getString(R.string.nx_login_leftSeconds), millisUntilFinished / 1000));
                setSendCodeButtonEnabled(false);
            }

            @Override
            public void onFinish() {
                // Clears the flag before re-enabling, so the account watcher may enable the button
                // again; it is enabled here whatever the account length.
                mCountingDown = false;
                mTvSendVerifyCode.setText(R.string.get_code);
                setSendCodeButtonEnabled(true);
            }
        };
    }

    @Override
    protected LoginVerifyPresenter setPresenter() {
        return new LoginVerifyPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step://下一步
                if (!mPasswordStep) {//验证码验证账号密码
                    submitVerifyCode();
                } else {//设置密码
                    switchToPasswordStep();
                }
                break;
            case R.id.tv_send_verify_code://发送验证码
                requestVerifyCode();
                break;

        }
    }

    public static boolean isEmail(String email) {
        String regex = "^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(regex, email);
    }


    /**
     * 切换到设置密码
     */
    private void switchToPasswordStep() {
        // Only reached from onClick when the flag is already set, so the click goes straight to
        // submitting the new password.
        mPasswordStep = true;
        submitNewPassword();
    }

    /**
     * 提交验证码
     */
    private void submitVerifyCode() {
        // Rejects a malformed account before any request; the code's six-digit length was already
        // enforced by the button state.
        if (!isEmail(mEtIntputAccount.getText().toString())) {
            AppToast.showResToast(R.string.nx_login_inputCorrectMailboxFormat);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("account", mEtIntputAccount.getText().toString());
        param.put("verCode", mEtInputVerifyCode.getText().toString());
        showLoading();
        presenter.checkVerifyCode(param);
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        // An empty password and a mismatch share one toast; the minimum length of 8 is enforced
        // earlier through the button state.
        if (TextUtils.isEmpty(mEtInputPassword.getText().toString()) ||
                !mEtInputPassword.getText().toString().equals(mEtInputPasswordConfirm.getText().toString())) {
            AppToast.showResToast(R.string.nx_login_twoPasswordsNotMatch);//两次密码不匹配
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("account", mEtIntputAccount.getText().toString());
        param.put("pwd", mEtInputPassword.getText().toString());
        // The verified code is sent again together with the new password.
        param.put("verCode", mEtInputVerifyCode.getText().toString());
        showLoading();
        presenter.resetPassword(param);
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        if (!isEmail(mEtIntputAccount.getText().toString())) {
            AppToast.showResToast(R.string.nx_login_inputCorrectMailboxFormat);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("account", mEtIntputAccount.getText().toString());
        // Sends a fixed use type alongside the account.
        param.put("useType", "PWDFINDBACK");
        showLoading();
        presenter.sendVerifyCode(param);
    }

    @Override
    public void setSwitchOn(boolean isOn) {
        // Only a true value starts the countdown; false is ignored, leaving the button as it was.
        if (isOn) {//获取验证码倒计时
            mCountingDown = true;
            mCountDownTimer.start();
        }
    }

    @Override
    public void setExpanded(boolean isExpanded) {
        // True closes the screen; false does nothing.
        if (isExpanded) {
            finish();
        }
    }

    @Override
    public void setVisible(boolean isVisible) {
        if (isVisible) {
            // Toggles rather than sets, so starting from the account step this enters the password
            // step before the animation runs.
            mPasswordStep = !mPasswordStep;
            nextStep();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void nextStep() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLlAccout, "translationX", 0, -ScreenUtils.getScreenWidth());
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mLlAccout, "alpha", 1, 0);

        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mLlPassword, "translationX", ScreenUtils.getScreenWidth(), 0);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(mLlPassword, "alpha", 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        // Builder calls all refer to the animator given to play(): the account slide-out, the
        // account fade and the password fade start together after the password slide-in ends.
        // setDuration(800) applies to every child, so the whole set runs about 1600 ms.
        animatorSet.play(objectAnimator).with(objectAnimator2).after(objectAnimator3).with(objectAnimator4);
        animatorSet.setDuration(800);
        animatorSet.start();
        // Added after start, but it still receives onAnimationEnd because the set is still
        // running.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mStepView.nextStep();
                // Relabels the button and disables it again, because both password fields must
                // reach 8 characters before updateNextButtonState enables it.
                mTvNextStep.setText(getResources().getString(R.string.sure));
                mTvNextStep.setClickable(false);
                mTvNextStep.setAlpha(0.4f);
                mLlPassword.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateNextButtonState();
    }

    /**
     * Account step needs an account of at least 8 characters and a code of exactly 6; password
     * step needs both password fields of at least 8. Whether the passwords match is checked only
     * on submit.
     */
    private void updateNextButtonState() {
        if (mPasswordStep) {
            if (mEtInputPassword.getText().toString().length() < 8 || mEtInputPasswordConfirm.getText().toString().length() < 8) {
                mTvNextStep.setClickable(false);
                mTvNextStep.setAlpha(0.4f);
            } else {
                mTvNextStep.setClickable(true);
                mTvNextStep.setAlpha(1);
            }
        } else {
            if (mEtIntputAccount.getText().toString().length() < 8 || mEtInputVerifyCode.getText().toString().length() != 6) {
                mTvNextStep.setClickable(false);
                mTvNextStep.setAlpha(0.4f);
            } else {
                mTvNextStep.setClickable(true);
                mTvNextStep.setAlpha(1);
            }
        }
    }


    private void setSendCodeButtonEnabled(boolean enabled) {
        mTvSendVerifyCode.setEnabled(enabled);
        if (enabled) {
            mTvSendVerifyCode.setClickable(true);
            mTvSendVerifyCode.setAlpha(1f);
        } else {
            // Clickable stays true either way; the enabled flag and the 0.4 alpha carry the
            // disabled state.
            mTvSendVerifyCode.setClickable(true);
            mTvSendVerifyCode.setAlpha(0.4f);
        }
    }
}
