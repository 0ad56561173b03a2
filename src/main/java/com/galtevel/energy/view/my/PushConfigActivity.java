/*
 * Lists push configurations and lets the user narrow them through a right-hand drawer that holds a
 * PushConfigFilterFragment. The fragment and this activity talk through EventBus: code 1 carries
 * the filter values to onFilterEvent, and code 2 asks for the person picker. The picker's result
 * is turned into comma-joined id and name strings in onActivityResult and echoed back to the
 * fragment. Every load goes through presenter.loadPushList with the current userIds, tempName and
 * sendType, on resume, on pull-to-refresh and on a filter confirm, and the presenter answers
 * through showPushList. All three filter fields start null, so the first load passes nulls.
 */
package com.galtevel.energy.view.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.galtevel.profile.presenter.PushListPresenter;
import com.galtevel.energy.my.callbacks.PushListView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.UsersBean;
import com.galtevel.energy.bean.my.PushListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.PersonPickerActivity;
import com.galtevel.energy.view.my.adapter.PushConfigAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推送配置
 */

public class PushConfigActivity extends NxBaseActivity<PushListPresenter> implements PushListView, View.OnClickListener {

    private RecyclerView recyclerView;
    private PushConfigAdapter pushAdapter;
    /**
     * These are the last confirmed filter values, passed to every loadPushList call; sendType
     * becomes null when the confirm event carries no type codes.
     */
    private String tempName;
    private String sendType;
    private String userIds;
    /**
     * These hold the comma-joined ids and names of the users picked in the person picker, rebuilt
     * in onActivityResult; userIdBuilder reaches userIds only when a filter confirm arrives.
     */
    public StringBuilder userNameBuilder = new StringBuilder();
    public StringBuilder userIdBuilder = new StringBuilder();
    /**
     * The picked users are handed back to the picker so it can show the current selection.
     */
    private ArrayList<UsersBean.DataBean.ListBean> checkedUsers = new ArrayList<>();
    private PushConfigFilterFragment filterFragment;
    private DrawerLayout drawerLayout;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        filterFragment = (PushConfigFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentFilter);
        drawerLayout = (DrawerLayout) findViewById(com.obsatro.push.R.id.dl);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Swiping cannot open the filter drawer; it opens and closes only through the filter icon
        // in onClick.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initAdapter();
        initRecyclerView();
        initRefresh();
    }

    private void initRefresh() {
        // Only pull-to-refresh is enabled, with no load-more paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showLoading();
                presenter.loadPushList(userIds, tempName, sendType);
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(pushAdapter);
    }

    private void initAdapter() {
        pushAdapter = new PushConfigAdapter(R.layout.nx_item_push_config);
        View inflate = View.inflate(this, R.layout.nx_empty_view, null);
        pushAdapter.setEmptyView(inflate);
        pushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details for the tapped template, passing the current user-id filter
                // along.
                PushListBean.DataBean item = (PushListBean.DataBean) adapter.getItem(position);
                PushDetailsActivity.launch(PushConfigActivity.this, item.getTempid(), userIds);
            }
        });
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getString(R.string.nx_mine_push_config));
        iv_right_base_two.setImageResource(R.drawable.nx_waring_add);
        // The add icon is shown only when hasAnyPushPermission finds at least one of the six push
        // permissions.
        iv_right_base_two.setVisibility(hasAnyPushPermission() ? View.VISIBLE : View.GONE);
        iv_right_base_two.setOnClickListener(this);
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_config;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected PushListPresenter setPresenter() {
        return new PushListPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // iv_right toggles the filter drawer on the right edge, and iv_right_two opens the
            // new-push screen.
            case R.id.iv_right:
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                else drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_right_two:
                NewPushActivity.start(this);
                break;
        }
    }

    /**
     * Receives events on the main thread because it touches views; the subscription relies on
     * isInitEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(CommonEvent event) {
        switch (event.getEventCode()) {
            case 1:
                HashMap<String, Object> hashMap = event.getHashMap();
                tempName = (String) hashMap.get("tempName");
                sendType = (String) hashMap.get("sendType");
                // haveUser is false when the fragment's user text is empty, for example after
                // reset, so the picked users and both builders are dropped before the reload.
                boolean haveUser = (boolean) hashMap.get("haveUser");
                if (!haveUser) {
                    checkedUsers.clear();
                    userIdBuilder.setLength(0);
                    userNameBuilder.setLength(0);
                    userIds = "";
                }
                // userIds is taken from the builder only here, so users picked since the last
                // confirm take effect only at this point.
                userIds = userIdBuilder.toString();
                showLoading();
                presenter.loadPushList(userIds, tempName, sendType);
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case 2:
                // Opens the picker with the current selection under request code 0; its reply is
                // handled in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("model", 3);
                bundle.putParcelableArrayList("checkedListBeans", checkedUsers);
                ActivityUtils.startActivityForResult(bundle, this, PersonPickerActivity.class, 0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including after the picker closes, using the
        // filters in effect.
        showLoading();
        presenter.loadPushList(userIds,tempName,sendType);
    }

    @Override
    public void showPushList(PushListBean pushListBean) {
        dismissLoading();
        // A null result marks the refresh failed and keeps the old rows; otherwise the rows are
        // replaced, and the empty view shows when there are none.
        if (pushListBean != null) {
            pushAdapter.setNewData(pushListBean.getData());
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }


    /**
     * 检查是否拥有任何推送权限
     */
    private boolean hasAnyPushPermission() {
        PermissionChecker permissionChecker = PermissionChecker.getInstance();
        return permissionChecker.hasUserFeeWarning() ||
                permissionChecker.hasUserStationReport() ||
                permissionChecker.hasUserAlarmWarning() ||
                permissionChecker.hasUserDefectWarning() ||
                permissionChecker.hasUserFaultWarning() ||
                permissionChecker.hasUserElectricityTesWarning();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a result code of 3 is handled; any other result leaves the selection untouched.
        if (resultCode == 3) {
            checkedUsers = data.getParcelableArrayListExtra("checkedListBeans");
            userIdBuilder.setLength(0);
            userNameBuilder.setLength(0);
            // Each user adds its id and name followed by a comma, and the last comma is then cut
            // off: ids 7 and 9 give "7,9," and then "7,9". An empty list leaves both builders
            // empty.
            if (checkedUsers.size() > 0) {
                for (UsersBean.DataBean.ListBean checkedUser : checkedUsers) {
                    userIdBuilder.append(checkedUser.getUserid()).append(",");
                    userNameBuilder.append(checkedUser.getUserName()).append(",");
                }
                userIdBuilder.delete(userIdBuilder.length() - 1, userIdBuilder.length());
                userNameBuilder.delete(userNameBuilder.length() - 1, userNameBuilder.length());
            }
            // Shows the picked names in the fragment; that text later decides the haveUser flag on
            // confirm.
            filterFragment.setUserNames(userNameBuilder.toString());
        }
    }
}
