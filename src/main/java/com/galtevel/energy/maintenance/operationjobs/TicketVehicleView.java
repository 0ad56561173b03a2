/*
 * Extends LoadingView with two callbacks, one taking a TicketDetailBean and one a VehicleBean;
 * showTicketVehicle matches TicketDetailView's signature.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;

public interface TicketVehicleView extends LoadingView {
    void showTicketInfo(TicketDetailBean bean);

    void showTicketVehicle(VehicleBean vehicleBean);
}
