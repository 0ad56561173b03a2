/*
 * Shows a pull-to-refresh list of fault records for an operation job in one of two modes, chosen
 * by the inherited newTicket flag. When newTicket is true, the list is paged 15 rows at a time
 * through loadFaultReport, and rows toggle a checked state that is reported through
 * updateSelection. Ids already listed in taskIds arrive pre-checked. Otherwise one request for up
 * to 500 records goes through loadFaultList, and tapping a row opens FaultDetailActivity. Results
 * come back through the job callbacks into handleFaultResult, which replaces or appends rows and
 * advances pageIndex; dismissLoading reads that same pageIndex to close the matching animation.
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
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.view.maintenance.fault.FaultDetailActivity;
import com.galtevel.operationjobs.presenter.MaintenanceListPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsDetailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobsTaskFaultFragment extends JobsTaskBaseFragment<MaintenanceListPresenter> implements OperationJobsDetailView {
    public static final String TAG = JobsTaskFaultFragment.class.getSimpleName();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private JobsTaskFaultRlvAdapter adapter;
    /**
     * Starts empty and is handed to the adapter as its initial data.
     */
    private List<FaultItemBean> faultItems = new ArrayList<>();

    /**
     * Station filter set by refreshData and sent as stationCode; a null or empty value is sent as
     * an empty string.
     */
    private String stationCode;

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
        // refreshLayout is only assigned here, so refreshData and dismissLoading can only be used
        // after this method has run.
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page: requestData sends pageIndex + 1,
                // so resetting to 0 requests page 1 and makes handleFaultResult replace the rows
                // rather than append them.
                pageIndex = 0;
                requestData();
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more is only offered in newTicket mode, because the other mode fetches everything
        // in one 500-row request.
        if (!newTicket) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    requestData();
                }
            });
        }

        recyclerView = (RecyclerView) findView(R.id.rlv_jobs_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new JobsTaskFaultRlvAdapter(faultItems, newTicket);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        if (newTicket) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener's adapter parameter shadows the field, so the field is read
                    // through the outer instance. The bean's checked flag is flipped in place,
                    // reported with the fault id, and only that one row is rebound.
                    FaultItemBean item = JobsTaskFaultFragment.this.adapter.getItem(position);
                    item.setChecked(!item.isChecked());
                    updateSelection(item.getId(), item.isChecked());
                    JobsTaskFaultFragment.this.adapter.notifyItemChanged(position);
                }
            });
        } else {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Only the fault id is passed, under the key "id".
                    bundle.putString("id", JobsTaskFaultFragment.this.adapter.getItem(position).getId());
                    SysUtils.startActivity(baseActivity, FaultDetailActivity.class, bundle);
                }
            });
        }
    }

    private void requestData() {
        // Each showLoading here is paired with dismissLoading, whose pageIndex check decides which
        // refresh animation to stop.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Server pages count from 1, while pageIndex counts pages already loaded from 0. For
        // example, after two pages have been handled pageIndex is 2 and page "3" is requested.
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("beginTime", "");
        params.put("endTime", "");
        params.put("faultDescription", "");
        // An unset status filter is sent as an empty string rather than left out, so the
        // faultStatus key is always present.
        if (TextUtils.isEmpty(filterStatusId)) {
            params.put("faultStatus", "");
        } else {
            params.put("faultStatus", filterStatusId);
        }
        params.put("stationCode", TextUtils.isEmpty(stationCode) ? "" : stationCode);
        if (newTicket) {
            // pageSize is put as an Integer while page is a String; the map holds Object, so both
            // pass through to the presenter unchanged.
            params.put("pageSize", 15);
            presenter.loadFaultReport(params);
        } else {
            // 不分页
            params.put("pageSize", 500);
            // The task ids, the ticket id and ticket type 3 are only sent in this non-paged mode.
            params.put("taskId", taskIds);
            params.put("tickeId", ticketId);
            params.put("ticketType", 3);
            presenter.loadFaultList(params);
        }
    }

    /**
     * 获取任务专属fragment对象
     *
     * @param bundle Bundle对象
     * @return Fragment
     */
    public static JobsTaskFaultFragment newInstance(Bundle bundle) {
        JobsTaskFaultFragment fragment = new JobsTaskFaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both submit and cancel callbacks go to the same handler, which ignores any entity that is
     * not a FaultListBean.
     */
    @Override
    public void onJobSubmitSuccess(BaseEntity entity) {
        handleFaultResult(entity);
    }

    @Override
    public void onJobCancelSuccess(BaseEntity entity) {
        handleFaultResult(entity);
    }

    /**
     * Pre-checks rows whose id appears in the comma-separated taskIds. With taskIds "7,9", the
     * rows with ids 7 and 9 are checked. Flags are only ever set to true and never cleared, and an
     * empty taskIds leaves the list untouched.
     */
    private void markCheckedItems(List<FaultItemBean> list) {
        // 标记已选项
        if (TextUtils.isEmpty(taskIds)) {
            return;
        }
        String[] selectedIds = taskIds.split(",");
        for (String selectedId : selectedIds) {
            for (FaultItemBean itemBean : list) {
                if (selectedId.equals(itemBean.getId())) {
                    itemBean.setChecked(true);
                }
            }
        }
    }

    /**
     * A null list returns before pageIndex is incremented, so the next load-more asks for the same
     * page again. Page 0 replaces the rows, any later page appends them, and pageIndex then counts
     * one more loaded page.
     */
    private void handleFaultResult(BaseEntity entity) {
        if (entity instanceof FaultListBean) {
            FaultListBean faultBean = (FaultListBean) entity;
            if (faultBean.getList() == null) {
                return;
            }
            if (newTicket) {
                markCheckedItems(faultBean.getList());
            }
            if (pageIndex == 0) {
                adapter.setNewData(faultBean.getList());
            } else {
                adapter.addData(faultBean.getList());
            }
            pageIndex++;
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        requestData();
    }

    /**
     * Picks the animation to end from pageIndex at the time of the call: 0 finishes the refresh,
     * and any higher value finishes the load-more.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns an empty string before initData2 has created the adapter; otherwise returns the
     * inherited joinSelectedIds result.
     */
    public String getCheckedIds() {
        return adapter == null ? "" : joinSelectedIds();
    }

    /**
     * autoRefresh fires the refresh listener set in initData2, which resets pageIndex and requests
     * data with the new station code.
     */
    public void refreshData(String stationCode) {
        this.stationCode = stationCode;
        refreshLayout.autoRefresh();
    }

    /**
     * Builds a comma-joined list of the station codes of checked rows, but only when getCheckedIds
     * is non-empty. With checked rows at stations A and B, the builder holds "A,B," and the
     * trailing comma is cut to give "A,B". If no row is checked, it returns an empty string.
     */
    public String getSelectedStationCodes() {
        StringBuilder stationCodes = new StringBuilder();
        String ids = getCheckedIds();
        if (TextUtils.isEmpty(ids)) {
            return "";
        } else {
            List<FaultItemBean> items = adapter.getData();
            for (FaultItemBean item : items) {
                if (item.isChecked()) {
                    stationCodes.append(item.getStationCode() + ",");

                }
            }
            return stationCodes.length() == 0 ? "" : stationCodes.toString().substring(0, stationCodes.toString().length() - 1);
        }
    }
}
