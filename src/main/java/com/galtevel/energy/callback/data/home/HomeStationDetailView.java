/*
 * Home station detail view with four callbacks: a generic BaseEntity, a requirement bean, the
 * station power ledger list and the demand track detail. Each callback takes one bean, and the
 * loading calls come from LoadingView.
 */
package com.galtevel.energy.callback.data.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.bean.home.station.DemandTrackDetailBean;
import com.galtevel.energy.bean.home.station.RequirementBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * Description : 首页电站详情
 */

public interface HomeStationDetailView extends LoadingView {
    void showEntityData(BaseEntity bean);
    void showRequirement(RequirementBean bean);
    void showStationPowerLedger(StationPowerLedgerListBean bean);
    void showDemandTrack(DemandTrackDetailBean bean);
}
