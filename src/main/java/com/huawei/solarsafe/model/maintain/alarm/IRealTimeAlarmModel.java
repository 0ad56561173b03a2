/*
 * Declares the real-time alarm list, handle and station-source requests, and keeps their relative
 * endpoint paths as constants alongside them.
 */
package com.huawei.solarsafe.model.maintain.alarm;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IRealTimeAlarmModel extends BaseModel {
    String URL_REALTIMEALAEMLIST = "/realTimeAlarm/listRealTimeAlarm";//实时告警列表
    String URL_REALTIMEALAEMHANDLE = "/realTimeAlarm/handleAlarm";//实时告警处理
    /**
     * DeviceAlarmModel posts to this same path for its own station-source request.
     */
    String URL_STATION_SOURCE="/realTimeAlarm/queryStationSource";//电站源获取
    void requestListRealTimeAlarm(Map<String, String> request, Callback callback);//实时告警列表

    void requestRealTimeAlarmHandle(Map<String, String> request, Callback callback);//实时告警处理
    void toRequestStationSource(Map<String, String> map, Callback callback);//电站源


}
