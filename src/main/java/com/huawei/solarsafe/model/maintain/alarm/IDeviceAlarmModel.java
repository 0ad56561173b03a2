package com.huawei.solarsafe.model.maintain.alarm;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 设备告警: query, detail, confirm, clear and the station source of the real-time alarms.
 */
public interface IDeviceAlarmModel extends BaseModel {
    void requestDevAlarmQuery(Map<String, String> params, Callback callback);

    void requestDevAlarmDetail(Map<String, String> params, Callback callback);

    void requestDevAlarmComfirm(String json, Callback callback);

    void requestDevAlarmClear(String json, Callback callback);

    void toRequestStationSource(Map<String, String> map, Callback callback);
}
