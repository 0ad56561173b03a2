package com.galtevel.energy.bean.home;

import com.huawei.hms.maps.model.MarkerOptions;

/**
 * Pairs the options of a station marker on the HMS map with the station shown by it.
 */
public class ClusterHMSMarkerInfo {
    private MarkerOptions markerOptions;
    private Object stationInfo;

    public ClusterHMSMarkerInfo(MarkerOptions markerOptions, Object stationInfo) {
        this.markerOptions = markerOptions;
        this.stationInfo = stationInfo;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public Object getStationInfo() {
        return stationInfo;
    }
}
