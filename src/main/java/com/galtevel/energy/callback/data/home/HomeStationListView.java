/*
 * Home page key-account station list view; its single callback has the same signature as the
 * station statistics call in HomeTodoView.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 首页-大客户运营，电站列表
 */

public interface HomeStationListView extends LoadingView {
    void showStationStatistics(HomeStationListBean bean);
}
