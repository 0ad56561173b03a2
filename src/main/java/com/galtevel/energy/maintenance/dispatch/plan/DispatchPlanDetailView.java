/*
 * Extends MapDataView with a single added callback, showPlanDetail, which receives a
 * DispatchPlanInfo.
 */
package com.galtevel.energy.maintenance.dispatch.plan;

import com.galtevel.energy.callback.common.MapDataView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;

public interface DispatchPlanDetailView extends MapDataView {
    void showPlanDetail(DispatchPlanInfo dispatchPlanInfo);
}
