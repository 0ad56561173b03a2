/*
 * Sends a request to join a group with an optional message, then opens ApplyResultActivity when it
 * succeeds. The group number and join way come from intent extras in onCreate. applyGroup puts the
 * user id, group number and message into an ApplyMsg, turns it into JSON with Gson and passes the
 * JSON to ApplyGroupPresenter.sendJoinRegist. The presenter answers through applySuccess with a
 * code or through applyFail with an error text, and both close the loading dialog that applyGroup
 * opened.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.ApplyGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.IApplyGroupView;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

public class ApplyInformationActivity extends BaseActivity implements View.OnClickListener, IApplyGroupView {
    /**
     * Received as an int extra and passed on to ApplyResultActivity as a string.
     */
    private int joinWay;
    private LoadingDialog loadingDialog;
    private EditText msg;
    private int groupNo;
    private ApplyGroupPresenter applyGroupPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_information;
    }

    @Override
    protected void initView() {
        tv_title.setText("申请加群");
        tv_right.setText("发送");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        msg = findViewById(R.id.msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Both extras default to -1 when absent; groupNo would then be sent as "-1".
            joinWay = getIntent().getIntExtra("joinWay", -1);
            groupNo = getIntent().getIntExtra("groupNo", -1);
        }
        super.onCreate(savedInstanceState);
        applyGroupPresenter = new ApplyGroupPresenter();
        // The presenter is attached here, but no request goes out until the send button is tapped.
        applyGroupPresenter.onViewAttached(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                applyGroup();
                break;
        }
    }

    private void applyGroup() {
        showLoading();
        ApplyMsg applyMsg = new ApplyMsg();
        applyMsg.setUserId(LocalData.getInstance().getUserId() + "");
        applyMsg.setGroupNo(groupNo + "");
        String append = "";
        // An empty box sends "" rather than null as the message.
        if (!TextUtils.isEmpty(msg.getText().toString())) {
            append = msg.getText().toString();
        }
        applyMsg.setApplyInformation(append);
        Gson gson = new Gson();
        applyGroupPresenter.sendJoinRegist(gson.toJson(applyMsg));
    }

    @Override
    public void applySuccess(String code) {
        dismissLoading();
        // An empty code counts as success, and so does "2010"; both open the result page with
        // joinWay and close this screen. "2006" and "2009" show toasts, and any other code shows
        // nothing.
        if (TextUtils.isEmpty(code)) {
            Intent intent = new Intent(this, ApplyResultActivity.class);
            intent.putExtra("joinWay", joinWay + "");
            startActivity(intent);
            finish();
        } else {
            switch (code) {
                case "2006":
                    //加群信息不存在
                    AppToast.showToast("加群信息不存在");
                    break;
                case "2009":
                    //回答问题错误
                    AppToast.showToast("回答问题错误");
                    break;
                case "2010":
                    //返回请求成功后的成功页面，不需要提示
                    Intent intent = new Intent(this, ApplyResultActivity.class);
                    intent.putExtra("joinWay", joinWay + "");
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void applyFail(String error) {
        dismissLoading();
        AppToast.showToast(error);
    }

    /**
     * Request body; Gson writes its three fields under their field names userId, groupNo and
     * applyInformation.
     */
    class ApplyMsg {
        String userId;
        String groupNo;
        String applyInformation;

        public String getApplyInformation() {
            return applyInformation;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setApplyInformation(String applyInformation) {
            this.applyInformation = applyInformation;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use; dismissLoading creates one too, so it never
        // dereferences null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

}
