/*
 * Home map view that receives map data as string pairs and also inherits the loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.callback.LoadingView;

import java.util.Map;

/**
 * Description : 首页地图的UI

 */
public interface MapDataView extends LoadingView{
    void showMapData(Map<String, String> data);
}
