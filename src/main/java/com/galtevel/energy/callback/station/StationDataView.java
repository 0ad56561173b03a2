/*
 * Station and device list view. Station filters arrive either as list items or as grid cells, each
 * with its own count parameter that is separate from the list. Device real-time info and a generic
 * BaseEntity come through separate callbacks.
 */
package com.galtevel.energy.callback.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevRealInfo;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.List;

/**
 * 用于电站设备列表和电站列表
 */

public interface StationDataView extends LoadingView {
    void showStationItems(List<StationFilter> stationList, int count);
    void showStationGrid(List<StationFilter> stationList, int count);
    void showDeviceRealInfo(List<DevRealInfo> devInfos);
    void getData(BaseEntity entity);
}
