package com.huawei.solarsafe.view.maintaince.patrol;

import com.amap.api.maps.model.Marker;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.MapTodoBean;
import com.huawei.solarsafe.bean.patrol.PatrolStationInfo;

import java.util.List;

/**
 * 巡检地图view: map data arrives through getData (null when a request failed); a clicked marker
 * opens the station or the worker window.
 */
public interface IPatrolMapView {
    void getData(BaseEntity baseEntity);

    void isDefectFlowNodeUser(boolean isDefectFlowNodeUser);

    void showStationInfoWindow(PatrolStationInfo stationInfo, Marker marker);

    void showWorkerInfoWindow(List<MapTodoBean> todoList, Marker marker);
}
