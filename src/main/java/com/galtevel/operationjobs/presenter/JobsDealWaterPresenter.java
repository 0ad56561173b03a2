/*
 * Fetches deal-water data for an operation job through WorkflowModel.listWorkflowTasks and hands
 * it to OperationWaterView. The constructor installs the model, so loadDealWater can be called
 * right after construction.
 */
package com.galtevel.operationjobs.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;
import com.galtevel.energy.maintenance.operationjobs.OperationWaterView;
import com.galtevel.model.workflow.WorkflowModel;

import java.util.Map;

import okhttp3.Call;

public class JobsDealWaterPresenter extends BasePresenter<OperationWaterView, WorkflowModel> {


    public JobsDealWaterPresenter() {
        super();
        setModel(new WorkflowModel());
    }

    public void loadDealWater(Map<String, String> params) {
        model.listWorkflowTasks(params, new CommonCallback(JobsDealWaterBean.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // The view field can be null by the time the callback runs, so both callbacks
                // return early rather than touch it.
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // A response of another BaseEntity subtype only clears the loading indicator, and
                // nothing is shown.
                if (response instanceof JobsDealWaterBean) {
                    view.showDealWater((JobsDealWaterBean) response);
                }
            }
        });
    }

}
