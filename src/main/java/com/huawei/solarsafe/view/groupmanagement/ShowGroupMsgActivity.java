/*
 * Shows a group's profile card from a GroupItem passed in the intent and lets the user apply to
 * join it. On create it asks ApplyGroupPresenter whether the current user is already a member. The
 * reply arrives in applySuccess and sets inGroup, which gates the apply button. Applying branches
 * on the group's join type: type 3 sends the join request at once, and its empty-message success
 * reply leads to the result screen, while every other type opens a form screen. One lazily created
 * LoadingDialog covers both network calls.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.ApplyGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.IApplyGroupView;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShowGroupMsgActivity extends BaseActivity implements View.OnClickListener,IApplyGroupView{
    private ApplyGroupPresenter applyGroupPresenter;
    private SimpleDraweeView headBackground;
    private SimpleDraweeView groupImg;
    private TextView groupName;
    private TextView groupNo;
    private TextView createTime;
    private TextView groupMsg;
    private TextView tvBack;
    /**
     * Group shown on this screen, taken from the "entity" extra; every later step reads it without
     * a null check, so the extra must be present.
     */
    private GroupItem info;
    /**
     * Membership flag as reported by the server; it starts at "1" so the apply button does nothing
     * until the membership query replies with another value, such as "0".
     */
    private String inGroup = "1";
    private LoadingDialog loadingDialog;
    private TextView applyGroup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate so the group is already known when the base class setup
            // runs; initView and the membership query below both dereference it.
            info = (GroupItem) getIntent().getSerializableExtra("entity");
        }
        super.onCreate(savedInstanceState);
        applyGroupPresenter = new ApplyGroupPresenter();
        applyGroupPresenter.onViewAttached(this);
        // Membership query: the group number and current user id are sent as strings, and the
        // answer comes back through applySuccess or applyFail.
        Map<String,String> params = new HashMap<String,String>();
        params.put("groupNo",""+info.getGroupNo());
        params.put("userId",""+ LocalData.getInstance().getUserId());
        applyGroupPresenter.inGroupOr(params);
        // The dialog opened here is closed by applySuccess or applyFail, whichever the presenter
        // calls.
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_group_msg;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        hideCommonHeadLine();
        headBackground = findViewById(R.id.head_background);
        groupImg = findViewById(R.id.group_img);
        groupName = findViewById(R.id.group_name);
        groupNo = findViewById(R.id.group_number);
        createTime = findViewById(R.id.creat_time);
        groupMsg = findViewById(R.id.group_msg);
        tvBack = findViewById(R.id.tv_back);
        applyGroup = findViewById(R.id.apply_group);
        tvBack.setOnClickListener(this);
        applyGroup.setOnClickListener(this);
        // Both image views load the same picture, selected by the group's picture id; the current
        // time in milliseconds is appended so the URL differs on every call and an image cache
        // keyed on the URL cannot reuse an earlier download.
        String uri = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + info.getGroupPic() + "&serviceId=2"  + "&time=" + System.currentTimeMillis();
            headBackground.setImageURI(Uri.parse(uri));
            groupImg.setImageURI(Uri.parse(uri));
        groupName.setText(info.getGroupName());
        groupNo.setText(""+info.getGroupNo());
        // The creation time is treated as epoch milliseconds and formatted with a year-month-day
        // pattern in the device locale.
        createTime.setText("本群创建于"+ TimeUtils.millis2String(info.getCreateTime(),new SimpleDateFormat("yyyy年MM月dd号", Locale.getDefault())));
        // A fixed placeholder text is shown when the introduction is null or empty.
        groupMsg.setText(TextUtils.isEmpty(info.getGroupIntroduction()) ? "暂无简介" : info.getGroupIntroduction());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.apply_group:
                // Applying works only once the membership query has set inGroup to something other
                // than "1"; before that reply, and for members, clicks are ignored.
                if (!inGroup.equals("1")) {
                    applyGroup();
                }
                break;
        }
    }

    /**
     * Routes the request by join type: 1 opens ApplyInformationActivity, 3 sends the request
     * directly, and any other value, for example 2, opens ApplyQuestionActivity. Both form screens
     * receive joinWay and groupNo as extras, and this screen then closes.
     */
    private void applyGroup() {
        int wayNo = info.getJoinType();
        Intent intent = new Intent();
        intent.putExtra("joinWay",wayNo);
        intent.putExtra("groupNo",info.getGroupNo());
        if (wayNo == 1) {
            intent.setClass(this,ApplyInformationActivity.class);
            startActivity(intent);
            finish();
        } else if (wayNo == 3) {
            showLoading();
            // Type 3 needs no form: the group number and user id are turned by Gson into a JSON
            // body such as {"groupNo":"12","userId":"34"}, and the reply returns through
            // applySuccess or applyFail.
            ApplyMsg msg = new ApplyMsg();
            msg.setGroupNo(""+info.getGroupNo());
            msg.setUserId(""+LocalData.getInstance().getUserId());
            Gson gson = new Gson();
            applyGroupPresenter.sendJoinRegist(gson.toJson(msg));
        } else {
            intent.setClass(this,ApplyQuestionActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Request body for the direct join, holding the group number and user id as strings.
     */
    class ApplyMsg{
        String groupNo;
        String userId;

        public String getGroupNo() {
            return groupNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * 显示dialog
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏dialog
     */
    @Override
    public void dismissLoading() {
        // Creates a dialog when none exists, so dismissing before any showLoading call still has
        // an object to act on.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * Failure path for both requests: the dialog closes and the server's message is shown as a
     * toast.
     */
    @Override
    public void applyFail(String errorMsg) {
        dismissLoading();
        AppToast.showToast(errorMsg);
    }

    /**
     * Shared success path for both requests. A non-empty message is the membership answer: it is
     * stored in inGroup, and "1" or "0" picks the button label, while other values change only
     * inGroup. An empty message is taken as the outcome of the direct join and opens
     * ApplyResultActivity with joinWay "3".
     */
    @Override
    public void applySuccess(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            inGroup = msg;
            if (msg.equals("1")) {
                applyGroup.setText("你已在该群");
            } else if (msg.equals("0")) {
                applyGroup.setText("申请加群");
            }
        } else {
            Intent intent = new Intent(this,ApplyResultActivity.class);
            intent.putExtra("joinWay","3");
            startActivity(intent);
            finish();
        }
    }
}
