/*
 * Extends LoadingView with a callback that receives a WorkerList and one that receives the
 * BaseEntity from a worker action.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerList;
import com.galtevel.energy.callback.LoadingView;

public interface TicketWorkerView extends LoadingView {
    void showWorkerList(WorkerList workerList);

    void onWorkerActionSuccess(BaseEntity baseEntity);
}
