/*
 * Lets the user pick members of one group and submit them as group administrators. On each resume
 * the presenter is asked for the member list of the group number passed in the intent. The reply
 * arrives in getData, which rebuilds the shared member list that the adapter draws. The ticked
 * user ids are kept in a second list that the row checkboxes change and the confirm button reads.
 * The same getData callback also handles the result of the add request and closes the screen when
 * that request succeeds.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.DataFailCodeResult;
import com.huawei.solarsafe.bean.group.GroupMemberInfos;
import com.huawei.solarsafe.bean.group.MemberEntity;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.GroupIndexView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddGroupMasterActivity extends BaseActivity implements View.OnClickListener, IOperatingGroupView {
    /**
     * Row adapter over memberEntities; it is created in initView and also given to groupIndexView
     * together with the same list.
     */
    private AddMasterAdapter adapter;
    private GroupIndexView groupIndexView;
    /**
     * Shared with the adapter and groupIndexView, so it is cleared and refilled in place rather
     * than replaced, which keeps both holding the same list object.
     */
    private List<MemberEntity> memberEntities = new ArrayList<>();
    /**
     * User ids whose checkbox is ticked; checkbox listeners in onBindViewHolder change it, and
     * onClick reads it.
     */
    private List<Integer> idList = new ArrayList<>();
    private OperatingGroupPresenter operatingGroupPresenter;
    /**
     * Read from the launching intent in onCreate; it stays null if the intent is null or has no
     * such extra.
     */
    private String groupNo;
    private LoadingDialog loadingDialog;

    class AddMasterAdapter extends RecyclerView.Adapter<AddMasterAdapter.AddMasterViewHolder> {

        @Override
        public AddMasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_add_master, parent, false);
            return new AddMasterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AddMasterViewHolder holder, int position) {
            final MemberEntity entity = memberEntities.get(position);
            holder.name.setText(entity.getUserName());
            String headImg = HttpClient.apiUrl + "/user/getImage?userId=" + entity.getUserId();
            // The cached avatar for this URL is evicted first, so every bind fetches the picture
            // again instead of showing a stale cached one.
            Fresco.getImagePipeline().evictFromCache(Uri.parse(headImg));
            holder.headImg.setImageURI(Uri.parse(headImg));

            // Only rows with user type 3 can be ticked; every other type shows a role label
            // instead of a checkbox.
            if (entity.getUserType() == 3) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.role.setVisibility(View.GONE);
                holder.name.setTextColor(getResources().getColor(R.color.danzhan_color));
            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.role.setVisibility(View.VISIBLE);
                holder.role.setText(entity.getUserType() == 1 ? "群组" : "管理员");
                holder.name.setTextColor(getResources().getColor(R.color.status_abnormal));
            }
            // The listener is cleared before setChecked because a recycled holder still has the
            // previous row's listener, which would otherwise add or remove the old row's id from
            // idList.
            holder.checkBox.setOnCheckedChangeListener(null);
            // Restores the tick from idList, so a row scrolled off and back keeps its choice.
            holder.checkBox.setChecked(idList.contains(Integer.valueOf(entity.getUserId())));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Integer.valueOf gives an Integer object, so the remove call below uses
                        // remove(Object) and deletes by value rather than by index.
                        idList.add(Integer.valueOf(entity.getUserId()));
                    } else {
                        idList.remove(Integer.valueOf(entity.getUserId()));
                    }

                }
            });
        }


        @Override
        public int getItemCount() {
            return memberEntities.size();
        }

        class AddMasterViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            TextView name, role;
            SimpleDraweeView headImg;

            public AddMasterViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);
                name = (TextView) itemView.findViewById(R.id.name);
                role = (TextView) itemView.findViewById(R.id.role);
                headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("添加管理员");
        tv_right.setText("确定");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        adapter = new AddMasterAdapter();

        groupIndexView = (GroupIndexView) findViewById(R.id.group_index_view);
        groupIndexView.setAdapterAndData(adapter, memberEntities);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_group_master;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:

                // With ids 5 and 9 ticked, the loop builds "5,9," and the substring cuts the last
                // comma, sending "5,9". The size check keeps the substring from running on an
                // empty string.
                if (idList.size() > 0) {
                    Iterator<Integer> iterator = idList.iterator();
                    String userIds = "";
                    while (iterator.hasNext()) {
                        int userId = iterator.next();
                        userIds += userId + ",";
                    }
                    // The loading dialog is shown before the request, and getData or getDataFail
                    // dismisses it.
                    showLoading();
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", userIds.substring(0, userIds.length() - 1));
                    map.put("groupNo", groupNo);
                    operatingGroupPresenter.addManager(map);
                } else {
                    AppToast.showToast("请选择成员");
                }
                break;


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            groupNo = getIntent().getStringExtra("groupNo");
        }
        super.onCreate(savedInstanceState);
        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The member list is fetched again on every resume, not only once at creation.
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("groupNo", groupNo);
        operatingGroupPresenter.getListOfGroupMember(map);
    }

    /**
     * One callback serves two replies: a GroupMemberInfos from the list request and a
     * DataFailCodeResult from addManager.
     */
    @Override
    public void getData(BaseEntity data) {
        dismissLoading();
        if (data instanceof GroupMemberInfos) {
            GroupMemberInfos groupMemberInfos = (GroupMemberInfos) data;
            // Clearing first means repeated loads on each resume replace the list instead of
            // adding to it. Masters go in before ordinary members, and a null part is skipped.
            memberEntities.clear();
            if (groupMemberInfos.getGroupMaster() != null) {
                memberEntities.addAll(groupMemberInfos.getGroupMaster());
            }
            if (groupMemberInfos.getGroupMember() != null) {
                memberEntities.addAll(groupMemberInfos.getGroupMember());
            }
            adapter.notifyDataSetChanged();
            groupIndexView.hideNoExistIndex(true);
        } else if (data instanceof DataFailCodeResult) {
            DataFailCodeResult codeResult = (DataFailCodeResult) data;
            if (!codeResult.isSuccess()) {
                // Only failure code "2012" shows a message; any other failure code leaves the
                // screen as it is with no feedback.
                switch (codeResult.getDataFailCode()) {
                    case "2012":
                        AppToast.showToast("管理员数量超过限制");
                        break;
                }
            } else {
                // A successful add closes the screen.
                finish();
            }
        }
    }

    @Override
    public void getDataFail(String data) {
        dismissLoading();
        AppToast.showToast(data);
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
        // The dialog is created lazily here too, so dismiss works even if showLoading never ran,
        // for example when the list request returns.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

}
