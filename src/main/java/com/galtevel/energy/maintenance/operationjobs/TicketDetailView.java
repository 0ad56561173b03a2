/*
 * Extends LoadingView with three callbacks, which receive a ListTicketDetailBean, a BaseEntity
 * after a ticket action, and a VehicleBean.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;

public interface TicketDetailView extends LoadingView {
    void showTicketDetail(ListTicketDetailBean bean);

    void onTicketActionSuccess(BaseEntity baseEntity);

    /**
     * Has the same signature as TicketVehicleView's showTicketVehicle, so one class can implement
     * both with a single method.
     */
    void showTicketVehicle(VehicleBean vehicleBean);
}
