/*
 * Gives a station's name and state for clustered station display.
 */
package com.huawei.solarsafe.view.homepage.station;

import com.huawei.solarsafe.bean.station.map.StationStateEnum;

public interface IClusterStationInfo {
    public String getStationName();
    public StationStateEnum getStationState();
}
