/*
 * Extends LoadingView with separate submit and cancel success callbacks, and each receives a
 * BaseEntity result.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface OperationJobsDetailView extends LoadingView {
    void onJobSubmitSuccess(BaseEntity baseEntity);

    void onJobCancelSuccess(BaseEntity baseEntity);
}
