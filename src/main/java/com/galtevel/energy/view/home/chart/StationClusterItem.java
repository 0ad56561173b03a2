/*
 * Adds station name, state and item type to a map cluster item.
 */
package com.galtevel.energy.view.home.chart;

import com.google.maps.android.clustering.ClusterItem;

public interface StationClusterItem extends ClusterItem {
    String getStationName();

    String getStationState();

    int getItemType();
}
