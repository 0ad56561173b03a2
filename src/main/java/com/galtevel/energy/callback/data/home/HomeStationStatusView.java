/*
 * Receives the station and device status counts shown on the commercial home page, and inherits
 * the loading calls.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomeCountStationStatusBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 首页工商业界面下面（故障电站，设备运行状态等等）
 */

public interface HomeStationStatusView extends LoadingView{
    void showStationStatus(HomeCountStationStatusBean bean );
}
