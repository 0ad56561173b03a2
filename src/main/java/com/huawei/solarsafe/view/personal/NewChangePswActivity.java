/*
 * Password change form. initView sets the title and finds the three fields. onClick checks the
 * input in a fixed order and, only when all checks pass, attaches the presenter and submits old,
 * new and repeated password. The presenter answers through getData with the server result or
 * through getFileData with a failure message. Both first close the loading indicator.
 */
package com.huawei.solarsafe.view.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.presenter.personal.ChangePswPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Changing the password: the old one and the new one twice, which must match.
 */
public class NewChangePswActivity extends BaseActivity<ChangePswPresenter> implements IChangePswView, View.OnClickListener {
    private EditText etOld;
    private EditText etNew;
    private EditText etRepeat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected ChangePswPresenter setPresenter() {
        return new ChangePswPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.password_modification);
        etOld = (EditText) findViewById(R.id.et_psw_1);
        etNew = (EditText) findViewById(R.id.et_psw_2);
        etRepeat = (EditText) findViewById(R.id.et_psw_3);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The fields are read raw, without trimming, so leading or trailing spaces are part of the
        // submitted passwords.
        String oldPwd = etOld.getText().toString();
        String newPwd = etNew.getText().toString();
        String repeat = etRepeat.getText().toString();
        // Only the first failed check is shown: old empty, then new empty, then mismatch. With new
        // "abc1" and repeat "abc2", or an empty repeat, the mismatch toast appears and nothing is
        // sent.
        if (TextUtils.isEmpty(oldPwd)) {
            AppToast.showToast(getString(R.string.nx_mine_setting_change_pwd_old_empty_toast));
        } else if (TextUtils.isEmpty(newPwd)) {
            AppToast.showToast(getString(R.string.nx_mine_setting_change_pwd_new_empty_toast));
        } else if (!newPwd.equals(repeat)) {
            AppToast.showToast(getString(R.string.nx_mine_setting_change_pwd_two_input_inconformity_toast));
        } else {
            // The view is attached on each submit rather than at creation, so the presenter only
            // has this view to answer once a request is sent.
            presenter.onViewAttached(this);
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("oldPwd", oldPwd);
            params.put("newPwd", newPwd);
            // The repeat is sent as well, although it already equals the new password here.
            params.put("newPwdRepeat", repeat);
            presenter.doRequestChangeUserPassword(params);
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        // On success the screen closes after the toast.
        if (baseEntity != null && baseEntity.isSuccess()) {
            AppToast.showToast(getString(R.string.pwd_modify_success));
            finish();
        } else if (baseEntity != null) {
            AppToast.showToast(baseEntity.getRetMsg());
        }
    }

    @Override
    public void getFileData(String msg) {
        dismissLoading();
        AppToast.showToast(msg);
    }
}
