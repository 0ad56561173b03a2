/*
 * Shows a pull-to-refresh list of defect records for a work ticket, in one of two modes chosen by
 * the inherited newTicket flag. When newTicket is true, the list pages through a defect report 15
 * rows at a time and rows carry checkboxes; tapping a row toggles it and reports the change
 * through updateSelection. Otherwise up to 500 defects linked to the ticket's taskIds and ticketId
 * are fetched in one page, and tapping a row opens DefectDetailActivity. Requests go through
 * MaintenanceListPresenter, and list results come back through onJobSubmitSuccess or
 * onJobCancelSuccess into handleListResult. pageIndex is shared by requestData, dismissLoading and
 * handleListResult, so a refresh resets it to 0 before requesting.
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
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.view.maintenance.defect.DefectDetailActivity;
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

public class JobsTaskDefectFragment extends JobsTaskBaseFragment<MaintenanceListPresenter> implements OperationJobsDetailView {
    public static final String TAG = JobsTaskDefectFragment.class.getSimpleName();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Initially empty list handed to the adapter; results are applied through adapter calls, so
     * loaded rows are read back with adapter.getData().
     */
    private List<DefectItemBean> data = new ArrayList<>();
    private JobsTaskDefectRlvAdapter adapter;

    /**
     * Station name filter set by refreshData; it is sent only in newTicket mode and only when
     * non-empty.
     */
    private String searchStation;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_task;
    }

    @Override
    protected MaintenanceListPresenter createPresenter() {
        return new MaintenanceListPresenter();
    }

    /**
     * Assigns refreshLayout and adapter, which dismissLoading, refreshData and handleListResult
     * dereference, so this must run before any request completes.
     */
    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the request ask for page 1 and makes handleListResult
                // replace the rows rather than append them.
                pageIndex = 0;
                requestData();
            }
        });
        // More rows load only on an explicit pull-up, not by scrolling to the end.
        refreshLayout.setEnableAutoLoadMore(false);
        // Detail mode gets everything in one 500-row page, so pull-up loading is switched off.
        if (!newTicket) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // pageIndex is left as is, so the request asks for pageIndex + 1, the page
                    // after the last one received.
                    requestData();
                }
            });
        }
        recyclerView = (RecyclerView) findView(R.id.rlv_jobs_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // newTicket doubles as the adapter's checkbox-visibility flag.
        adapter = new JobsTaskDefectRlvAdapter(data, newTicket);

        // Binding first gives the adapter its RecyclerView, which the layout-id form of
        // setEmptyView inflates into.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        if (newTicket) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flipping the row's own flag lets the checkbox redraw, and the new state is
                    // mirrored into the shared selection by id; notifyItemChanged rebinds only
                    // this row.
                    DefectItemBean bean = (DefectItemBean) adapter.getItem(position);
                    bean.setChecked(!bean.isChecked());

                    updateSelection(bean.getId(), bean.isChecked());
                    adapter.notifyItemChanged(position);
                }
            });
        } else {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DefectItemBean bean = (DefectItemBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    SysUtils.startActivity(baseActivity, DefectDetailActivity.class, bundle);
                }
            });
        }
    }

    /**
     * The page number is 1-based: pageIndex 0 requests page 1, and pageIndex 2 requests page 3.
     */
    private void requestData() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageIndex + 1);
        if (newTicket) {
            if (!TextUtils.isEmpty(searchStation)) {
                param.put("searchStation", searchStation); //按电站名称搜索
            }
            // Report mode asks for 15 rows per page, limited to searchStatus "1".
            param.put("pageSize", 15);
            param.put("searchStatus", "1");
            presenter.loadDefectReport(param); //新增工作票
        } else {
            // Detail mode asks for one page of at most 500 rows, filtered by this ticket's task
            // ids and ticket id with ticketType 1.
            param.put("pageSize", 500);
            param.put("taskId", taskIds);
            param.put("tickeId", ticketId);
            param.put("ticketType", 1);
            presenter.loadDefectList(param); //详情，最多显示500条
        }

    }

    /**
     * Re-applies the saved selection to freshly loaded rows, so rows chosen earlier show as
     * checked after a refresh or on a later page. Ids are matched as exact strings after splitting
     * on commas. For example, "a,b" checks the rows with ids a and b and leaves the other rows as
     * they are.
     */
    private void markCheckedItems(List<DefectItemBean> list) {
        // With no selected ids, no row is pre-checked.
        String checkedIds = super.joinSelectedIds();
        if (TextUtils.isEmpty(checkedIds)) return;
        String[] ids = checkedIds.split(",");
        for (String id : ids) {
            for (DefectItemBean item : list) {
                if (id.equals(item.getId())) {
                    item.setChecked(true);
                }
            }
        }
    }


    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        requestData();
    }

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
     * Returns "" before initData2 has built the adapter; after that, it returns the comma-joined
     * selection from the base class.
     */
    public String getCheckedIds() {
        if (adapter == null) return "";
        return super.joinSelectedIds();
    }

    /**
     * autoRefresh fires the refresh listener, which resets pageIndex and requests again with the
     * new filter.
     */
    public void refreshData(String searchStation) {
        this.searchStation = searchStation;
        refreshLayout.autoRefresh();
    }

    /**
     * Collects the station codes of checked rows among those currently loaded, comma-joined and
     * with duplicates kept: two checked rows at station S1 give "S1,S1". Nothing is collected
     * while getCheckedIds is empty.
     */
    public String getSelectedStationCodes() {
        StringBuilder strBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getCheckedIds())) {
            List<DefectItemBean> netData = adapter.getData();
            for (DefectItemBean item : netData) {
                if (item.isChecked()) {
                    strBuilder.append(item.getStationCode() + ",");
                }
            }
        }
        // Drops the trailing comma; an empty builder yields "".
        return strBuilder.toString().length() == 0 ? "" : strBuilder.toString().substring(0, strBuilder.toString().length() - 1);
    }

    public static JobsTaskDefectFragment newInstance(Bundle bundle) {
        JobsTaskDefectFragment jobsTaskDefectFragment = new JobsTaskDefectFragment();
        jobsTaskDefectFragment.setArguments(bundle);
        return jobsTaskDefectFragment;
    }

    /**
     * Both presenter callbacks carry list results and are handled identically.
     */
    @Override
    public void onJobSubmitSuccess(BaseEntity result) {
        handleListResult(result);

    }

    @Override
    public void onJobCancelSuccess(BaseEntity result) {
        handleListResult(result);
    }

    /**
     * Results of another type, or a null list, are ignored and leave pageIndex unchanged, so the
     * next load-more asks for the same page again. Checks are marked before the rows reach the
     * adapter. After a refresh, pageIndex goes from 0 to 1, so the next pull-up requests page 2.
     */
    private void handleListResult(BaseEntity result) {
        if (result instanceof DefectListBean) {
            DefectListBean netData = (DefectListBean) result;
            if (netData.getList() != null) {
                if (newTicket) {
                    markCheckedItems(netData.getList());
                }
                if (pageIndex == 0) {
                    adapter.setNewData(netData.getList());
                } else {
                    adapter.addData(netData.getList());
                }
                pageIndex++;
            }
        }
    }
}
