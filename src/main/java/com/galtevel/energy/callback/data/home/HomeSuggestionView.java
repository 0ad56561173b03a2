/*
 * Explore-analysis view with four callbacks: the suggestion list with a flag for updating only the
 * selected item, a BaseEntity, a list of floats, and the station power ledger list bean that
 * HomeStationDetailView also takes.
 */
package com.galtevel.energy.callback.data.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.home.SuggestionListBean;

import java.util.List;

/**
 * 探索分析
 */

public interface HomeSuggestionView extends LoadingView{
    void showSuggestions(boolean onlyUpdateSelectedItem, SuggestionListBean data);
    void showSuggestionEntity(BaseEntity bean);
    void showFloatValues(List<Float> datas);
    void showStationPowerLedger(StationPowerLedgerListBean bean);
}
