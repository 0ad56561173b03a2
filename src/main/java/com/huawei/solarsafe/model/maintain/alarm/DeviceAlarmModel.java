/*
 * Wraps the device alarm endpoints. Query, detail and station-source requests post a parameter map
 * under the apiUrl prefix. Confirm and clear instead post a caller-built raw string through
 * postRawToApi, giving only the relative path. All calls share one client created with the
 * instance and report back only through the callback.
 */
package com.huawei.solarsafe.model.maintain.alarm;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DeviceAlarmModel implements IDeviceAlarmModel {
    public static final String TAG = "DeviceAlarmModel";
    private HttpClient request = HttpClient.refreshUrls();

    // 设备告警查询
    @Override
    public void requestDevAlarmQuery(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/queryAlarm", params, callback);
    }

    //设备告警详情
    @Override
    public void requestDevAlarmDetail(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarmDetail", params, callback);
    }
    //设备告警确认
    @Override
    public void requestDevAlarmComfirm(String String, Callback callback) {
        // The parameter named String holds the whole request body, already formatted by the
        // caller.
        request.postRawToApi("/devAlarm/confirmAlarms", String, callback);
    }
    //设备告警清除
    @Override
    public void requestDevAlarmClear(String String, Callback callback) {

        request.postRawToApi("/devAlarm/clearAlarms", String, callback);
    }
    //实时告警电站源查询
    @Override
    public void toRequestStationSource(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/realTimeAlarm/queryStationSource", map, callback);
    }
}
