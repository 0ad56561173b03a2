/*
 * Requests the workflow task list through a WorkflowModel and passes an OperationJobsListBean
 * reply to the list view.
 */
package com.galtevel.operationjobs.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.workflow.WorkflowModel;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsListView;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;

import java.util.Map;

import okhttp3.Call;

public class JobsListPresenter extends BasePresenter<OperationJobsListView, WorkflowModel> {

    public JobsListPresenter() {
        setModel(new WorkflowModel());
    }

    /**
     * The caller's string map goes straight to listWorkflowTasks; no parameters are added or
     * checked here.
     */
    public void queryJobsList(Map<String, String> params) {
        model.listWorkflowTasks(params, new CommonCallback(OperationJobsListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Returns early when no view is attached, since the callback runs only after the
                // request completes.
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // Loading ends on every reply, but only a reply of the expected bean type is
                // shown; any other type leaves the list untouched.
                if (response instanceof OperationJobsListBean) {
                    view.showJobsList((OperationJobsListBean) response);
                }
            }
        });
    }
}
