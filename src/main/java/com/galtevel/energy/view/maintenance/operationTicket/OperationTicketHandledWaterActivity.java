/*
 * Shows the handling-record list of one operation ticket process. handledIntent reads procId from
 * the intent's "b" bundle. initView sends it as the only query parameter to
 * JobsDealWaterPresenter, and the presenter's result arrives in showDealWater, which fills the
 * list.
 */
package com.galtevel.energy.view.maintenance.operationTicket;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;
import com.galtevel.energy.view.maintenance.operationJobs.JobsDealWaterRlvAdapter;
import com.galtevel.operationjobs.presenter.JobsDealWaterPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationWaterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已办流水
 */
public class OperationTicketHandledWaterActivity extends NxBaseActivity<JobsDealWaterPresenter> implements OperationWaterView {
    private RecyclerView recyclerView;
    private JobsDealWaterRlvAdapter adapter;
    private List<JobsDealWaterBean.TasksBean> tasks = new ArrayList<>();
    /**
     * Defaults to "" so the request still carries a procId key when the intent has no extras.
     */
    private String procId = "";
    @Override
    public void showDealWater(JobsDealWaterBean beans) {
        // A null task list leaves the adapter as it was, so the empty view set in initView stays
        // visible.
        if(beans.getTasks()!=null) {
            adapter.setNewData(beans.getTasks());
        }
    }

    @Override
    protected JobsDealWaterPresenter setPresenter() {
        return new JobsDealWaterPresenter();
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // The outer null checks cover a missing intent or extras; the procId itself is read from
        // the nested bundle under "b".
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getBundleExtra("b");
            procId = extras.getString("procId","");
        }
    }

    @Override
    protected void initView() {
        tv_title.setText("处理流水");
        recyclerView = findViewById(R.id.rlv_handling_water);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new JobsDealWaterRlvAdapter(tasks);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        // The procId used here is whatever handledIntent set earlier, or the empty default.
        Map<String, String> params = new HashMap<>();
        params.put("procId",procId);
        // The loading indicator is shown before the request; hiding it is left to the base
        // activity and presenter.
        showLoading();
        presenter.loadDealWater(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_handling_water;
    }

}
