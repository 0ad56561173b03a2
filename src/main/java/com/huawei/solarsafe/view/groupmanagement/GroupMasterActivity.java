/*
 * Lists a group's owner and administrators for the group number passed in the intent. Only the
 * owner sees the add button and the edit toggle. The edit toggle shows delete icons on
 * administrator rows. Members are reloaded on every resume through OperatingGroupPresenter. Both
 * the member list and delete results arrive in getData, which branches on the entity type.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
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
import java.util.List;
import java.util.Map;

/**
 * 群主管理员页面
 */
public class GroupMasterActivity extends BaseActivity implements View.OnClickListener,IOperatingGroupView {

    private MasterAdapter adapter;
    private List<MemberEntity> memberEntities = new ArrayList<>();
    private GroupIndexView groupIndexView;
    private LinearLayout addMaster;
    private String groupNo;
    private OperatingGroupPresenter operatingGroupPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Edit mode. When true, each non-owner row shows its delete icon.
     */
    private boolean delete = false;
    /**
     * Current user's role from the last member load. A value of 1 means owner and turns on the add
     * and edit controls.
     */
    private int ownUserType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_master;
    }

    @Override
    protected void initView() {
        tv_title.setText("管理员");
        tv_right.setText("编辑");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        adapter = new MasterAdapter();

        groupIndexView = (GroupIndexView) findViewById(R.id.group_index_view);
        groupIndexView.setAdapterAndData(adapter, memberEntities);

        addMaster = (LinearLayout) findViewById(R.id.add_master);
        addMaster.setOnClickListener(this);

    }

    class MasterAdapter extends RecyclerView.Adapter<MasterAdapter.MasterViewHolder> {
        @Override
        public MasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_master, parent, false);
            return new MasterViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MasterViewHolder holder, final int position) {
            final MemberEntity entity = memberEntities.get(position);
            String headImg = "/user/getImage?userId=";
            String url = HttpClient.apiUrl + headImg + entity.getUserId();
            ImagePipeline imgPipeline = Fresco.getImagePipeline();
            // Removes the cached head image before loading, so each bind fetches the user's
            // current picture and does not reuse a stale copy.
            imgPipeline.evictFromCache(Uri.parse(url));
            holder.headImg.setImageURI(Uri.parse(url));

            if (delete && entity.getUserType() != 1) {//群主不允许删除
                holder.imgDelete.setVisibility(View.VISIBLE);

            } else {
                holder.imgDelete.setVisibility(View.GONE);
            }

            // The listener is set on every bind, but the icon is only tappable when edit mode made
            // it visible.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteManager(entity.getUserId());
                }
            });

            holder.name.setText(entity.getUserName());

        }
        //删除管理员  userId 是管理员的userId
        public void deleteManager(int userId){
            // The loading dialog is closed in getData or getDataFail when the presenter answers.
            showLoading();
            Map<String,String> map = new HashMap<>();
            map.put("groupNo",groupNo);
            map.put("userId",userId+"");
            operatingGroupPresenter.deleteManager(map);
        }
        @Override
        public int getItemCount() {
            return memberEntities.size();
        }

        class MasterViewHolder extends RecyclerView.ViewHolder {
            ImageView imgDelete;
            TextView name;
            SimpleDraweeView headImg;
            public MasterViewHolder(View itemView) {
                super(itemView);
                imgDelete = (ImageView) itemView.findViewById(R.id.img_delete);
                name = (TextView) itemView.findViewById(R.id.name);
                headImg = (SimpleDraweeView) itemView.findViewById(R.id.head_img);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_master:
                Intent intent = new Intent(this, AddGroupMasterActivity.class);//添加管理员跳转
                intent.putExtra("groupNo", groupNo);
                startActivity(intent);
                break;
            case R.id.tv_right:
                // Toggles edit mode and rebinds every row, so delete icons appear or disappear at
                // once.
                delete = !delete;
                if (delete) {
                    tv_right.setText("取消");

                } else {
                    tv_right.setText("编辑");

                }
                adapter.notifyDataSetChanged();
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if(getIntent() != null) {
            // Read before super.onCreate. It stays null when there is no intent.
            groupNo = getIntent().getStringExtra("groupNo");
        }
        super.onCreate(savedInstanceState);

        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("groupNo", groupNo);
        operatingGroupPresenter.getListOfGroupMember(map);

    }


    //view接口
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Created here too because the member load from onResume never calls showLoading, so the
        // dialog may not exist yet.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    //获取数据的回调
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity instanceof GroupMemberInfos) {
            GroupMemberInfos groupMemberInfos = (GroupMemberInfos) baseEntity;
            // Rebuilt in order: the owner (type 1) first, then administrators (type 2). Members of
            // any other type are left out.
            memberEntities.clear();
            if (groupMemberInfos.getGroupMaster() != null) {
                List<MemberEntity> infos = groupMemberInfos.getGroupMaster();
                for (MemberEntity entity : infos) {
                    if (entity.getUserType() == 1) {
                        entity.setGroupName("群主");
                        memberEntities.add(entity);
                    }
                }
                // Administrators are labelled with the entry count minus the owner. For example,
                // an owner plus 2 administrators gives size 3 and the label "管理员(2/3)".
                if(infos.size()>1) {
                    for (MemberEntity entity : infos) {
                        if (entity.getUserType() == 2) {
                            entity.setGroupName("管理员(" + (infos.size() - 1) + "/3)");
                            memberEntities.add(entity);
                        }
                    }
                }
            }
            ownUserType = groupMemberInfos.getCurUserType();

            adapter.notifyDataSetChanged();
            groupIndexView.hideNoExistIndex(true);
            // Only the owner can add administrators or enter edit mode. Other users get both
            // controls hidden.
            if(ownUserType == 1) {
                addMaster.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
            }else {
                addMaster.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
            }
        }else if(baseEntity instanceof DataFailCodeResult){
            DataFailCodeResult dataFailCodeResult = (DataFailCodeResult) baseEntity;
            // A successful delete closes the screen. Failure code "2012" shows the toast about
            // exceeding the administrator limit, and other codes show nothing.
            if (dataFailCodeResult.isSuccess()){
                finish();
            }else{
                switch (dataFailCodeResult.getDataFailCode()){
                    case "2012":
                        AppToast.showToast("管理员数量超过限制");
                        break;
                }
            }
        }
    }

    @Override
    public void getDataFail(String errorInfo) {
        // Closes the dialog before showing the error, so a failed delete does not leave the screen
        // blocked.
        dismissLoading();
        AppToast.showToast(errorInfo);

    }

}
