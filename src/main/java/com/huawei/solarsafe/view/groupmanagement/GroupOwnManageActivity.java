/*
 * Lets the user pick one group from those returned for the logged-in user and hands that choice
 * back to the caller. On every resume, requestData sends the user id to
 * QueryGroupInfoPresenter.listOfUpgradeGroup, and getGroupListSuccess replaces groupItems and
 * clears the selection. The inner adapter keeps single-choice state in mSelectedPos. The title-bar
 * confirm button reads that position, puts the group number, name and used count into a result
 * with code 202, and finishes the activity.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupItem;
import com.huawei.solarsafe.presenter.groupmanagment.IQueryGroupInfoView;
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

public class GroupOwnManageActivity extends BaseActivity implements View.OnClickListener, IQueryGroupInfoView {
    private QueryGroupInfoPresenter queryGroupInfoPresenter;

    private RecyclerView groupList;

    private GroupListAdapter adapter;

    private List<GroupItem> groupItems=new ArrayList<>();

    /**
     * -1 means no row is selected; any other value is an index into groupItems.
     */
    private int mSelectedPos=-1;

    private String groupName,groupNo;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryGroupInfoPresenter = new QueryGroupInfoPresenter();
        queryGroupInfoPresenter.onViewAttached(this);
    }

    @Override
    public void queryInfoSuccess(BaseEntity entity) {

    }

    @Override
    public void queryInfoFail(String msg) {

    }

    /**
     * Built once and kept; a touch outside the dialog does not cancel it.
     */
    @Override
    public void showLoading() {
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Checked first so that calling it with no dialog, or one already hidden, does nothing.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_own_manage;
    }

    @Override
    protected void initView() {
        tv_title.setText("选择群组");
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);

        groupList = (RecyclerView) findViewById(R.id.group_list);
        adapter = new GroupListAdapter();
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            // Confirming with no selection only shows a toast and keeps the screen open.
            if (mSelectedPos==-1){
                AppToast.showToast("请选择群组");
            }else {
                Intent intent = new Intent();
                // The group number is turned into a string by concatenation, so the caller reads
                // it with getStringExtra.
                intent.putExtra("groupNo", groupItems.get(mSelectedPos).getGroupNo() + "");
                intent.putExtra("groupName", groupItems.get(mSelectedPos).getGroupName());
                intent.putExtra("number", groupItems.get(mSelectedPos).getCurrentStationUsedNum());
                // The caller must check for result code 202 to pick up these extras.
                setResult(202, intent);

                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume; the answer resets mSelectedPos, so a selection made before
        // leaving the screen is lost.
        requestData();
    }

    private void requestData(){
        Map<String, String> map=new HashMap<>();
        map.put("userId",LocalData.getInstance().getUserId()+"");
        queryGroupInfoPresenter.listOfUpgradeGroup(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupListViewHolder> {
        class GroupListViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView groupImg;
            TextView groupName, groupCap;
            CheckBox checkBox;

            public GroupListViewHolder(View itemView) {
                super(itemView);
                groupImg = (SimpleDraweeView) itemView.findViewById(R.id.group_img);
                groupName = (TextView) itemView.findViewById(R.id.group_name);
                groupCap = (TextView) itemView.findViewById(R.id.group_cap);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }


        @Override
        public GroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_choose, parent, false);
            return new GroupListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(GroupListViewHolder holder, int position) {
            GroupItem item=groupItems.get(position);
            // The current time in the query makes each URL unique, so the image is fetched again
            // instead of served from cache.
            String url = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item.getGroupPic() + "&serviceId=2&time=" + System.currentTimeMillis();
            holder.groupImg.setImageURI(Uri.parse(url));
            holder.groupName.setText(item.getGroupName() + "(" + item.getGroupNo()+ ")");
            // A shared capacity of 0 shows the group's own station counts; otherwise the shared
            // counts are shown, e.g. shared used 4 and capacity 10 gives "4/10".
            if (item.getShareGroupCapacity()==0)
            holder.groupCap.setText(item.getStationNumUsed() + "/" + item.getStationNum());
            else {
                holder.groupCap.setText(item.getShareGroupstationNumUsed() + "/" + item.getShareGroupCapacity());
            }
            // The checkbox is always set from mSelectedPos because holders are recycled and may
            // still show another row's state.
            holder.checkBox.setChecked(position == mSelectedPos);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a new row checks it and rebinds the old one, so it turns unchecked;
                    // tapping the selected row again clears the selection back to -1.
                    if (mSelectedPos != position) {
                        holder.checkBox.setChecked(true);
                        if (mSelectedPos != -1) {
                            notifyItemChanged(mSelectedPos, 0);
                        }
                        mSelectedPos = position;
                    } else {
                        holder.checkBox.setChecked(false);
                        mSelectedPos = -1;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return groupItems==null?0:groupItems.size();
        }
    }

    @Override
    public void getGroupListSuccess(List<GroupItem> entity) {
        // A null list is ignored, so the previous items and selection stay as they were.
        if (entity!=null){
            groupItems.clear();
            groupItems.addAll(entity);
            mSelectedPos = -1;
            adapter.notifyDataSetChanged();
        }
    }
}
