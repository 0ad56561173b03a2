/*
 * Extends LoadingView with one callback, showJobsList, which receives an OperationJobsListBean.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;

public interface OperationJobsListView extends LoadingView {
    void showJobsList(OperationJobsListBean operationJobsListBean);
}
