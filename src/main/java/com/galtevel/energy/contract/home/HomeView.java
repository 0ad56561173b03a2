/*
 * Home screen contract delivering station filter adapters, single-point info nested as a list of
 * lists, a data limit code bean and a success flag for adding a limit.
 */
package com.galtevel.energy.contract.home;

import com.galtevel.energy.bean.DataLimitCodeBean;
import com.galtevel.energy.bean.SinglePointInfo;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.List;

/**
 * Not a LoadingView.
 */
public interface HomeView {

    void onLimitAdded(boolean success);

    void showStationAdapters(List<StationFilter> result);

    void showSinglePoints(List<List<SinglePointInfo>> result);

    void showDataLimitCode(DataLimitCodeBean result);


}
