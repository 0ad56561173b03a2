package com.galtevel.energy.maintenance.dispatch.plan;

import com.galtevel.energy.callback.common.MapDataView;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;

/**
 * Save and load each receive a DispatchPlanInfo on separate methods.
 */
public interface DispatchPlanEditView extends MapDataView {
    void onPlanSaved(DispatchPlanInfo dispatchPlanInfo);

    void onPlanLoaded(DispatchPlanInfo dispatchPlanInfo);
}
