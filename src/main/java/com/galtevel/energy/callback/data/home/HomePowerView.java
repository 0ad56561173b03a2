/*
 * Home page view for the year and month totals of generation and revenue, fed three ways. Station
 * info beans for the day, month and year arrive together in one call, followed by the real-time
 * KPI bean and the home page power bean.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.RealKpiBean;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.home.StationInfoBean;

/**
 * Description : 首页今年月总发电量收益页面相关
 */
public interface HomePowerView extends LoadingView {
    /**
     * 电站信息
     * @param stationInfoBean_day
     * @param stationInfoBean_month
     * @param stationInfoBean_year
     */
    void showStationInfos( StationInfoBean stationInfoBean_day,
                           StationInfoBean stationInfoBean_month,
                           StationInfoBean stationInfoBean_year);
    void showRealKpi(RealKpiBean realKpiBean);
    void showHomePower(HomePagePowerBean homePagePowerBean);
}
