/*
 * Home map view that receives two maps, each keyed by Long with Double values, in a single call.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.callback.LoadingView;

import java.util.Map;

/**
 * 首页的地图，用于跟地理界面通信
 */

public interface HomeMapView extends LoadingView{
    void showPowerMaps(Map<Long, Double> categoryMap, Map<Long, Double> categoryMap2);

}
