/*
 * Extends LoadingView with one callback for a DispatchStationInfo and two that each take a
 * DispatchPlanInfo.
 */
package com.galtevel.energy.maintenance.dispatch.plan;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.bean.maintenance.DispatchStationInfo;

public interface DispatchManageView extends LoadingView {
    void showDispatchStation(DispatchStationInfo dispatchStationInfo);

    void showDispatchPlanA(DispatchPlanInfo dispatchUsualPlanInfo);

    /**
     * Takes the same type as showDispatchPlanA, so only the method called tells the two plans
     * apart.
     */
    void showDispatchPlanB(DispatchPlanInfo dispatchTempPlanInfo);
}
