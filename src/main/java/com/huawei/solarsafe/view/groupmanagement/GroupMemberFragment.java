/*
 * Shows the members of one group in a pull-to-refresh list and lets the current user remove some
 * of them by swiping a row. The group number comes from the fragment arguments set by newInstance.
 * requestData sends that number to OperatingGroupPresenter, which answers through getData or
 * getDataFail. A member-list answer refills the shared memberEntities list that the inner adapter
 * reads, while a successful BaseResult from a removal starts a fresh request. For each row, the
 * adapter compares the stored ownUserType with the member's type to decide whether swipe-to-delete
 * is offered, and its delete button calls back into the presenter.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.BaseResult;
import com.huawei.solarsafe.bean.group.GroupMemberInfos;
import com.huawei.solarsafe.bean.group.MemberEntity;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.GroupIndexView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberFragment extends Fragment implements IOperatingGroupView {
    private OperatingGroupPresenter operatingGroupPresenter;

    private SwipeRefreshLayout swipeRefreshLayout;
    private MemberListAdapter adapter;
    /**
     * Shared by the fragment, the adapter and groupIndexView, which all hold this one instance, so
     * it is cleared and refilled in place and never reassigned.
     */
    private List<MemberEntity> memberEntities=new ArrayList<>();

    private String     groupNo;

    /**
     * User type of the viewer, taken from the latest member list; it stays 0 until the first
     * answer arrives and is compared with each row's type in onBindViewHolder.
     */
    private int ownUserType;
    private LoadingDialog loadingDialog;

    /**
     * The group number is stored in the arguments bundle so that it survives fragment recreation;
     * onCreate reads it back.
     */
    public static GroupMemberFragment newInstance(String groupNo) {
        GroupMemberFragment groupMemberFragment = new GroupMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupNo", groupNo);
        groupMemberFragment.setArguments(bundle);
        return groupMemberFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, groupNo stays null and requestData sends a null value under the
        // "groupNo" key.
        if (getArguments() != null) {
            groupNo = getArguments().getString("groupNo");
        }
        // Created here, before onCreateView, because onCreateView already calls requestData, which
        // uses the presenter.
        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);
    }


    private GroupIndexView groupIndexView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_member, container, false);

        swipeRefreshLayout = view.findViewById(R.id.effect_evaluation_swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        adapter = new GroupMemberFragment.MemberListAdapter();
        groupIndexView=view.findViewById(R.id.group_index_view);
        // The index view gets the same list instance that getData refills, so later
        // notifyDataSetChanged calls reach it without handing it over again.
        groupIndexView.setAdapterAndData(adapter,memberEntities);
        requestData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The loading dialog opened here is closed in getData or getDataFail.
     */
    private void requestData(){
        showLoading();
        Map<String, String> map=new HashMap<>();
        map.put("groupNo",groupNo);
        operatingGroupPresenter.getListOfGroupMember(map);
    }

    @Override
    public void getData(BaseEntity entity) {
        // The refresh spinner is stopped for every answer type, including a null one.
        if (swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing())
        swipeRefreshLayout.setRefreshing(false);
        // A null answer leaves the list unchanged and only closes the dialog; isAdded guards it
        // because the dialog is built from getActivity.
        if (entity==null){
            if (isAdded()){
                dismissLoading();
            }
            return;
        }
        if (entity instanceof GroupMemberInfos){
            GroupMemberInfos infos= (GroupMemberInfos) entity;
            // Masters are appended before ordinary members, so they always come first; either part
            // may be null and is then skipped.
            memberEntities.clear();
            if (infos.getGroupMaster()!=null)
            memberEntities.addAll(infos.getGroupMaster());
            if (infos.getGroupMember()!=null)
            memberEntities.addAll(infos.getGroupMember());
            // Set before notifyDataSetChanged so that the rebinding rows compare against the new
            // value.
            ownUserType=infos.getCurUserType();
            adapter.notifyDataSetChanged();
            groupIndexView.hideNoExistIndex(true);
           if (isAdded()){
               dismissLoading();
           }
        }else if (entity instanceof BaseResult){
            BaseResult baseResult=(BaseResult)entity;
            if (baseResult.isSuccess()){
                requestData();
            }
        }
    }


    @Override
    public void getDataFail(String errorMsg) {
        if (swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing())
        swipeRefreshLayout.setRefreshing(false);
        if (isAdded()){
            dismissLoading();
        }
        AppToast.showToast(errorMsg);
    }

    class MemberListAdapter extends RecyclerSwipeAdapter<MemberListAdapter.MemberViewHolder> {

        class MemberViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView headImg;
            public TextView name;
            public TextView role;
            public TextView tvDelete;
            SwipeLayout swipeLayout;
            LinearLayout llContent;
            public MemberViewHolder(View itemView) {
                super(itemView);
                swipeLayout = (SwipeLayout) itemView.findViewById(R.id.swip);
                llContent=itemView.findViewById(R.id.ll_content);
                name = (TextView) itemView.findViewById(R.id.name);
                role = (TextView) itemView.findViewById(R.id.role);
                tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
                headImg=itemView.findViewById(R.id.head_img);
            }
        }


        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
            return new MemberViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MemberViewHolder viewHolder, int position) {
            MemberEntity entity=memberEntities.get(position);
            viewHolder.name.setText(entity.getUserName());
            // The avatar is addressed by user id, and the cache entry is evicted first so that
            // every bind fetches the current image.
            String url=HttpClient.apiUrl + "/user/getImage?userId=" + entity.getUserId();
            Fresco.getImagePipeline().evictFromCache(Uri.parse(url));
            viewHolder.headImg.setImageURI(Uri.parse(url));
            // Type 3 hides the role label; for any other type, 1 gets the first label and every
            // other value gets the second.
            if (entity.getUserType()==3){
                viewHolder.role.setVisibility(View.GONE);
                viewHolder.name.setTextColor(getActivity().getResources().getColor(R.color.danzhan_color));
            }else{
                viewHolder.role.setVisibility(View.VISIBLE);
                viewHolder.role.setText(entity.getUserType()==1?"群组":"管理员");
                viewHolder.name.setTextColor(getActivity().getResources().getColor(R.color.status_abnormal));
            }
            viewHolder.tvDelete.setOnClickListener(view -> {
                removeGroupUsers(entity.getUserId()+"");
            });

            // Closed without animation so that a recycled holder does not keep the open state of
            // the row it showed before.
            viewHolder.swipeLayout.close(false);
            viewHolder.llContent.setOnClickListener(view -> {
                Intent intent=new Intent(getActivity(), MemberInfoActivity.class);
                intent.putExtra("name",entity.getUserName());
                intent.putExtra("phone",entity.getTel());
                intent.putExtra("userId",entity.getUserId()+"");
                intent.putExtra("userType", entity.getUserType());
                startActivity(intent);
            });
            // Swipe is enabled only for type-3 rows whose type is above the viewer's, e.g. viewer
            // 1 and row 3 gives enabled, viewer 3 and row 3 gives disabled.
            if (entity.getUserType()==3&&ownUserType<entity.getUserType()) {
                viewHolder.swipeLayout.setSwipeEnabled(true);

            }else {
                viewHolder.swipeLayout.setSwipeEnabled(false);
            }
            // The row is registered with mItemManger whenever the viewer's type is lower, even if
            // swiping was disabled just above.
            if (ownUserType<entity.getUserType()){
                mItemManger.bind(viewHolder.swipeLayout, position);
            }
        }

        @Override
        public int getItemCount() {
            return memberEntities==null?0:memberEntities.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            // Tells RecyclerSwipeAdapter which view in item_member_list is the SwipeLayout to
            // manage.
            return R.id.swip;
        }

        //删除群组人员请求
        private void removeGroupUsers(String useNos){
            // The id arrives as a string; the presenter's answer comes back as a BaseResult in
            // getData, which reloads the list on success.
            Map<String, String> map=new HashMap<>();
            map.put("groupNo",groupNo);
            map.put("users",useNos);
            operatingGroupPresenter.removeGroupUsers(map);
        }
    }

    /**
     * The dialog is created lazily and reused by both showLoading and dismissLoading.
     */
    public void showLoading(){
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * If no dialog exists yet, one is created only to be dismissed.
     */
    public void dismissLoading(){
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

}
