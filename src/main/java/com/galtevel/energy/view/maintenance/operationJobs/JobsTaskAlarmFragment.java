/*
 * Shows the alarms or defects linked to a maintenance job in a pull-to-refresh list, and lets the
 * user select them when a job is new or being handled. initData2 wires the refresh layout and the
 * adapter, and picks a click handler by newTicket. requestData builds paging and filter parameters
 * for one of three presenter loads. The results come back through onJobSubmitSuccess or
 * onJobCancelSuccess into handleAlarmResult. pageIndex and selectedIds from JobsTaskBaseFragment
 * are shared state: a refresh resets pageIndex, each accepted page advances it, and clicks and
 * markCheckedAlarms use the selection.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.operationjobs.presenter.MaintenanceListPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsDetailView;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.view.home.AlarmDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运维任务报告，关联告警Fragment
 */

public class JobsTaskAlarmFragment extends JobsTaskBaseFragment<MaintenanceListPresenter> implements OperationJobsDetailView {
    public static final String TAG = JobsTaskAlarmFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private JobsTaskAlarmRlvAdapter adapter;
    private List<AlarmListBean.AlarmItemBean> alarmList = new ArrayList<>();
    /**
     * Station filter set by refreshData. While it is empty, requestData sends no station key.
     */
    private String stationCodes;//工单或缺陷电站code

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_task;
    }

    @Override
    protected MaintenanceListPresenter createPresenter() {
        return new MaintenanceListPresenter();
    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // Resetting to 0 makes requestData ask for page 1 and makes handleAlarmResult
                // replace the list instead of appending.
                pageIndex = 0;
                requestData();
            }
        });
        // Only new or in-progress jobs page. Viewing a job fetches up to 500 rows at once, so
        // loading more stays off.
        if (!newTicket) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    requestData();
                }
            });
        }
        refreshLayout.setEnableAutoLoadMore(false);
        recyclerView = (RecyclerView) findView(R.id.rlv_jobs_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new JobsTaskAlarmRlvAdapter(alarmList, newTicket);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view_alarm);
        if (newTicket) {
            // In selection mode a click flips the item's checked flag, mirrors it into selectedIds
            // and redraws only that row.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AlarmListBean.AlarmItemBean alarmItemBean = JobsTaskAlarmFragment.this.adapter.getItem(position);
                    alarmItemBean.setChecked(!alarmItemBean.isChecked());
                    updateSelection(alarmItemBean.getId(), alarmItemBean.isChecked());
                    adapter.notifyItemChanged(position);
                }
            });
        } else {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In view mode a click opens the alarm details, with the item serialized into
                    // the bundle and button_show set to false.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_alarm_detail", (Serializable) JobsTaskAlarmFragment.this.adapter.getItem(position));
                    bundle.putBoolean("button_show", false);
                    SysUtils.startActivity(baseActivity, AlarmDetailActivity.class, bundle);
                }
            });
        }


    }

    @Override
    public void onJobSubmitSuccess(BaseEntity bean) {
        // Both presenter callbacks feed this handler, which ignores anything that is not an
        // AlarmListBean.
        handleAlarmResult(bean);
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        requestData();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // At pageIndex 0 this closes the refresh indicator, otherwise the load-more footer.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestData() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Server pages start at 1: pageIndex 0 requests page 1, and after one accepted page
        // pageIndex 1 requests page 2.
        params.put("page", pageIndex + 1);
        // New jobs page 15 at a time and filter by station under a different key for alarms and
        // for defects; defects are also limited to statuses 1 and 2. Existing jobs fetch one large
        // page, linked by ticket id for real-time-monitoring alarms or by task and ticket
        // otherwise.
        if (newTicket) {
            if (realTime) {//告警
                if (!TextUtils.isEmpty(stationCodes)) {
                    params.put("stationIds", stationCodes);
                }
                params.put("pageSize", 15);
                presenter.loadAlarmSummary(params);
            } else {//缺陷
                if (!TextUtils.isEmpty(stationCodes)) {
                    params.put("stationCodes", stationCodes);
                }
                params.put("pageSize", 15);
                params.put("statusIds", "1,2");
                presenter.loadDefectSummary(params);
            }
        } else {
            if (!TextUtils.isEmpty(alarmType) && alarmType.equals("realTimeAlarm")) {
                params.put("relateKeyId", ticketId);
                params.put("pageSize", 500);
                presenter.loadAlarmSummary(params);
            } else {
                params.put("taskId", taskIds);
                params.put("tickeId", ticketId);
                params.put("ticketType", 2);
                params.put("pageSize", "500");
                presenter.loadAlarmList(params);
            }
        }


    }

    public static JobsTaskAlarmFragment newInstance(Bundle args) {
        JobsTaskAlarmFragment fragment = new JobsTaskAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns "" until initData2 has created the adapter. After that it returns the joined
     * selection, which can include ids from taskIds that are not in the loaded pages.
     */
    public String getCheckedIds() {
        if (adapter == null) return "";
        return joinSelectedIds();
    }

    /**
     * Uses refreshLayout, so initData2 must have run. autoRefresh runs the refresh listener, which
     * starts again from page 1 with the new filter.
     */
    public void refreshData(String stationCodes) {
        this.stationCodes = stationCodes;
        refreshLayout.autoRefresh();
    }

    /**
     * Walks the loaded rows in list order, appends the station code of each selected row, then
     * drops the trailing comma. Ids not in the loaded data add nothing, and codes can repeat: two
     * selected alarms at station S1 give "S1,S1".
     */
    public String getCheckedStationCodes() {
        StringBuilder stationCodes = new StringBuilder();
        if (!TextUtils.isEmpty(getCheckedIds())) {
            String[] selectedId = getCheckedIds().split(",");
            List<AlarmListBean.AlarmItemBean> data = adapter.getData();
            for (AlarmListBean.AlarmItemBean itemBean : data) {
                for (String id : selectedId) {
                    if (itemBean.getId().equals(id)) {
                        stationCodes.append(itemBean.getStationCode() + ",");
                    }
                }
            }
        }
        return stationCodes.length() == 0 ? "" : stationCodes.toString().substring(0, stationCodes.toString().length() - 1);
    }

    private void handleAlarmResult(BaseEntity bean) {
        if (bean instanceof AlarmListBean) {
            AlarmListBean alarmListBean = (AlarmListBean) bean;
            List<AlarmListBean.AlarmItemBean> beanList = alarmListBean.getList();

            // A null list leaves the rows and pageIndex unchanged, so the next load asks for the
            // same page again.
            if (beanList != null) {
                if (newTicket) {
                    markCheckedAlarms(beanList);
                }
                // Page 0 replaces the rows and later pages append. pageIndex then moves on, from 0
                // to 1 after the first page.
                if (pageIndex == 0) {
                    adapter.setNewData(beanList);
                } else {
                    adapter.addData(beanList);
                }
                pageIndex++;
            }
        }
    }

    private void markCheckedAlarms(List<AlarmListBean.AlarmItemBean> beanList) {
        // Matches against the current selection, so a reloaded page shows the rows as selected.
        String checkedIds = joinSelectedIds();
        if (TextUtils.isEmpty(checkedIds)) return;
        String[] alrmarIds = checkedIds.split(",");
        for (String id : alrmarIds) {
            for (AlarmListBean.AlarmItemBean alarm : beanList) {
                if (id.equals(alarm.getId())) {
                    alarm.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onJobCancelSuccess(BaseEntity bean) {
        handleAlarmResult(bean);
    }
}
