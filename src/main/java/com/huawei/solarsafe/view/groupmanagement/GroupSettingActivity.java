/*
 * Shows the management screen for one group. The group number and a vip flag come from the
 * launching intent, and the group's details are fetched through QueryGroupInfoPresenter on every
 * resume. Those details fill fields that later clicks pass on to child screens: each row click
 * starts another activity with the group number and any cached detail, and the exit row sends a
 * leave request through OperatingGroupPresenter. One LoadingDialog is shown before each request
 * and dismissed in each result callback. userType from the details gates rows: 3 hides llGroup and
 * blocks three rows, and 1 hides the exit row.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.BaseResult;
import com.huawei.solarsafe.bean.group.GroupInfo;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSettingActivity extends BaseActivity implements View.OnClickListener,
    IQueryGroupInfoView, IOperatingGroupView {

  private QueryGroupInfoPresenter queryGroupInfoPresenter;
  private OperatingGroupPresenter operatingGroupPresenter;
  private LoadingDialog loadingDialog;

  private RelativeLayout administratorSettings;
  private RelativeLayout groupWay;
  private TextView groupIntroduction;
  private LinearLayout llGroup;
  private TextView tvJoinWayMsg;
  private TextView upgradeGroup;
  private TextView hangingGroup;
  private TextView addStation;
  private TextView exitGroup;

  /**
   * groupNo comes from the intent, but the fields after it stay null or zero until
   * queryInfoSuccess fills them, so a click before the first answer passes those empty values on
   * to the child screen.
   */
  private String groupNo;
  private String groupName;
  private String groupMsg;
  private String imgId;
  private String joinWay;
  private int userType;
  /**
   * Read only once, in initView, to hide or show the share row; later changes to it have no effect
   * on that row.
   */
  private boolean vipIsOr;
  //已使用电站数量
  private int currentStationUsedNum;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_setting;
  }

  @Override
  protected void initView() {
    tv_title.setText("管理群组");
    groupIntroduction = findViewById(R.id.group_introduction);
    llGroup = findViewById(R.id.ll_group);
    upgradeGroup = findViewById(R.id.upgrade_group);
    hangingGroup = findViewById(R.id.hanging_group);
    // Visibility is decided once here from vipIsOr, so the flag must already be read from the
    // intent by the time initView runs.
    hangingGroup.setVisibility(vipIsOr ? View.GONE : View.VISIBLE);
    addStation = findViewById(R.id.add_station);
    exitGroup = findViewById(R.id.exit_group);
    groupIntroduction.setOnClickListener(this);
    upgradeGroup.setOnClickListener(this);
    hangingGroup.setOnClickListener(this);
    addStation.setOnClickListener(this);
    exitGroup.setOnClickListener(this);
    administratorSettings = findViewById(R.id.administrator_settings);
    groupWay = findViewById(R.id.group_way);
    administratorSettings.setOnClickListener(this);
    groupWay.setOnClickListener(this);
    tvJoinWayMsg = findViewById(R.id.tv_join_way);
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Presenters are attached and the extras read before super.onCreate, so both are ready for
    // anything the base class runs during creation.
    queryGroupInfoPresenter = new QueryGroupInfoPresenter();
    queryGroupInfoPresenter.onViewAttached(this);
    operatingGroupPresenter = new OperatingGroupPresenter();
    operatingGroupPresenter.onViewAttached(this);
    if (getIntent() != null) {
      groupNo = getIntent().getStringExtra("groupNo");
      // Without the extra the flag defaults to false, which leaves the share row visible.
      vipIsOr = getIntent().getBooleanExtra("vip", false);
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onClick(View v) {
    Intent intent = null;
    switch (v.getId()) {
      case R.id.group_introduction:
        //群组简介
        intent = new Intent(GroupSettingActivity.this, GroupIntroductionActivity.class);
        intent.putExtra("groupNo", groupNo);
        intent.putExtra("name", groupName);
        intent.putExtra("msg", groupMsg);
        intent.putExtra("imgId", imgId);
        intent.putExtra("userType", userType);
        startActivity(intent);
        break;
      case R.id.administrator_settings:
        //管理员设置
        intent = new Intent(GroupSettingActivity.this, GroupMasterActivity.class);
        intent.putExtra("groupNo", groupNo);
        startActivity(intent);
        break;
      case R.id.group_way:
        //userType为3时不可操作
        if (userType!=3){
          intent = new Intent(GroupSettingActivity.this, JoinGroupWayActivity.class);
          intent.putExtra("groupNo", groupNo);
          intent.putExtra("joinWay", joinWay);
          startActivity(intent);
        }
        break;
      case R.id.upgrade_group:
        if (userType!=3){
          intent = new Intent(GroupSettingActivity.this, UpgradeGroupActivity.class);
          intent.putExtra("groupNo", groupNo);
          intent.putExtra("groupName", groupName);
          // Passed under the key "number"; it is still 0 if the details have not loaded yet.
          intent.putExtra("number", currentStationUsedNum);
          startActivity(intent);
        }
        break;
      case R.id.hanging_group:
        if (userType!=3){
          intent = new Intent(GroupSettingActivity.this, GroupShareActivity.class);
          intent.putExtra("groupNo", groupNo);
          startActivity(intent);
        }
        break;
      case R.id.add_station:
        intent = new Intent(GroupSettingActivity.this, AddStationToGroupActivity.class);
        intent.putExtra("groupNo", groupNo);
        startActivity(intent);
        break;
      case R.id.exit_group:
        //退出群组
        leaveGroup();
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refetching on each resume refreshes the cached fields and the join-way text after returning
    // from a child screen.
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("groupNo",groupNo);
    queryGroupInfoPresenter.showGroupInfo(params);
  }

  @Override
  public void getGroupListSuccess(List<GroupItem> list) {
    // Only closes the dialog; the list itself is not used on this screen.
    dismissLoading();
  }

  /**
   * 显示进度条
   */
  @Override
  public void showLoading() {
    // Created lazily and then reused, so every request on this screen shares one dialog.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
  }

  /**
   * 进度条消失
   */
  @Override
  public void dismissLoading() {
    // Creating the dialog here as well means dismiss never runs on a null reference, even if a
    // callback comes before any showLoading.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.dismiss();
  }

  /**
   * 退出群组请求的返回结果
   */
  @Override
  public void getData(BaseEntity object) {
    dismissLoading();
    // Only a BaseResult is handled, and any other entity just closes the dialog. On success,
    // result code 200 with an empty intent tells the caller the user left, and the screen closes.
    if (object instanceof BaseResult) {
      BaseResult baseResult = (BaseResult) object;
      if (baseResult.isSuccess()) {
        setResult(200, new Intent());
        finish();
      } else {
        AppToast.showToast("退出群组失败");
      }
    }
  }

  @Override
  public void getDataFail(String msg) {
    dismissLoading();
    AppToast.showToast(msg);
  }

  /**
   * 退出该群组
   */
  private void leaveGroup() {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("groupNo", groupNo);
    // The user id is concatenated with an empty string so it fits the String-to-String parameter
    // map.
    params.put("userId", LocalData.getInstance().getUserId() + "");
    operatingGroupPresenter.leaveGroup(params);
  }

  @Override
  public void queryInfoSuccess(BaseEntity object) {
    dismissLoading();
    if (object instanceof GroupInfo) {
      GroupInfo groupInfo=(GroupInfo)object;
      tvJoinWayMsg.setText(getJoinString(groupInfo.getJoinType()));
      groupName=groupInfo.getGroupName();
      groupMsg=TextUtils.isEmpty(groupInfo.getGroupIntroDuction())? "":groupInfo.getGroupIntroDuction();
      imgId=groupInfo.getFileId();
      joinWay=groupInfo.getJoinType();
      userType=groupInfo.getUserType();
      currentStationUsedNum = groupInfo.getCurrentStationUsedNum();
      // These calls only ever hide views and nothing restores them, so once hidden they stay
      // hidden for this activity instance even if a later refresh returns another userType.
      if (userType==3)llGroup.setVisibility(View.GONE);
      if (userType==1)exitGroup.setVisibility(View.GONE);
    }
  }

  @Override
  public void queryInfoFail(String msg) {
    // A failed query only closes the dialog; the values cached from an earlier answer stay in
    // place.
    dismissLoading();
  }

  private String getJoinString(String joinWay){
    String result="";
    // "1", "2" and "3" each map to their own label, and any other value, including an empty
    // string, falls through to the last one; for example "2" gives "回答问题".
    if (joinWay.equals("1")){
      result="管理员审核";
    }else if (joinWay.equals("2")){
      result="回答问题";
    }else if (joinWay.equals("3")){
      result="无需验证";
    }else {
      result="回答问题且审核";
    }
    return result;
  }

}
