/*
 * Extends LoadingView with a single callback, showDealWater, which receives a JobsDealWaterBean.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;

public interface OperationWaterView extends LoadingView {
    void showDealWater(JobsDealWaterBean jobsDealWaterBean);
}
