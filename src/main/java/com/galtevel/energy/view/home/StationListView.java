/*
 * Callbacks a station-list screen implements, on top of the shared loading-view contract, to
 * receive station lists, home station lists, raw station map data and a patrol map result.
 */
package com.galtevel.energy.view.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfoBig;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.obsatro.baselibrary.bean.common.ResultTBean;

/**
 * 电站列表 接口
 */

public interface StationListView extends LoadingView {

	void showStations(StationListBean stationListBean);

	/**
	 * Despite the get prefix, this is a callback that receives the map list response as a base
	 * entity.
	 */
	void getStationMapListData(BaseEntity responseJsonString);

	void showHomeStations(HomeStationListBean stationListBean);

	void showPatrolMap(ResultTBean<PatrolMapInfoBig> bodyBean);
}
