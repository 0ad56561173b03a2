/*
 * Shows a paged list of patrol tasks with pull-to-refresh, load-more and a filter popup, and opens
 * a detail map screen when an item is tapped. requestData builds the query from page and the
 * filter fields and hands it to PatrolSurveyPresenter. Results come back through getData or
 * getDataFailed, which adjust page and end the refresh animation. page is reset to 1 by a refresh
 * or a new filter, raised by load-more, and lowered again when a load-more brings nothing back. A
 * refresh starts automatically when the fragment becomes visible, and on resume under the
 * conditions checked there.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.energy.maintenance.assign.AssignDataView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.maintenance.inspect.PatrolTaskBean;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.maintenance.filter.PatrolTaskFilterPopup;
import com.galtevel.energy.view.maintenance.adapter.PatrolTaskRlvAdapter;
import com.galtevel.presenter.patrol.PatrolSurveyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class PatrolTaskFragment extends LazyFragment<PatrolSurveyPresenter> implements AssignDataView {
    public static final String TAG = PatrolTaskFragment.class.getSimpleName();

    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page index sent with a fixed page size of 10. The listeners, requestData and both
     * result handlers all read and change it.
     */
    private int page = 1;
    private PatrolTaskRlvAdapter adapter;
    private PatrolTaskFilterPopup filterPopup;
    /**
     * Filter values sent with every request. They stay null until the popup reports a selection,
     * and nulls are put into the params as they are.
     */
    private String taskName;
    private String startTime;
    private String endTime;
    private String status = "all";

    public static PatrolTaskFragment newInstance(Bundle args) {
        PatrolTaskFragment fragment = new PatrolTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_patrol_rlv;
    }

    @Override
    protected void initData2() {
        recyclerView = (RecyclerView) findView(R.id.rlv_patrol);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_patrol);
        LinearLayoutManager manager = new LinearLayoutManager(baseActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // Starts with no data; the first page response fills it through setNewData.
        adapter = new PatrolTaskRlvAdapter(R.layout.nx_maintaince_rlv_item_patrol_task, null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        // Both gestures go through requestData: load-more raises page first, refresh resets it to
        // 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });

        filterPopup = new PatrolTaskFilterPopup(context);

        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... args) {
                // Only positions 1 to 4 of the popup result are read, so the popup must report at
                // least five values.
                taskName = args[1];
                startTime = args[2];
                endTime = args[3];
                status = args[4];
                // A new filter restarts at page 1 so that getData replaces the list instead of
                // appending.
                page = 1;
                requestData();
            }
        });
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            // Setting the flag here makes onResume skip its own refresh, so one becoming-visible
            // event does not refresh twice.
            isPageVisible = true;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected PatrolSurveyPresenter createPresenter() {
        return new PatrolSurveyPresenter();
    }

    @Override
    public void getData(Object object) {
        dismissLoading();
        // A null result ends the refresh, marked false, steps a load-more page back and leaves
        // the list as it was.
        if (object == null) {
            if (page > 1) {
                page--;
            }
            finishRefreshing(refreshLayout, false);
            return;
        }

        if (object instanceof PatrolTaskBean) {
            PatrolTaskBean bean = (PatrolTaskBean) object;
            List<PatrolTaskBean.DataBean.UserObjectsBean> userObjects = bean.getData().getUserObjects();
            // Page 1 replaces the whole list, sets the item child-click listener and scrolls back
            // to the top.
            if (page == 1) {
                adapter.setNewData(userObjects);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        // Only taps on rl_content open the detail screen. sId is added only when
                        // present, and procState is sent under both procState and patrolStatus.
                        if (view.getId() == R.id.rl_content) {
                            PatrolTaskBean.DataBean.UserObjectsBean.InspectTaskBean inspectTask = userObjects.get(position).getInspectTask();
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), PatrolTaskDetailHMSMapActivity.class);
                            if (inspectTask.getSId() != null) {
                                intent.putExtra("sId", inspectTask.getSId() + "");
                            }
                            intent.putExtra("inspectId", inspectTask.getProcId());
                            intent.putExtra("taskId", String.valueOf(inspectTask.getId()));
                            intent.putExtra("procState", inspectTask.getProcState());
                            intent.putExtra("remark", inspectTask.getProcDesc());
                            intent.putExtra("patrolStatus", (inspectTask.getProcState()));
                            intent.putExtra("executor", (inspectTask.getCurrentAssignee()));
                            intent.putExtra("currentTaskId", (inspectTask.getCurrentTaskId()));
                            PatrolTaskFragment.this.startActivity(intent);
                        }
                    }
                });
                recyclerView.scrollToPosition(0);
            } else {
                if (userObjects.size() > 0 && adapter != null) {
                    adapter.addData(userObjects);
                }
                // Example: total 25 on page 3 gives 30 > 25, so load-more is closed. On page 2 it
                // gives 20, so more can load. With total 20 on page 2, 20 is not greater than 20,
                // so one more load is still allowed.
                if (page * 10 > bean.getData().getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            // Reached only for a PatrolTaskBean result, after the list has been updated.
            finishRefreshing(refreshLayout, true);
        }
    }

    @Override
    public void getDataFailed(String message) {
        // Rolls back a failed load-more page like a null result does, but finishes the refresh as
        // successful.
        if (page > 1) {
            page--;
        }
        finishRefreshing(refreshLayout, true);
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the visibility path has not already done so, the data is ready, the
        // filter popup is closed and the fragment is visible to the user.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Shows loading on each call; getData and getDataFailed dismiss it.
     */
    public void requestData() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("ecm", "true");
        params.put("page", String.valueOf(page));
        params.put("pageSize", "10");
        params.put("taskName", taskName);
        params.put("sTime", startTime);
        params.put("eTime", endTime);
        params.put("status", status);
        presenter.loadPatrolTasks(params);
    }

    public void showFilterPopup() {
        // Passes the current filter values so that the popup opens showing the active filter.
        filterPopup.showWithFilterValues(recyclerView, 1, taskName, startTime, endTime, status);
    }
}
