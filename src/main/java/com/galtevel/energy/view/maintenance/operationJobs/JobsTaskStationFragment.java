/*
 * Shows the stations tied to an operation job in one of two modes, chosen by the inherited
 * newTicket flag. In newTicket mode, a station list is paged 15 rows at a time through the
 * MaintenanceListPresenter, optionally filtered by stationCodes. Rows can be checked there, and
 * each change goes to updateSelection keyed by station code. Otherwise a second presenter,
 * JobTicketDetailPresenter, loads up to 500 ticket detail rows for taskIds in one request, shown
 * by a read-only adapter. Each mode binds its own adapter to the same RecyclerView, and each
 * result callback expects the adapter of its own mode to exist.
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
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsDetailView;
import com.galtevel.energy.maintenance.operationjobs.TicketDetailView;
import com.galtevel.operationjobs.presenter.JobTicketDetailPresenter;
import com.galtevel.operationjobs.presenter.MaintenanceListPresenter;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobsTaskStationFragment extends JobsTaskBaseFragment<MaintenanceListPresenter> implements OperationJobsDetailView, TicketDetailView {
    public static final String TAG = JobsTaskStationFragment.class.getSimpleName();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Created only in newTicket mode and null otherwise, which getSelectedIds checks for.
     */
    private JobsTaskStationRlvAdapter stationAdapter;
    private List<StationListItem> stationItems = new ArrayList<>();

    /**
     * Initial data for detailAdapter in the read-only mode.
     */
    private List<ListTicketDetailBean.ListTicketDetailItemBean> detailItems = new ArrayList<>();

    /**
     * Created only when newTicket is false; showTicketDetail writes into it.
     */
    private JobsTaskListDetailStationRlvAdapter detailAdapter ;

    /**
     * Serves the ticket detail request and calls back through TicketDetailView; it is attached in
     * createPresenter and detached in onDestroy.
     */
    private JobTicketDetailPresenter stationPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_task;
    }

    @Override
    protected MaintenanceListPresenter createPresenter() {
        // Attaching inside createPresenter gives the detail presenter this view before any request
        // is sent.
        stationPresenter = new JobTicketDetailPresenter();
        stationPresenter.onViewAttached(this);
        return new MaintenanceListPresenter();
    }

    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next request ask for page 1 and makes
                // handleStationResult replace the rows instead of appending them.
                pageIndex = 0;
                requestData();
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        // Only the station list is paged; the detail list is fetched whole, so load-more stays off
        // in that mode.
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
        // Only one adapter is created and bound, depending on mode, so the other adapter field
        // stays null.
        if (newTicket) {
            stationAdapter = new JobsTaskStationRlvAdapter(stationItems, newTicket);
            stationAdapter.bindToRecyclerView(recyclerView);
            stationAdapter.setEmptyView(R.layout.nx_empty_view);
            stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flips the bean's checked flag, reports the change with the station code as
                    // the id, and rebinds only this row.
                    StationListItem item = stationAdapter.getItem(position);
                    item.setChecked(!item.isChecked());
                    updateSelection(item.getStationCode(), item.isChecked());
                    stationAdapter.notifyItemChanged(position);
                }
            });
        } else {
            detailAdapter = new JobsTaskListDetailStationRlvAdapter(detailItems);
            detailAdapter.bindToRecyclerView(recyclerView);
            detailAdapter.setEmptyView(R.layout.nx_empty_view);
        }

    }

    /**
     * Comma-separated station filter set by refreshData; it is only added to the request when
     * non-empty.
     */
    private String stationCodes;

    private void requestData() {
        if (newTicket) {
            requestStationList();
        } else {
            requestDetailList();
        }
    }

    /**
     * Requests page pageIndex + 1 of the station list, so pageIndex 0 asks for page "1" and
     * pageIndex 1 for page "2".
     */
    private void requestStationList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex + 1));
        params.put("pageSize", 15);
        params.put("orderBy", "daycapacity");
        params.put("sort", "desc");
        if (!TextUtils.isEmpty(stationCodes)) {
            params.put("stationCodes", stationCodes);
        }
        presenter.loadStationList(params);
    }

    /**
     * Always asks for page 1 with up to 500 rows, so pageIndex plays no part. Every value is a
     * String because this presenter takes Map<String, String>, and ticket type 5 is sent here.
     */
    private void requestDetailList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", String.valueOf(500));
        params.put("taskIds", taskIds);
        params.put("ticketType", String.valueOf(5));
        stationPresenter.queryTicketDetail(params);
    }

    /**
     * 获取任务专属fragment对象
     *
     * @param bundle Bundle对象
     * @return Fragment
     */
    public static JobsTaskStationFragment newInstance(Bundle bundle) {
        JobsTaskStationFragment fragment = new JobsTaskStationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTicketActionSuccess(BaseEntity entity) {

    }

    /**
     * Submit results are ignored here; only the cancel callback feeds station lists into the
     * adapter.
     */
    @Override
    public void onJobSubmitSuccess(BaseEntity entity) {

    }

    @Override
    public void onJobCancelSuccess(BaseEntity entity) {
        handleStationResult(entity);
    }

    /**
     * Only valid in the read-only mode, where detailAdapter exists; the new list replaces any rows
     * shown before.
     */
    @Override
    public void showTicketDetail(ListTicketDetailBean bean) {
        detailAdapter.setNewData(bean.getList());
    }

    @Override
    public void showTicketVehicle(VehicleBean vehicleBean) {

    }

    /**
     * Ignores entities that are not StationListBean, and returns on a null list without advancing
     * pageIndex, so the same page is asked for next time. Page 0 replaces the rows, later pages
     * append, and pageIndex then counts one more page.
     */
    private void handleStationResult(BaseEntity entity) {
        if (entity instanceof StationListBean) {
            StationListBean stationListBean = (StationListBean) entity;
            if (stationListBean.getList() == null) {
                return;
            }
            if (newTicket) {
                markCheckedStations(stationListBean.getList());
            }
            if (pageIndex == 0) {
                stationAdapter.setNewData(stationListBean.getList());
            } else {
                stationAdapter.addData(stationListBean.getList());
            }
            pageIndex++;
        }
    }

    /**
     * Checks stations whose code appears in the comma-separated taskIds. With taskIds "S1,S2", the
     * rows for S1 and S2 are checked. Flags are only set, never cleared, and an empty taskIds does
     * nothing.
     */
    private void markCheckedStations(List<StationListItem> list) {
        // 标记已选项
        if (TextUtils.isEmpty(taskIds)) {
            return;
        }
        String[] selectedIds = taskIds.split(",");
        for (String selectedId : selectedIds) {
            for (StationListItem itemBean : list) {
                if (selectedId.equals(itemBean.getStationCode())) {
                    itemBean.setChecked(true);
                }
            }
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        requestData();
    }

    /**
     * Detaches the extra presenter before the base onDestroy runs; the null check covers a
     * fragment destroyed before createPresenter was called.
     */
    @Override
    public void onDestroy() {
        if (stationPresenter != null) {
            stationPresenter.onViewDetached();
        }
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // pageIndex at the time of the call picks the animation: 0 ends the refresh, and any
        // higher value ends the load-more.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns an empty string in the read-only mode, where stationAdapter is never created.
     */
    public String getSelectedIds() {
        return stationAdapter == null ? "" : joinSelectedIds();
    }

    /**
     * Joins the codes of checked station rows with commas and drops the trailing comma; for
     * example, checked S1 and S2 give "S1,S2". Returns an empty string when nothing is selected.
     */
    public String getSelectedStationCodes() {
        StringBuilder stationCodes = new StringBuilder();
        String ids = getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            return "";
        } else {
            List<StationListItem> items = stationAdapter.getData();
            for (StationListItem item : items) {
                if (item.isChecked()) {
                    stationCodes.append(item.getStationCode() + ",");

                }
            }
            return stationCodes.length() == 0 ? "" : stationCodes.toString().substring(0, stationCodes.toString().length() - 1);
        }
    }

    /**
     * Stores the filter, after which autoRefresh fires the refresh listener, which resets
     * pageIndex and requests with it. refreshLayout must already have been set by initData2.
     */
    public void refreshData(String stationCodes) {
        this.stationCodes = stationCodes;
        refreshLayout.autoRefresh();
    }
}
