/*
 * Declares six request methods, each taking parameters and a Callback, together with path
 * constants. As interface fields, these constants are implicitly public static final.
 * requestDevRealTimeData and requestDevDetail require a HashMap, while the other four accept any
 * Map.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 升压站
 */
public interface IBoosterStationDevModel extends BaseModel {
    String URL_GET_BOOSTER_LIST = "/booster/list";
    /**
     * The station list, alarm and device detail paths match those
     * DevManagementModel.requestStationList, requestDevAlarmData and requestDevDetailData post to.
     */
    String URL_GET_STATION_LIST = "/station/page";
    String URL_DEV_ALARM_DATA = "/devAlarm/queryDevAlarm";
    String URL_DEV_REAL_TIME_DATA = "/devManager/getIntervalSignalData";
    String URL_GET_DEV_INFO = "/devManager/queryDevDetail";
    String URL_GET_BOOSTER_DEVICE_TYPE_LIST = "/signalconf/listBoosteDevTypes";

    // 请求升压站列表
    void requestBoosterList(Map<String, String> param, Callback callback);

    // 请求所有电站列表
    void requestStationList(Map<String, String> param, Callback callback);

    // 获取设备告警数据
    void requestDevAlarmData(Map<String, String> param, Callback callback);

    // 请求设备的实时数据
    void requestDevRealTimeData(HashMap<String, String> param, Callback callback);

    // 请求设备的详细数据
    void requestDevDetail(HashMap<String, String> param, Callback callback);

    // 获取升压站的设备类型列表
    void requestBoosterDeviceTypeList(Map<String, String> param, Callback callback);

}
