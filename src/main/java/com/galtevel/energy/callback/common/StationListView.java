/*
 * Station list view that receives the stations as a list of MyStationBean and also inherits the
 * loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.callback.LoadingView;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.List;

/**
 * 用于基层电站列表
 */

public interface StationListView extends LoadingView {
    void showStationList(List<MyStationBean> stations);
}
