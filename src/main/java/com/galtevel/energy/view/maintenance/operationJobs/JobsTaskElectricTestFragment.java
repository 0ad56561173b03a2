/*
 * Shows a pull-to-refresh list of electric test records for a work ticket, switched by the
 * inherited newTicket flag. In newTicket mode, it pages through a test report 15 rows at a time,
 * optionally filtered by station codes, and tapping a row toggles its checkbox and updates the
 * shared selection. In detail mode, up to 500 tests tied to the ticket's taskIds and ticketId
 * arrive in one page, and tapping a row opens ElectricTestManagerNewActivity with the whole
 * record. Results from MaintenanceListPresenter come back through either job callback into
 * handleListResult, which replaces or appends rows and advances the shared pageIndex.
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
import com.galtevel.operationjobs.presenter.MaintenanceListPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsDetailView;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobsTaskElectricTestFragment extends JobsTaskBaseFragment<MaintenanceListPresenter> implements OperationJobsDetailView {
    public static final String TAG = JobsTaskElectricTestFragment.class.getSimpleName();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Starts empty and is handed to the adapter; later pages are applied through the adapter, so
     * loaded rows are read with adapter.getData().
     */
    private List<ElectricTestListBean.ElectricTestItemBean> data = new ArrayList<>();
    private JobsTaskElectricTestRlvAdapter adapter;
    /**
     * Filter value set by refreshData; it is sent as stationCodes only in newTicket mode and only
     * when non-empty.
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
     * Assigns refreshLayout and adapter, which the result and loading callbacks dereference, so
     * this must run before any request completes.
     */
    @Override
    protected void initData2() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With pageIndex at 0, the request asks for page 1 and the result replaces the
                // current rows.
                pageIndex = 0;
                requestData();
            }
        });
        refreshLayout.setEnableAutoLoadMore(false);
        // One 500-row page covers detail mode, so pull-up loading is disabled there.
        if (!newTicket) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // pageIndex is kept, so this asks for the page after the last one received.
                    requestData();
                }
            });
        }

        recyclerView = (RecyclerView) findView(R.id.rlv_jobs_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        // The adapter shows checkboxes only in newTicket mode.
        adapter = new JobsTaskElectricTestRlvAdapter(data, newTicket);

        // The adapter must be bound before the layout-id form of setEmptyView, which inflates into
        // the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        if (newTicket) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's flag is flipped and the change is recorded by id, then only this
                    // row is rebound.
                    ElectricTestListBean.ElectricTestItemBean bean = (ElectricTestListBean.ElectricTestItemBean) adapter.getItem(position);
                    bean.setChecked(!bean.isChecked());
                    updateSelection(bean.getId(), bean.isChecked());
                    adapter.notifyItemChanged(position);
                }
            });
        } else {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    ElectricTestListBean.ElectricTestItemBean bean = (ElectricTestListBean.ElectricTestItemBean) adapter.getItem(position);
                    // The whole item goes under "entity", which requires its class to implement
                    // Serializable or the cast throws ClassCastException.
                    bundle.putSerializable("entity", (Serializable) bean);
                    SysUtils.startActivity(getActivity(), ElectricTestManagerNewActivity.class, bundle);
                }
            });
        }
    }


    /**
     * The page number is 1-based: pageIndex 0 requests page 1, and pageIndex 1 requests page 2.
     */
    private void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageIndex + 1);
        showLoading();
        if (newTicket) {
            if (!TextUtils.isEmpty(searchStation)) {
                param.put("stationCodes", searchStation);
            }
            // Report mode asks for 15 rows per page with ticketTransfrom "2".
            param.put("pageSize", 15);
            param.put("ticketTransfrom", "2");
            presenter.loadElectricTestReport(param); //新增工作票
        } else {
            // Detail mode asks for at most 500 rows filtered by this ticket's task ids and ticket
            // id with ticketType 4.
            param.put("pageSize", 500);
            param.put("taskId", taskIds);
            param.put("tickeId", ticketId);
            param.put("ticketType", 4);
            presenter.loadElectricTestList(param);
        }
    }

    /**
     * Pre-checks rows whose ids appear in the inherited comma-separated taskIds. Rows toggled
     * afterwards are tracked through updateSelection. For example, taskIds "7,9" checks the rows
     * with ids 7 and 9 and leaves the other rows unchanged.
     */
    private void markCheckedItems(List<ElectricTestListBean.ElectricTestItemBean> list) {
        if (TextUtils.isEmpty(taskIds)) return;
        String[] ids = taskIds.split(",");
        for (String id : ids) {
            for (ElectricTestListBean.ElectricTestItemBean item : list) {
                if (id.equals(item.getId())) {
                    item.setChecked(true);
                }
            }
        }
    }

    @Override
    protected void onFirstLoad() {
        // Sends the first request once the base class has done its first-load work.
        super.onFirstLoad();
        requestData();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // pageIndex at 0 means a refresh just ran; any other value means a load-more ran.
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns "" until initData2 has created the adapter; after that, it returns the comma-joined
     * selection kept by the base class.
     */
    public String getCheckedIds() {
        if (adapter == null) return "";
        return super.joinSelectedIds();
    }

    /**
     * Joins the station codes of checked rows among the loaded rows, keeping duplicates, so two
     * checked rows at station S2 give "S2,S2".
     */
    public String getSelectedStationCodes() {
        StringBuilder strBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getCheckedIds())) {
            List<ElectricTestListBean.ElectricTestItemBean> netData = adapter.getData();
            for (ElectricTestListBean.ElectricTestItemBean item : netData) {
                if (item.isChecked()) {
                    strBuilder.append(item.getStationCode() + ",");
                }
            }
        }
        // Strips the trailing comma; no checked rows gives "".
        return strBuilder.toString().length() == 0 ? "" : strBuilder.toString().substring(0, strBuilder.toString().length() - 1);
    }


    public void refreshData(String searchStation) {
        // autoRefresh runs the refresh listener, which resets pageIndex and reloads with this
        // filter.
        this.searchStation = searchStation;
        refreshLayout.autoRefresh();
    }

    public static JobsTaskElectricTestFragment newInstance(Bundle bundle) {
        JobsTaskElectricTestFragment jobsTaskElectricTestFragment = new JobsTaskElectricTestFragment();
        jobsTaskElectricTestFragment.setArguments(bundle);
        return jobsTaskElectricTestFragment;
    }


    /**
     * Both job callbacks deliver list results here.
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
     * Other result types and null lists are skipped without touching pageIndex, so a later
     * load-more repeats the same page. Saved ids are marked before the rows reach the adapter.
     * pageIndex 0 replaces the rows, and any higher value appends them; for example, after a
     * refresh pageIndex becomes 1 and the next pull-up requests page 2.
     */
    private void handleListResult(BaseEntity result) {
        if (result instanceof ElectricTestListBean) {
            ElectricTestListBean netData = (ElectricTestListBean) result;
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
