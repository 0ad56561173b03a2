/*
 * Extends LoadingView with a parameterless assginSuccess callback and onAssignDataLoaded, which
 * receives a BaseEntity.
 */
package com.galtevel.energy.maintenance.assign;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface AssignResultView extends LoadingView {
    void assginSuccess();

    void onAssignDataLoaded(BaseEntity baseEntity);
}
