/*
 * Sends the real-time alarm requests by posting the parameter map through postJsonWithToken to
 * HttpClient.apiUrl joined with a path constant from IRealTimeAlarmModel; replies reach the caller
 * only through the callback.
 */
package com.huawei.solarsafe.model.maintain.alarm;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class RealTimeAlarmModel implements IRealTimeAlarmModel {
    public static final String TAG = "RealTimeAlarmModel";
    /**
     * Taken once per model instance and reused by all three requests.
     */
    private HttpClient request = HttpClient.refreshUrls();

    //实时告警列表
    @Override
    public void requestListRealTimeAlarm(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_REALTIMEALAEMLIST, params, callback);
    }

    //实时告警处理
    @Override
    public void requestRealTimeAlarmHandle(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_REALTIMEALAEMHANDLE, params, callback);
    }

    //电站源
    @Override
    public void toRequestStationSource(Map<String, String> map, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_STATION_SOURCE, map, callback);
    }
}
