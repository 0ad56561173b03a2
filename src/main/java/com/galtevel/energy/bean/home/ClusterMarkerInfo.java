package com.galtevel.energy.bean.home;

import com.amap.api.maps.model.MarkerOptions;

/**
 * Pairs the options of a station marker on the AMap map with the station shown by it.
 */
public class ClusterMarkerInfo {
    private MarkerOptions markerOptions;
    private Object stationInfo;

    public ClusterMarkerInfo(MarkerOptions markerOptions, Object stationInfo) {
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
