/*
 * Lets the user change their password through three masked inputs. Each text change re-enables the
 * confirm button once all three inputs are long enough, and each check box toggles plain-text
 * display for its own field. A confirm click is debounced, validated field by field and sent to
 * the presenter. The presenter's answer arrives in getData: on success the app exits and the login
 * screen opens, and on failure the server message is shown.
 */
package com.galtevel.energy.view.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.galtevel.profile.presenter.PasswordPresenter;
import com.galtevel.energy.my.callbacks.DataCallback;
import com.obsatro.baselibrary.utils.AppToast;

public class ChangePwdActivity extends NxBaseActivity<PasswordPresenter> implements DataCallback, View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etCheckPwd;
    private Button btnConfirm;
    private CheckBox cbOldPwd;
    private CheckBox cbNewPwd;
    private CheckBox cbCheckPwd;
    /**
     * Time in milliseconds of the last accepted confirm click. It starts at 0, so the first click
     * always passes.
     */
    private long lastClickTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_setting_change_pwd));
        btnConfirm = findViewById(R.id.btnConfirm);
        etOldPwd = findViewById(R.id.tvOldPwd);
        etNewPwd = findViewById(R.id.tvNewPwd);
        etCheckPwd = findViewById(R.id.tvCheckPwd);
        cbOldPwd = findViewById(R.id.cbOldPwd);
        cbNewPwd = findViewById(R.id.cbNewPwd);
        cbCheckPwd = findViewById(R.id.cbCheckPwd);
        btnConfirm.setOnClickListener(this);
        cbOldPwd.setOnCheckedChangeListener(this);
        cbNewPwd.setOnCheckedChangeListener(this);
        cbCheckPwd.setOnCheckedChangeListener(this);
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etCheckPwd.addTextChangedListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        assignfinishEnabled();
    }

    /**
     * 根据当前输入更改完成按钮的点击状态
     */
    private void assignfinishEnabled() {
        // Each trimmed input must be longer than 7 characters, so at least 8. For example,
        // "abcdefg" with surrounding spaces still counts as 7 and keeps the button disabled.
        if (etOldPwd.getText().toString().trim().length() > 7
                && etNewPwd.getText().toString().trim().length() > 7 && etCheckPwd.getText().toString().trim().length() > 7) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    protected PasswordPresenter setPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // The loading indicator started in onClick is dismissed before any result handling.
        dismissLoading();
        // Any entity that is not a ResultInfo is ignored without a toast.
        if (baseEntity instanceof ResultInfo) {
            ResultInfo result = (ResultInfo) baseEntity;
            if (result.isSuccess()) {
                // Even when fail code 10042 is reported, the call still counts as a success and
                // the same exit follows. Only the toast text differs.
                if(result.getFailCode()==10042){
                    AppToast.showResToast(R.string.input_psw_fail_more);
                }else{
                    AppToast.showResToast(R.string.pwd_modify_success);
                }
                // The application's exit call runs before the login screen is opened, so after a
                // change the user lands on login.
                MyApplication.getApplication().exit();
                SysUtils.startActivity(this, CELoginActivity.class);
            } else {
                AppToast.showToast(result.getRetMsg());
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // The same listener serves all three check boxes, so the view id decides which password
        // field changes visibility.
        switch (compoundButton.getId()) {
            case R.id.cbOldPwd:
                setPwdVisible(etOldPwd, isChecked);
                break;
            case R.id.cbNewPwd:
                setPwdVisible(etNewPwd, isChecked);
                break;
            case R.id.cbCheckPwd:
                setPwdVisible(etCheckPwd, isChecked);
                break;
            default:
                break;
        }
    }

    private void setPwdVisible(EditText editText, boolean isShow) {
        if (isShow) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        editText.setSelection(editText.length());
    }

    /**
     * 判断用户输入并请求接口
     */
    @Override
    public void onClick(View view) {
        long now = TimeUtils.getNowMills();
        // Clicks less than 1000 ms after the last accepted one are dropped, and lastClickTime only
        // moves on accepted clicks. With an accepted click at 5000 ms, a click at 5600 is ignored
        // and one at 6100 goes through.
        if (now - lastClickTime < 1000) return;
        lastClickTime = now;
        switch (view.getId()) {
            case R.id.btnConfirm:
                if (isInputValid()) {
                    showLoading();
                    // All three trimmed values go to the presenter, including the repeated one.
                    presenter.changePassword(etOldPwd.getText().toString().trim(),
                            etNewPwd.getText().toString().trim(), etCheckPwd.getText().toString().trim());
                }
                break;

            default:
                break;
        }
    }

    /**
     * 检测输入是否合法
     */
    private boolean isInputValid() {
        // checkPwdInput returns true on an error, so the fields are checked in order and only the
        // first failing field shows a toast.
        if (checkPwdInput(etOldPwd)) return false;
        if (checkPwdInput(etNewPwd)) return false;
        if (checkPwdInput(etCheckPwd)) return false;
        return true;
    }

    /**
     * 检查密码输入
     */
    private boolean checkPwdInput(EditText et) {
        // isError covers empty input or input shorter than 8 characters, and isEmpty picks the
        // empty-field message over the too-short one.
        boolean isError = false;
        boolean isEmpty = false;
        String input = et.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            isError = true;
            isEmpty = true;
        } else if (input.length() < 8) {
            isError = true;
        }
        if (isError) {
            String errMsg = "";
            // Each field id picks its own pair of empty and too-short messages.
            switch (et.getId()) {
                case R.id.tvOldPwd:
                    errMsg = getString(isEmpty ? R.string.nx_mine_setting_change_pwd_old_empty_toast
                            : R.string.nx_mine_setting_change_pwd_old_error_toast);
                    break;
                case R.id.tvNewPwd:
                    errMsg = getString(isEmpty ? R.string.nx_mine_setting_change_pwd_new_empty_toast
                            : R.string.nx_mine_setting_change_pwd_new_error_toast);
                    break;
                case R.id.tvCheckPwd:
                    errMsg = getString(isEmpty ? R.string.nx_mine_setting_change_pwd_check_empty_toast
                            : R.string.nx_mine_setting_change_pwd_check_error_toast);
                    break;
            }
            ToastUtils.showShort(errMsg);
        } else {

            // Only the confirm field is compared with the trimmed new password, and only once its
            // own length passes. A mismatch shows a toast and reports an error.
            if (et.getId() == R.id.tvCheckPwd && !input.equals(etNewPwd.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.nx_mine_setting_change_pwd_two_input_inconformity_toast));

                return true;
            }
        }
        // For the old and new password fields, passing the length check means no error is
        // returned.
        return isError;
    }
}
