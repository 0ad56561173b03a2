/*
 * Declares the request that loads patrol map data onto a given map.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.content.Context;

import com.amap.api.maps.AMap;

public interface IPatrolMapPresenter {
    void requestMapInfo(AMap maps, Context context);
}
