/*
 * Shows a newly created group's details under a panel that slides in from the top with options to
 * upgrade, share or give up. onCreate attaches the presenter and reads groupNo from the intent.
 * Each onResume queries the group again, and queryInfoSuccess fills the views and stores joinWay,
 * groupIntro and imgId, which onClick passes on to the join-way and introduction screens. The
 * upgrade and share screens are started for a result, and when a matching result carries a true
 * flag, onActivityResult slides the panel out.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupInfo;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroupSuccessActivity extends BaseActivity implements View.OnClickListener, IQueryGroupInfoView {


    private TextView upgradeGroup;
    private TextView shareCapacity;
    private TextView hasComplete;
    private TextView giveUp;
    /**
     * The one list behind the shared adapter, so both grids show it; onActivityResult keeps it to
     * at most nine entries.
     */
    private List<String> imgIds = new ArrayList<>();
    private HeadImgAdapter adapter;
    private TextView groupName;
    private TextView groupNumber;
    private TextView groupWay;
    private TextView groupMsg;
    private SimpleDraweeView headBackground;
    private SimpleDraweeView groupImg;

    private LoadingDialog loadingDialog;
    private QueryGroupInfoPresenter queryGroupInfoPresenter;
    private String groupNo;
    private FrameLayout flWindow;
    private RelativeLayout rlShowWindow;
    private ImageView imgBack;
    private RecyclerView memberContent;
    private RecyclerView stationContent;
    private RelativeLayout joinGroupWay;
    private RelativeLayout groupIntroduction;
    /**
     * joinWay, groupIntro and imgId are filled by queryInfoSuccess and passed on by onClick, and
     * stay null until the first response arrives.
     */
    private String joinWay;
    private String groupIntro;
    private String imgId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group_success;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        hideCommonHeadLine();
        adapter = new HeadImgAdapter(imgIds, groupNo, this);
        headBackground = findViewById(R.id.head_background);
        groupImg = findViewById(R.id.group_img);
        upgradeGroup = findViewById(R.id.window_upgrade_group);
        shareCapacity = findViewById(R.id.window_share_capacity);
        groupName = findViewById(R.id.group_name);
        groupNumber = findViewById(R.id.group_number);
        groupWay = findViewById(R.id.tv_jion_way);
        groupMsg = findViewById(R.id.group_msg);
        giveUp = findViewById(R.id.window_give_up);
        hasComplete = findViewById(R.id.has_complete);
        upgradeGroup.setOnClickListener(this);
        hasComplete.setOnClickListener(this);
        shareCapacity.setOnClickListener(this);
        giveUp.setOnClickListener(this);
        flWindow = findViewById(R.id.fl_window);
        rlShowWindow = findViewById(R.id.rl_show_window);
        // Starts the slide-in as soon as the views are bound, so the panel appears when the screen
        // opens.
        showWindowAnimation(rlShowWindow);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        memberContent = findViewById(R.id.member_content);
        stationContent = findViewById(R.id.station_content);
        joinGroupWay = findViewById(R.id.join_group_way);
        joinGroupWay.setOnClickListener(this);
        groupIntroduction = findViewById(R.id.group_introduction);
        groupIntroduction.setOnClickListener(this);
        memberContent.setLayoutManager(new GridLayoutManager(this, 5));
        stationContent.setLayoutManager(new GridLayoutManager(this, 5));
        // The same adapter instance backs both five-column grids, so the member and station grids
        // show the same image ids.
        memberContent.setAdapter(adapter);
        stationContent.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent act) {
        // Request 100 with result 200 appends the returned ids and then removes index 9 until nine
        // remain; for example, 7 existing plus 5 returned gives 12, so three entries are removed.
        if (requestCode == 100 && resultCode == 200 && act != null) {
            imgIds.addAll(act.getStringArrayListExtra("imgIds"));
            while (imgIds.size() > 9) {
                imgIds.remove(9);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 101 && resultCode == 201 && act != null) {
            if (act.getBooleanExtra("tradeState", false)) {
                hideWindowAnimation(rlShowWindow);
            }

        } else if (requestCode == 103 && resultCode == 202 && act != null) {
            if (act.getBooleanExtra("share", false)) {
                hideWindowAnimation(rlShowWindow);
            }
        }
    }


    /**
     * 关闭成功提示框
     */
    private void hideWindowAnimation(final View view) {
        // The duration is fixed at 1000 ms whatever the animation resource says.
        TranslateAnimation anim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.pop_top_out);
        anim.setDuration(1000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This animation does not keep its end state, so without GONE the panel would jump
                // back into view when it finished.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.window_upgrade_group://升级群组，跳转到升级页面
                Intent upgradeIntent = new Intent(this,UpgradeGroupActivity.class);
                upgradeIntent.putExtra("groupNo",groupNo);
                upgradeIntent.putExtra("groupName",groupName.getText().toString());
                // Request code 101 must match the upgrade branch in onActivityResult.
                startActivityForResult(upgradeIntent, 101);
                break;
            case R.id.has_complete:
                finish();
                break;
            case R.id.window_share_capacity:
                Intent shareIntent = new Intent(this,GroupShareActivity.class);
                shareIntent.putExtra("groupNo",groupNo);
                // Request code 103 must match the share branch in onActivityResult.
                startActivityForResult(shareIntent,103);
                break;
            case R.id.window_give_up:
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.join_group_way:
                // Started without a result; any change made there shows up when onResume queries
                // the group again.
                Intent joinwayIntent = new Intent(this, JoinGroupWayActivity.class);
                joinwayIntent.putExtra("groupNo",groupNo);
                joinwayIntent.putExtra("joinWay",joinWay);
                startActivity(joinwayIntent);
                break;
            case R.id.group_introduction:
                Intent newInterIntent = new Intent(this, GroupIntroductionActivity.class);
                newInterIntent.putExtra("groupNo",groupNo);
                newInterIntent.putExtra("name",groupName.getText().toString());
                // Passes the stored intro, which is "" rather than the on-screen placeholder when
                // the group has no intro.
                newInterIntent.putExtra("msg",groupIntro);
                newInterIntent.putExtra("imgId",imgId);
                startActivity(newInterIntent);
                break;

        }
    }

    private void showWindowAnimation(View view) {
        TranslateAnimation anim = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.pop_top_in);
        anim.setDuration(1000);
        // Keeps the panel at the animation's final position after it ends, since the slide-in does
        // not change the view's layout.
        anim.setFillAfter(true);
        view.startAnimation(anim);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);
        if (getIntent() != null) {
            // groupNo stays null if the intent has no such extra, and every query and child screen
            // then receives null.
            groupNo = getIntent().getStringExtra("groupNo");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so edits made in child screens are shown again; the
        // dialog is closed in queryInfoSuccess or queryInfoFail.
        showLoading();
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("groupNo", groupNo);
        queryGroupInfoPresenter.showGroupInfo(queryMap);

    }

    @Override
    public void showLoading() {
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

    @Override
    public void queryInfoSuccess(BaseEntity native_response) {
        dismissLoading();
        // A null response or one that is not a GroupInfo only closes the dialog and leaves the
        // views unchanged.
        if (null == native_response) {
            return;
        }
        if (native_response instanceof GroupInfo) {
            GroupInfo groupInfo = (GroupInfo) native_response;
            imgId = groupInfo.getFileId();
            // The current time in the URL makes it differ on each load, so the image view asks for
            // a new URI every time instead of one it has already shown.
            String url = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage" + "?fileId=" + groupInfo.getFileId() + "&serviceId=" + 2 + "&time=" + System.currentTimeMillis();
            headBackground.setImageURI(Uri.parse(url));
            groupImg.setImageURI(Uri.parse(url));
            groupName.setText(groupInfo.getGroupName());
            // Shows the groupNo from the intent, not a value from the response.
            groupNumber.setText(groupNo);
            groupIntro = TextUtils.isEmpty(groupInfo.getGroupIntroDuction())?"":groupInfo.getGroupIntroDuction();
            // A missing intro shows a prompt inviting the user to write an introduction, while
            // groupIntro itself is kept as "".
            groupMsg.setText(TextUtils.isEmpty(groupInfo.getGroupIntroDuction())?"点击填写群组介绍，让大家更了解你的群组。":groupInfo.getGroupIntroDuction());
            joinWay = groupInfo.getJoinType();
            groupWay.setText(getJoinString(groupInfo.getJoinType()));
        }
    }

    /**
     * Maps join type "1" to admin review, "2" to answering a question, "3" to no verification, and
     * any other value to answering a question plus review; joinType must not be null, since equals
     * is called on it.
     */
    private String getJoinString(String joinType) {
        String joinString = "";
        if (joinType.equals("1")) {
            joinString = "管理员审核";
        } else if (joinType.equals("2")) {
            joinString = "回答问题";
        } else if (joinType.equals("3")) {
            joinString = "无需验证";
        } else {
            joinString = "回答问题且审核";
        }
        return joinString;
    }

    @Override
    public void queryInfoFail(String response) {
        // The loading dialog is closed and the server's response is shown as a toast.
        dismissLoading();
        AppToast.showToast(response);
    }

    @Override
    public void getGroupListSuccess(List<GroupItem> groupItems) {

    }
}
