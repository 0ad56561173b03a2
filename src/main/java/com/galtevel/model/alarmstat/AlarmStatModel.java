/*
 * Wraps alarm-related server endpoints. Each public method joins the static HttpClient.apiUrl with
 * one fixed path and passes the caller's params and callback unchanged to the instance's
 * netClient.postJsonWithToken. No method reads or alters the params or looks at a response, so
 * results reach the caller only through the supplied Callback. The base URL is read on every call,
 * not at construction, so a later change to HttpClient.apiUrl also affects requests made by an
 * existing instance.
 */
package com.galtevel.model.alarmstat;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class AlarmStatModel implements BaseModel {
    /**
     * Obtained once per instance when the model is constructed, and every method in the class
     * routes through this same client.
     */
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * Only three of the eleven paths are held in final fields; the other eight are written as
     * literals inside their methods.
     */
    private final String typeCountsPath = "/devAlarm/getAlarmTypeCounts";
    private final String devRankingPath = "/devAlarm/getAlarmDevRanking";
    private final String nameRankingPath = "/devAlarm/getAlarmNameRanking";

    public void queryDevRanking(HashMap<Object, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + devRankingPath, params, callback);
    }

    public void queryNameRanking(HashMap<Object, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + nameRankingPath, params, callback);
    }

    public void queryAlarmTypeCounts(HashMap<Object, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + typeCountsPath, params, callback);
    }

    /**
     * The operation-statistics queries take string-to-string maps, while clearAlarms and
     * confirmAlarms take Object values. Either way the map is forwarded as is.
     */
    public void queryOperationAlarms(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationStatistics/getOperationStatisticsAlarms", params, callback);
    }

    public void queryOperationDomainAlarms(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationStatistics/getOperationStatisticsDomainAlarms", params, callback);
    }

    public void queryOperationStationAlarms(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/operationStatistics/getOperationStatisticsStationAlarms", params, callback);
    }
    public void clearAlarms(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/clearAlarms", params, callback);
    }

    public void confirmAlarms(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/confirmAlarms", params, callback);
    }

    /**
     * The raw Map accepts any key and value types at compile time, so nothing here checks the
     * shape of the request.
     */
    public void getAlarms(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarms", params, callback);
    }
    public void queryAlarm(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/queryAlarm", params, callback);
    }

    public void requestDevAlarmDetail(Map<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarmDetail", params, callback);
    }
}
