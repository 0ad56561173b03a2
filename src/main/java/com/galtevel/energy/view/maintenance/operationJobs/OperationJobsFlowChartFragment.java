/*
 * Shows a flow chart whose current node reflects the latest handling step of one ticket.
 * handleIntent reads the ticket detail from the argument bundle under "key_ticket_detail". On the
 * first lazy load, the ticket's procId goes to the presenter's loadDealWater. The presenter
 * answers through showDealWater, which reads only the first task and turns its taskKey and
 * operation into a node index from 0 to 6. Without a ticket detail, no request is made and the
 * chart keeps its initial state.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.operationjobs.presenter.JobsDealWaterPresenter;
import com.galtevel.energy.maintenance.operationjobs.OperationWaterView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.view.customviews.FlowChartView;

import java.util.HashMap;
import java.util.Map;

public class OperationJobsFlowChartFragment extends
                                            LazyFragment<JobsDealWaterPresenter> implements OperationWaterView {
    public static final String TAG = OperationJobsFlowChartFragment.class.getSimpleName();
    /**
     * Set only by handleIntent. While it is null, onFirstLoad sends no request.
     */
    private TicketDetailBean ticketDetail;
    private FlowChartView flowChartView;

    /**
     * The bundle is stored as the fragment arguments; it should carry a TicketDetailBean under
     * "key_ticket_detail" for anything to load.
     */
    public static OperationJobsFlowChartFragment newInstance(Bundle bundle) {
            OperationJobsFlowChartFragment fragment = new OperationJobsFlowChartFragment();
            fragment.setArguments(bundle);
            return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_flow_chart;
    }

    @Override
    protected void initData2() {
        flowChartView = findView(R.id.flow_chart_view);
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // The request needs the ticket's procId, so nothing is loaded when the bundle had no
        // ticket detail.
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
                // The value is cast only when present, so a bundle without the key leaves
                // ticketDetail unchanged.
                if(bundle.getSerializable("key_ticket_detail") != null){
                    ticketDetail = (TicketDetailBean) bundle.getSerializable("key_ticket_detail");
                }
            }
    }

    @Override public void showDealWater(JobsDealWaterBean dealWaterBean) {
        // Only the first task is used. A null or empty task list leaves the chart untouched.
        if (dealWaterBean.getTasks() != null && dealWaterBean.getTasks().size() >= 1) {
            updateFlowNote(dealWaterBean.getTasks().get(0).getOperation(),dealWaterBean.getTasks().get(0).getTaskKey());
        }
    }

    /**
     * operation
     * giveup 放弃 | takeover 接单 | back 退回
     * submit 提交
     */
    private void updateFlowNote(String operation , String taskKey) {
        // The taskKey picks the stage and the operation picks the node within it. For example,
        // "defectHandle" with "submit" gives node 4, the same node as "defectConfirm" with
        // "takeover", while "back" in a stage moves to the same node as "giveup". An unknown
        // taskKey changes nothing, an unknown operation falls to that stage's default, and a null
        // taskKey or operation throws NullPointerException from the string switch.
        switch (taskKey){
            case "defectWrite":
                switch (operation){
                    case "giveup":
                        flowChartView.setCurrentNote(1);
                        break;
                    case "takeover":
                        flowChartView.setCurrentNote(0);
                        break;
                    case "submit":
                        flowChartView.setCurrentNote(2);
                        break;
                    default:
                        flowChartView.setCurrentNote(2);
                        break;
                }
                break;
            case "defectHandle":
                switch (operation){
                    case "giveup":
                        flowChartView.setCurrentNote(3);
                        break;
                    case "takeover":
                        flowChartView.setCurrentNote(2);
                        break;
                    case "submit":
                        flowChartView.setCurrentNote(4);
                        break;
                    case "back":
                        flowChartView.setCurrentNote(3);
                        break;
                    default:
                        flowChartView.setCurrentNote(2);
                        break;
                }
                break;
            case "defectConfirm":
                switch (operation){
                    case "giveup":
                        flowChartView.setCurrentNote(5);
                        break;
                    case "takeover":
                        flowChartView.setCurrentNote(4);
                        break;
                    case "submit":
                        flowChartView.setCurrentNote(6);
                        break;
                    case "back":
                        flowChartView.setCurrentNote(5);
                        break;
                    default:
                        flowChartView.setCurrentNote(4);
                        break;
                }
                break;
            case "finished":
                flowChartView.setCurrentNote(6);
                break;
        }
    }
}
