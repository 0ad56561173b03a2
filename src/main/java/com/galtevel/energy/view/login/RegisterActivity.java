/*
 * Registration screen. initView looks up the close image, phone field, password field,
 * password-visibility check box and register button by id in the nx_activity_register layout. No
 * listeners or input checks are attached here, so these views keep only their layout defaults.
 */
package com.galtevel.energy.view.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class RegisterActivity extends NxBaseActivity {

    /**
     * 手机号
     */
    private EditText phoneNumberEdit;
    /**
     * 密码
     */
    private EditText passwordEdit;
    /**
     * 密码可见CheckBox
     */
    private CheckBox switchPwdCheckBox;
    /**
     * 注册
     */
    private Button registerButton;

    /**
     * 关闭
     */
    private ImageView closeImage;

    @Override
    protected void initView() {
        closeImage = findViewById(R.id.close_img);
        phoneNumberEdit = findViewById(R.id.phone_number_et);
        passwordEdit = findViewById(R.id.password_et);
        switchPwdCheckBox = findViewById(R.id.switch_pwd_cb);
        registerButton = findViewById(R.id.register_btn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_register;
    }
}
