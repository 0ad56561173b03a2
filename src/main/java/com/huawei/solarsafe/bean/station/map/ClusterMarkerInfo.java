/*
 * Bundles the options for one map marker with the station info it was built from. Options and
 * station are fixed at construction and have no setters, while the marker view is attached later.
 */
package com.huawei.solarsafe.bean.station.map;

import android.view.View;

import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.view.homepage.station.IClusterStationInfo;

public class ClusterMarkerInfo {
    private MarkerOptions markerOptions;
    //图标布局
    private View markerView;
    //电站信息对象
    private IClusterStationInfo stationInfo;

    public ClusterMarkerInfo(MarkerOptions markerOptions, IClusterStationInfo stationInfo) {
        this.markerOptions = markerOptions;
        this.stationInfo = stationInfo;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }

    public View getMarkerView() {
        return markerView;
    }

    /**
     * markerView stays null until this is called, so getMarkerView callers must allow for null.
     */
    public void setMarkerView(View markerView) {
        this.markerView = markerView;
    }

    public IClusterStationInfo getStationInfo() {
        return stationInfo;
    }
}
