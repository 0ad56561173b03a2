/*
 * Sends each home-page station query by posting the caller's parameter map through
 * postJsonWithToken to HttpClient.apiUrl joined with one path constant. Every method maps to
 * exactly one path and hands the reply to the caller's callback, and the class keeps no state
 * beyond its client.
 */
package com.huawei.solarsafe.model.homepage;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 首页电站指标：社会贡献、实时告警统计、扶贫完成情况、等效利用小时排名、电站地图列表。
 */
public class StationHomeModel implements BaseModel {
    /**
     * Paths relative to the server address; the full address is joined at each call, so the
     * HttpClient.apiUrl value current at that moment is used.
     */
    public static final String URL_CONTR_DUCE_KPI = "/station/contrDuceKpi";
    public static final String URL_REAL_TIME_ALARM_KPI = "/alarm/realTimeAlarmKpi";
    public static final String URL_POOR_COMPLETE = "/povertyAll/poorComplete";
    public static final String URL_EQUIVALENT_HOUR = "/station/equivalentHour";
    public static final String URL_STATION_MAP_LIST = "/station/mapList";

    /**
     * Taken once when the model is created and shared by all five requests.
     */
    private HttpClient request = HttpClient.refreshUrls();

    public void requestContrDuceKpi(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CONTR_DUCE_KPI, params, callback);
    }

    public void requestRealTimeAlarmKpi(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_REAL_TIME_ALARM_KPI, params, callback);
    }

    public void requestPoorComplete(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_POOR_COMPLETE, params, callback);
    }

    public void requestEquivalentHour(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_EQUIVALENT_HOUR, params, callback);
    }

    public void requestStationMapList(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_STATION_MAP_LIST, params, callback);
    }
}
