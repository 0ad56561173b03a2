/*
 * Callback contract for a station management screen. A presenter reports the outcome of creating,
 * updating and modifying a station. It also delivers city info, station cameras, the closest
 * address, station details and user domains, each through one method that takes its response bean.
 */
package com.galtevel.energy.view.my.stationmanager;

import com.huawei.solarsafe.bean.common.ResultBean;
import com.galtevel.energy.bean.my.stationmanager.GetChineseCityInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetClosestAddressInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.QueryDomainByUserIdResponseBean;

public interface StationManagerView{

    void onCreateResult(ResultBean resultBean);

    void onCityInfo(GetChineseCityInfoResponseBean bean);

    void onUpdateResult(ResultBean resultBean);

    void onModifyStationResult(ResultBean resultBean);

    void onGetCameras(GetStationCamerasResponseBean bean);

    void onClosestAddress(GetClosestAddressInfoResponseBean bean);

    void onGetStationInfo(GetStationInfoResponseBean bean);

    void onDomainResult(QueryDomainByUserIdResponseBean bean);
}
