/*
 * Fetches power-off counts, the power-off chart and the home-page station list. Each request posts
 * the caller's params map to HttpClient.apiUrl plus a path held in a field, and the reply goes to
 * the Callback.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationPowerOffModel implements BaseModel {
    private String powerOffCountsPath = "/homePage/getPowerOffCounts";

    private String powerOffChartPath = "/homePage/getPowerOffChart";

    /**
     * Same path as DashboardModel.indexStationListPath; both classes query the one station-list
     * endpoint.
     */
    private String indexStationListPath = "/station/indexStationList";

    private HttpClient httpClient = HttpClient.refreshUrls();

    public void queryPowerOffChart(Map params, Callback callBack) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + powerOffChartPath, params, callBack);
    }

    public void queryPowerOffCounts(Map params, Callback callBack) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + powerOffCountsPath, params, callBack);
    }

    public void queryIndexStationList(Map devInfo, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + indexStationListPath, devInfo, callback);
    }
}
