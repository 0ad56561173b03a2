/*
 * Station configuration contract, outside LoadingView. Warnings, messages and errors arrive as
 * plain strings. Network results, manual placement, selectable data, configuration and the station
 * list each come as a bean, and a selected name arrives as a string.
 */
package com.galtevel.energy.contract.station;

import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.mainlinedrawing.ConfiguraBean;
import com.galtevel.energy.bean.home.mainlinedrawing.ManualPlacementBean;
import com.galtevel.energy.bean.home.mainlinedrawing.SelectDataBean;
import com.galtevel.energy.bean.maintenance.NetResBean;

public interface StationConfigView {

    void showWarning( String message);

    void showMessage(String msg);

    void showError(String msg);

    void showNetResult(NetResBean result);


    void showManualPlacement(ManualPlacementBean manualPlacementBean);

    void showSelectData(SelectDataBean selectDataBean);

    void showConfiguration(ConfiguraBean configuraBean);

    void showSelectedName(String name);

    void showStationList(StationListBean stationListBean);
}
