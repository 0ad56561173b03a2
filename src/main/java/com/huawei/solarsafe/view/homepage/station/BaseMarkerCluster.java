/*
 * Holds the station markers grouped into one map cluster; markers are appended in the order they
 * are added, and the count is the list size.
 */
package com.huawei.solarsafe.view.homepage.station;

import com.huawei.solarsafe.bean.station.map.ClusterMarkerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上一个聚合点包含的电站标记；聚合点的 marker 以它为 object。
 */
public class BaseMarkerCluster {
    public List<ClusterMarkerInfo> includeMarkers = new ArrayList<>();

    public void addMarker(ClusterMarkerInfo markerInfo) {
        includeMarkers.add(markerInfo);
    }

    /**
     * The count includes duplicates, because addMarker does not check whether a marker is already
     * in the list.
     */
    public int getMarkerNum() {
        return includeMarkers.size();
    }
}
