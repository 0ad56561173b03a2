/*
 * Callbacks for a station list screen: going back, delivering list or map data, and opening the
 * map.
 */
package com.huawei.solarsafe.view.homepage.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.kpi.StationListNew;

public interface IStationListView {
    public void back();
    public void getStationListData(StationListNew stationList);
    public void getStationMapListData(BaseEntity baseEntity);
    public void jumpToMap();
}
