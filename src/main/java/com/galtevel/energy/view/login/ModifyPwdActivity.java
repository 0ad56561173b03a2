/*
 * Password-change screen. initView sets the title text from the password_modification string and
 * looks up the verification-code field, the new-password field and the confirm button by id in the
 * nx_activity_modify_pwd layout. No listeners are attached to them here.
 */
package com.galtevel.energy.view.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class ModifyPwdActivity extends NxBaseActivity {

    private EditText verifyCodeEdit;

    private EditText newPwdEdit;

    private Button confirmButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.password_modification));
        verifyCodeEdit = findViewById(R.id.verify_code_et);
        newPwdEdit = findViewById(R.id.new_pwd_et);
        confirmButton = findViewById(R.id.confirm_btn);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_modify_pwd;
    }
}
