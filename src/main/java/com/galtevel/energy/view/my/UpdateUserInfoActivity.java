/*
 * Edits one profile field, selected by the mode given to launch: 1 is the phone number and 2 is
 * the name. handledIntent reads the mode and the old value from the extras. initView uses them to
 * title the screen and pre-fill the input, and it wires the save button to send any changed value
 * through the presenter. The presenter then calls showResult, which hides the loading indicator
 * and toasts the outcome. The screen closes only on success.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.galtevel.energy.my.callbacks.RetMsgView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.profile.presenter.StationSubmitPresenter;

import java.util.HashMap;

/**
 * <pre>
 * desc     : 修改个人信息
 * </pre>
 */
public class UpdateUserInfoActivity extends NxBaseActivity<StationSubmitPresenter> implements RetMsgView {
    /**
     * Mode from the intent, 0 when the extra is missing. With 0 the title is not set, and saving
     * submits an empty parameter map.
     */
    private int updateMode = 0;
    private String originalInfo;

    private EditText inputEdit;

    /**
     * 启动本页面
     *
     * @param ctx  Context 临时变量
     * @param mode 修改项：1 电话，2 姓名
     * @param info 修改项原来的数据
     */
    public static void launch(Context ctx, int mode, String info) {
        Intent intent = new Intent(ctx, UpdateUserInfoActivity.class);
        // These extra keys must match the ones handledIntent reads.
        intent.putExtra("updateMode", mode);
        intent.putExtra("updateInfo", info);
        ctx.startActivity(intent);
    }

    @Override
    protected StationSubmitPresenter setPresenter() {
        return new StationSubmitPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        updateMode = intent.getIntExtra("updateMode", 0);
        // Null when the caller passed no original value.
        originalInfo = intent.getStringExtra("updateInfo");
    }

    @Override
    protected void initView() {
        inputEdit = findViewById(R.id.etInfo);
        tv_right.setText(getString(R.string.save));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = inputEdit.getText().toString();
                // Input that is empty or only whitespace just shows a hint, and nothing is sent.
                if (StringUtils.isSpace(input)) {
                    ToastUtils.showShort(getString(R.string.nx_mine_person_info_update_info_empty_hint));
                } else {
                    // The comparison is exact, so "Tom " differs from "Tom" and is submitted.
                    // Unchanged input closes the screen without a request.
                    if (input.equals(originalInfo)) {
                        finish();
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        // The server parameter name depends on the mode: "tel" for 1 and
                        // "userName" for 2.
                        switch (updateMode) {
                            case 1:
                                params.put("tel", input);
                                break;
                            case 2:
                                params.put("userName", input);
                                break;
                        }
                        presenter.submit(params);
                        // The loading indicator shown here is dismissed in showResult when the
                        // reply arrives.
                        showLoading();
                    }
                }
            }
        });
        switch (updateMode) {
            case 1:
                arvTitle.setText(String.format(getString(R.string.nx_mine_person_info_update_info_state), getString(R.string.nx_mine_person_info_phone)));
                break;
            case 2:
                arvTitle.setText(String.format(getString(R.string.nx_mine_person_info_update_info_state), getString(R.string.name)));
                break;
        }
        // If the original value is null or empty, the input starts blank.
        if (!TextUtils.isEmpty(originalInfo)) {
            inputEdit.setText(originalInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showResult(RetMsg retMsg) {
        dismissLoading();
        // A null reply counts as a failure. The toast starts with the current title text, so it
        // names the field that was being edited.
        if (retMsg != null && retMsg.isSuccess()) {
            ToastUtils.showShort(arvTitle.getText().toString() + " " + getString(R.string.success));
            finish();
        } else {
            // On failure the screen stays open with the input kept, so the user can save again.
            ToastUtils.showShort(arvTitle.getText().toString() + " " + getString(R.string.fail));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_info;
    }
}
