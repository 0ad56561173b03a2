/*
 * Lets the user pick one group from a list and share the current group's capacity with it. On each
 * resume the candidate groups for the current user and groupNo are requested through
 * QueryGroupInfoPresenter, and getGroupListSuccess replaces the list and clears the selection. The
 * inner adapter shows each group's picture, name and used/total capacity, and keeps a single
 * choice in mSelectedPos. The confirm button in the title bar sends the chosen group's number
 * through OperatingGroupPresenter. getData then closes the screen with result 203 on success, or
 * toasts a message for the known failure codes.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.DataFailCodeResult;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.QueryGroupInfoPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupShareActivity extends BaseActivity implements View.OnClickListener,IOperatingGroupView,IQueryGroupInfoView {
  private RecyclerView groupList;
  /**
   * Shared by the activity and the adapter; its contents are replaced only in getGroupListSuccess.
   */
  private List<GroupItem> groupItems = new ArrayList<>();
  private GroupListAdapter adapter;
  /**
   * Index into groupItems of the chosen row, or -1 when nothing is chosen; it is reset whenever
   * the list is replaced, so it never points past a new, shorter list.
   */
  private int mSelectedPos = -1;


  private OperatingGroupPresenter operatingGroupPresenter;
  private QueryGroupInfoPresenter queryGroupInfoPresenter;
  private LoadingDialog loadingDialog;
  //群组id
  private String groupNo;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_group_share;
  }

  @Override
  protected void initView() {
    tv_title.setText("共享群组容量");
    tv_right.setText("确定");
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setOnClickListener(this);
    groupList = findViewById(R.id.group_list);
    adapter = new GroupListAdapter();
    groupList.setLayoutManager(new LinearLayoutManager(this));
    groupList.setAdapter(adapter);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_right:
          // -1 means no row is chosen, so shareGroup, which indexes groupItems with mSelectedPos,
          // is only reached with a valid selection.
          if (mSelectedPos==-1) {
            AppToast.showToast("请选择群组");
          } else {
            shareGroup();
          }
          break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    if (getIntent() != null) {
      // groupNo is read before super.onCreate so it is set for anything the base class runs during
      // creation.
      groupNo = getIntent().getStringExtra("groupNo");
    }
    super.onCreate(savedInstanceState);
    // Created after super.onCreate; their first use is requestData in onResume, which runs later
    // in the lifecycle.
    operatingGroupPresenter = new OperatingGroupPresenter();
    operatingGroupPresenter.onViewAttached(this);
    queryGroupInfoPresenter = new QueryGroupInfoPresenter();
    queryGroupInfoPresenter.onViewAttached(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is re-fetched on every resume and replaces the old one, which clears mSelectedPos.
    requestData();
  }

  private void requestData() {
    Map<String, String> param = new HashMap<>();
    param.put("userId", LocalData.getInstance().getUserId() + "");
    param.put("groupNo", groupNo);
    queryGroupInfoPresenter.listOfShareGroup(param);
  }

  /**
   * 共享群组容量
   */
  public void shareGroup() {
    showLoading();
    Map<String, String> params = new HashMap<>();
    params.put("groupNo", groupNo);
    // The selected row supplies the target group; for example, with mSelectedPos 2 the third
    // item's group number is sent.
    params.put("shareGroupNo",groupItems.get(mSelectedPos).getGroupNo() + "");
    params.put("userId", LocalData.getInstance().getUserId() + "");
    operatingGroupPresenter.shareGroupCapacity(params);
  }

  @Override
  public void getData(BaseEntity object) {
    dismissLoading();
    // Only a DataFailCodeResult is handled. Success returns result code 203 with share=true and
    // closes the screen. On failure, codes 2004 and 2005 get their own toasts, and any other code
    // only closes the dialog.
    if (object instanceof DataFailCodeResult) {
      DataFailCodeResult dataFailCodeResult=(DataFailCodeResult)object;
      if (dataFailCodeResult.isSuccess()) {
        Intent intent = new Intent();
        intent.putExtra("share",true);
        setResult(203, intent);
        AppToast.showToast("下挂群组成功");
        finish();
      }else {
        String code=dataFailCodeResult.getDataFailCode();
        switch (code){
          case "2004":AppToast.showToast("共享群组不存在");
              break;
          case "2005":AppToast.showToast("当前群组不存在");
              break;
          default:break;
        }
      }
    }
  }

  @Override
  public void getDataFail(String msg) {
    dismissLoading();
    AppToast.showToast(msg);
  }

  @Override
  public void getGroupListSuccess(List<GroupItem> list) {
    // A null list leaves both the old items and the current selection unchanged.
    if (list != null) {
      groupItems.clear();
      groupItems.addAll(list);
      mSelectedPos = -1;
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * No reaction here; this screen's data arrives through getGroupListSuccess instead.
   */
  @Override
  public void queryInfoSuccess(BaseEntity object) {

  }

  @Override
  public void queryInfoFail(String msg) {

  }

  /**
   * 显示进度条
   */
  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
      // The dialog cannot be closed by tapping outside it, so only dismissLoading removes it.
      loadingDialog.setCanceledOnTouchOutside(false);
    }
    loadingDialog.show();
  }

  /**
   * 进度条消失
   */
  @Override
  public void dismissLoading() {
    // Nothing is created here; dismiss runs only for a dialog that exists and is showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupListViewHolder> {
    public GroupListAdapter() {
    }

    @NonNull
    @Override
    public GroupListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_choose,
          parent, false);
      return new GroupListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupListViewHolder holder, int i) {
      GroupItem groupItem = groupItems.get(i);
      // The current time is appended, so each bind requests a distinct URL for the group picture.
      String url = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId="
          + groupItem.getGroupPic() + "&serviceId=2&time=" + System.currentTimeMillis();
      holder.groupImg.setImageURI(Uri.parse(url));
      holder.groupName.setText(groupItem.getGroupName() + "(" + groupItem.getGroupNo() + ")");
      // A share capacity of 0 shows the group's own usage, for example 3/10 from 3 used of 10
      // stations; otherwise the shared usage over the shared capacity is shown.
      if (groupItem.getShareGroupCapacity()==0) {
        holder.groupCap.setText(
            groupItem.getStationNumUsed() + "/" + groupItem.getStationNum());
      }else {
        holder.groupCap.setText(
            groupItem.getShareGroupstationNumUsed() + "/" + groupItem.getShareGroupCapacity());
      }
      // The initial check state comes from mSelectedPos.
      holder.checkBox.setChecked(i == mSelectedPos);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          // Picking a new row checks it at once. The rebind requested for the old row runs after
          // this handler returns, so it already sees the new mSelectedPos and unchecks that row.
          if (mSelectedPos != i) {//选中
            holder.checkBox.setChecked(true);
            if (mSelectedPos != -1) {
              // Rebinds the previously selected row, which resets its checkbox from mSelectedPos.
              notifyItemChanged(mSelectedPos, 0);
            }
            mSelectedPos = i;
          } else {

            // Tapping the chosen row again clears the selection, so confirm then shows the
            // choose-group toast.
            holder.checkBox.setChecked(false);
            mSelectedPos = -1;
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      // The row count follows groupItems, so the list shows exactly the last list that was
      // received.
      return groupItems.size();
    }

    /**
     * Caches the four views of one row so binding does not look them up again.
     */
    class GroupListViewHolder extends RecyclerView.ViewHolder {
      SimpleDraweeView groupImg;
      TextView groupName;
      TextView groupCap;
      CheckBox checkBox;
      public GroupListViewHolder(@NonNull View itemView) {
        super(itemView);
        groupImg = itemView.findViewById(R.id.group_img);
        groupName = itemView.findViewById(R.id.group_name);
        groupCap = itemView.findViewById(R.id.group_cap);
        checkBox = itemView.findViewById(R.id.checkbox);
      }
    }
  }
}
