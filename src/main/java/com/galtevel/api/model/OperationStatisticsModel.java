/*
 * Requests alarm statistics grouped by domain, by signal and by station. Each method posts the
 * caller's map through postJsonWithToken to HttpClient.apiUrl plus its endpoint path and passes
 * the reply to the Callback.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class OperationStatisticsModel implements BaseModel {
    private String stationsWithAlarmPath = "/operationStatistics/queryStationsWithAlarmStatistics";
    private String domainsWithAlarmPath = "/operationStatistics/queryDomainsWithAlarmStatistics";
    /**
     * Obtained once per model from HttpClient.refreshUrls(); the static HttpClient.apiUrl prefix
     * is still read again on each call.
     */
    private HttpClient httpClient = HttpClient.refreshUrls();

    public void queryDomainsWithAlarmStatistics(Map devInfo, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + domainsWithAlarmPath, devInfo, callback);
    }

    public void querySignalsWithAlarmStatistics(Map devInfo, Callback callback) {
        // Unlike the other two, this path is written inline rather than held in a field.
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/operationStatistics/querySignalsWithAlarmStatistics", devInfo, callback);
    }

    public void queryStationsWithAlarmStatistics(Map devInfo, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + stationsWithAlarmPath, devInfo, callback);
    }
}
