/*
 * Shows a paged, pull-to-refresh list of operation jobs, filtered by three checkboxes and a fuller
 * filter popup. The filter choices live in fields that loadData turns into request parameters for
 * presenter.queryJobsList. showJobsList receives each page and either replaces or appends the
 * adapter data; pageIndex, shared by both methods, decides which. Every filter change calls
 * loadData(true), so the list restarts from the first page. initView, run from initData2, must
 * come before any load because it computes the permitted ticket types and binds the views that
 * loadData reads.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.operationjobs.presenter.JobsListPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsListView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.customviews.DividerItemDecorationPadding;
import com.galtevel.energy.view.maintenance.adapter.OperationJobsRlvAdapter;
import com.galtevel.energy.view.maintenance.filter.JobFilterPopup;
import com.galtevel.energy.view.maintenance.filter.JobsOverduePopupWindow;
import com.galtevel.energy.view.maintenance.filter.JobsStatusPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运维工单列表界面
 */
public class OperationJobsFragment extends LazyFragment<JobsListPresenter> implements CompoundButton.OnCheckedChangeListener,
    OperationJobsListView {
    public static final String TAG = OperationJobsFragment.class.getSimpleName();

    private CheckBox mineCheckBox; // 我的
    private CheckBox overdueCheckBox; // 逾期
    private CheckBox statusCheckBox; // 状态

    private TextView countText;

    private JobsOverduePopupWindow overdueFilterPopup; // 是否逾期
    private JobFilterPopup filterPopup;//筛选弹框
    private JobsStatusPopupWindow statusFilterPopup; // 状态

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private OperationJobsRlvAdapter adapter;
    /**
     * Backing list handed to the adapter. Later changes go through the adapter's setNewData and
     * addData.
     */
    private List<OperationJobsListBean.OperationJobsItem> jobs = new ArrayList<>();

    /**
     * Number of pages already received. The next request asks for page pageIndex + 1, and a value
     * of 0 makes showJobsList replace the list rather than append to it.
     */
    private int pageIndex = 0;
    /**
     * With "-1" the overdue checkbox shows its generic title; other values come from the popups.
     */
    private String isOverdue = "-1";      //是否逾期
    private String ownerIds = "";          //责任人
    private String procState = "-1";        //状态
    private String startTime = "";      //开始时间
    private String endTime = "";        //结束时间

    /**
     * Comma-separated type codes the user is permitted to see, built by loadTicketTypes. While it
     * is empty, loadData sends nothing.
     */
    private String ticketTypes; // 工单类型列表

    /**
     * Raised while a filter popup result is applied, so that setChecked on the mine checkbox does
     * not start its own reload. Only the single loadData(true) at the end runs.
     */
    private boolean isFiltering; // 是否正在筛选

    /**
     * Posted 2000 ms after the count appears. It is removed before each re-post, so only the
     * latest display schedules a hide.
     */
    private final Runnable hideCountRunnable = new Runnable() {
        @Override
        public void run() {
            hideCountView();
        }
    };

    public static OperationJobsFragment newInstance(Bundle bundle) {
        OperationJobsFragment fragment = new OperationJobsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs;
    }

    /**
     * Shrinks the count text vertically from scale 1 to 0 over 100 ms, then sets it to GONE when
     * the animation ends, so it no longer takes layout space.
     */
    private void hideCountView() {
        countText.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(countText,"scaleY",1,0);
        animator.setDuration(100);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                countText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Appends each permitted code followed by a comma, in the order 5, 1, 2, 3, 4.
     */
    private void loadTicketTypes(){
        // 1::缺陷
        // 2:告警：
        // 3：检修
        // 4：试验
        // 5：跟进
        StringBuilder builder = new StringBuilder();
        if(PermissionChecker.getInstance().hasTicketFollow()) {
            builder.append("5,");
        }

        if(PermissionChecker.getInstance().hasTicketDefect()) {
            builder.append("1,");
        }

        if(PermissionChecker.getInstance().hasTicketAlarm()) {
            builder.append("2,");
        }

        if(PermissionChecker.getInstance().hasTicketRepair()) {
            builder.append("3,");
        }

        if(PermissionChecker.getInstance().hasTicketElectricalTest()) {
            builder.append("4,");
        }

        // Drops the trailing comma. For example, follow and alarm permissions give "5,2," and
        // store "5,2". No permission gives "".
        ticketTypes = builder.length() == 0 ? "" : builder.toString().substring(0,builder.toString().length() - 1);
    }

    private void loadData(boolean isReload){
        // No permitted ticket types means no request, and any started refresh is finished.
        if(TextUtils.isEmpty(ticketTypes)) {
            finishRefreshing(refreshLayout,true);
            return;
        }

        // A reload restarts at page 1. Load-more keeps pageIndex, so after two responses pageIndex
        // is 2 and the request asks for page "3".
        if(isReload) {
            pageIndex = 0;
        }
        Map<String, String> map = new HashMap<>();
        // This page size must match the 15 used in showJobsList to tell whether more data remains.
        map.put("pageSize", String.valueOf(15));
        map.put("page", String.valueOf(pageIndex + 1));
        map.put("isOverdue", isOverdue);
        // When "mine" is checked, only the current user's id is sent as ownerId and the owner
        // filter in ownerIds is left out.
        if(mineCheckBox.isChecked()) {
            map.put("ownerId", String.valueOf(GlobalConstants.userId));
        }else {
            map.put("ownerIds", ownerIds);
        }
        map.put("startTimeS", startTime);
        map.put("startTimeE", endTime);
        map.put("procState", procState);
        // The build code read from LocalData is parsed as an integer, and the permitted type list
        // is sent only when it is above 6.
        if(Integer.valueOf(LocalData.getInstance().getWebBuildCode()) > 6) {
            map.put("ticketType", ticketTypes);
        }else{
            // 构建号不大于6时ticketType固定传0
            map.put("ticketType", "0");
        }

        // The loading state ends in dismissLoading, which also closes any refresh or load-more
        // animation.
        showLoading();
        presenter.queryJobsList(map);
    }

    /**
     * Makes the text visible and grows it from scale 0 to 1 over 100 ms. Each call cancels the
     * pending hide and schedules a new one, so repeated calls keep the count on screen for 2
     * seconds after the latest one.
     */
    private void showTotalCount(int count) {
        countText.setVisibility(View.VISIBLE);
        countText.setText(String.format(getString(R.string.nx_om_total_order_num),count));
        countText.clearAnimation();
        countText.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(countText,"scaleY",0,1);
        animator.setDuration(100);
        animator.start();
        countText.removeCallbacks(hideCountRunnable);
        countText.postDelayed(hideCountRunnable,2000);
    }

    private void initView(){

        // Runs first so ticketTypes is ready before the refresh listener below can call loadData.
        loadTicketTypes();
        mineCheckBox = findView(R.id.cb_jobs_mine);
        overdueCheckBox = findView(R.id.cb_jobs_overdue);
        statusCheckBox = findView(R.id.cb_jobs_status);
        mineCheckBox.setOnCheckedChangeListener(this);
        overdueCheckBox.setOnCheckedChangeListener(this);
        statusCheckBox.setOnCheckedChangeListener(this);

        countText = findView(R.id.tv_jobs_counts);

        refreshLayout = findView(R.id.smart_operation_jobs);
        // Pull-to-refresh reloads from page 1; load-more requests the page after the last one
        // received.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });


        recyclerView = (RecyclerView)findView(R.id.rlv_operation_jobs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecorationPadding(context,DividerItemDecoration.VERTICAL));
        adapter = new OperationJobsRlvAdapter(jobs);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the row's ll_content child open a job.
                if(view.getId() == R.id.ll_content){
                    Bundle bundle = new Bundle();
                    bundle.putString("key_ticket_id",OperationJobsFragment.this.adapter.getItem(position).getTicketId());
                    bundle.putString("key_alarm_type",OperationJobsFragment.this.adapter.getItem(position).getAlarmType());
                    // A job opens in OperationJobsNewActivity only when its state is
                    // "defectWrite", its owner id equals the current user id and the user has
                    // ticket-manage permission. Every other job opens in
                    // OperationJobsDetailActivity, which also gets the whole item serialized under
                    // "key_job_bean".
                    if(("defectWrite").equals(OperationJobsFragment.this.adapter.getItem(position).getProcState())
                            && OperationJobsFragment.this.adapter.getItem(position).getOwnerId().equals(String.valueOf(GlobalConstants.userId)) && PermissionChecker.getInstance().hasTicketManage()){
                        SysUtils.startActivity(baseActivity,OperationJobsNewActivity.class,bundle);
                    }else {
                        bundle.putSerializable("key_job_bean",(Serializable) OperationJobsFragment.this.adapter.getItem(position));
                        SysUtils.startActivity(baseActivity,OperationJobsDetailActivity.class,bundle);
                    }
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);


        statusFilterPopup = new JobsStatusPopupWindow(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        statusFilterPopup.setFilterListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... result) {
                // result[0] is the state id and result[1] its label. The "all" label restores the
                // checkbox's default title.
                procState = result[0];
                if(result[1].equals(getString(R.string.all_of))) {
                    statusCheckBox.setText(getString(R.string.nx_om_order_status));
                }else{
                    statusCheckBox.setText(result[1]);
                }
                loadData(true);
            }
        });
        overdueFilterPopup = new JobsOverduePopupWindow(context, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        overdueFilterPopup.setFilterListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... result) {
                // "-1" restores the default title; any other value shows the chosen label.
                isOverdue = result[0];
                if("-1".equals(isOverdue)) {
                    overdueCheckBox.setText(getString(R.string.nx_om_overdue_status));
                }else{
                    overdueCheckBox.setText(result[1]);
                }
                loadData(true);
            }
        });

        filterPopup = new JobFilterPopup(context);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... result) {
                isFiltering = true;

                /**
                 * 0:是否看我的  true/false
                 * 1:是否逾期    0/1/-1
                 * 2:责任人     id/“”
                 * 3：状态      id/-1
                 * 4：开始时间  日期/“”
                 * 5：结束时间  日期/“”
                 * 6:状态名称  全部/...
                 */
                mineCheckBox.setChecked(Boolean.valueOf(result[0]));
                // A value other than "-1", "1" or "0" leaves the label as it was, but isOverdue is
                // still updated below.
                if(result[1].equals("-1")) {
                    overdueCheckBox.setText(R.string.nx_om_overdue_status);
                }else if(result[1].equals("1")) {
                    overdueCheckBox.setText(getString(R.string.nx_om_overdue));
                }else if(result[1].equals("0")) {
                    overdueCheckBox.setText(getString(R.string.nx_om_no_overdue));
                }
                isOverdue = result[1];
                ownerIds = result[2];
                procState = result[3];
                startTime = result[4];
                endTime = result[5];
                if(result[6].equals(getString(R.string.all_of))) {
                    statusCheckBox.setText(R.string.nx_om_order_status);
                }else{
                    statusCheckBox.setText(result[6]);
                }

                loadData(true);
                isFiltering = false;
            }
        });
    }

    @Override
    protected void initData2() {
        initView();
    }

    @Override
    public void showJobsList(OperationJobsListBean jobsListBean) {
        // The first page sets the total count display, replaces the list and ends the
        // pull-to-refresh.
        if(pageIndex == 0) {
            showTotalCount(jobsListBean.getTotal());
            adapter.setNewData(jobsListBean.getList());
            refreshLayout.finishRefresh();
        }else {
            // A null list on a later page adds nothing but still closes load-more below.
            if(jobsListBean.getList() != null) {
                adapter.addData(jobsListBean.getList());
            }
            // pageIndex still counts the pages before this response, so this page is added. With
            // a total of 40, the response to page 2 keeps loading open, and the response to page 3
            // gives 3 * 15 = 45 ≥ 40.
            if((pageIndex + 1) * 15 >= jobsListBean.getTotal()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.finishLoadMore();
            }
        }
        // Incremented after every response, the first page included, so the next load-more asks
        // for the following page.
        pageIndex++;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Refreshes each time the page becomes visible unless the filter popup is open. The
        // refresh listener then calls loadData(true). isPageVisible is set so that onResume does
        // not refresh a second time.
        if(visible && !filterPopup.isShowing()){
            isPageVisible = true;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected JobsListPresenter createPresenter() {
        return new JobsListPresenter();
    }

    /**
     * Opens the filter popup anchored at the mine checkbox and pre-set to the current mine,
     * overdue and status values. Its result handler in initView applies the choice.
     */
    public void  showFilterPopup() {
        filterPopup.showWithFilterState(mineCheckBox,mineCheckBox.isChecked(),isOverdue,procState);
    }

    @Override public void dismissLoading() {
        super.dismissLoading();
        // Closes any running refresh or load-more, so the list does not stay in a loading state.
        finishRefreshing(refreshLayout,true);
    }

    /**
     * As a sticky subscriber on the main thread, it also receives an event posted before
     * registration. Only a person-choice event is used: its id and name go to the filter popup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOwerIdAndName(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.TICKET_PERSON_CHOOSE) {
            filterPopup.setChoosePerson(event.getEventId(), event.getEventString());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking or unchecking "mine" toggles bold text and reloads, unless a popup result is
        // being applied. Either change on the status or overdue checkbox opens its popup with the
        // current selection.
        switch (buttonView.getId()) {
            case R.id.cb_jobs_mine:
                buttonView.getPaint().setFakeBoldText(isChecked);
                buttonView.invalidate();
                if(!isFiltering)
                    loadData(true);
                break;
            case R.id.cb_jobs_status:
                statusFilterPopup.showSelected(buttonView,procState);
                break;
            case R.id.cb_jobs_overdue:
                overdueFilterPopup.showSelected(buttonView,isOverdue);
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only when the visibility handler has not already done so, data is
        // ready, the filter popup is closed and the fragment is visible to the user.
        if(!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint())
            refreshLayout.autoRefresh();
    }
}
