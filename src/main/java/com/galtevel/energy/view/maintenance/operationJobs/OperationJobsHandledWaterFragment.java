/*
 * Lists the handling records of one ticket. handleIntent reads the ticket detail from the argument
 * bundle under "key_ticket_detail". On the first lazy load, its procId goes to the presenter's
 * loadDealWater. The presenter answers through showDealWater, which hands both the whole response
 * and its task list to the adapter. Without a ticket detail, no request is made and the list stays
 * empty.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.operationjobs.presenter.JobsDealWaterPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationWaterView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationJobsHandledWaterFragment extends LazyFragment<JobsDealWaterPresenter> implements OperationWaterView {
    public static final String TAG = OperationJobsHandledWaterFragment.class.getSimpleName();
    private TicketDetailBean ticketDetail;
    /**
     * Initial empty backing list for the adapter; later data replaces it through setNewData.
     */
    private List<JobsDealWaterBean.TasksBean> tasks = new ArrayList<>();
    private JobsDealWaterRlvAdapter adapter;
    private RecyclerView recyclerView;

    public static OperationJobsHandledWaterFragment newInstance(Bundle bundle) {
        OperationJobsHandledWaterFragment fragment = new OperationJobsHandledWaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_handling_water;
    }

    @Override
    protected void initData2() {
        recyclerView = findView(R.id.rlv_handling_water);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is created here, on the initially empty task list.
        adapter = new JobsDealWaterRlvAdapter(tasks);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // No procId can be sent without a ticket detail, so nothing is requested in that case.
        if (ticketDetail != null) {
            Map<String,String> params = new HashMap<>();
            params.put("procId", ticketDetail.getProcId());
            presenter.loadDealWater(params);
        }
    }

    @Override
    protected JobsDealWaterPresenter createPresenter() {
        return new JobsDealWaterPresenter();
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if(bundle != null){
            if(bundle.getSerializable("key_ticket_detail") != null){
                ticketDetail = (TicketDetailBean) bundle.getSerializable("key_ticket_detail");
            }
        }
    }

    @Override public void showDealWater(JobsDealWaterBean dealWaterBean) {
        // A null task list leaves the current rows unchanged. Otherwise the adapter gets the whole
        // bean first, then the task list replaces its rows.
        if (dealWaterBean.getTasks() != null) {
            adapter.setDealWaterBean(dealWaterBean);
            adapter.setNewData(dealWaterBean.getTasks());
        }
    }
}
