/*
 * Sends the data query network calls: each method posts its map as JSON with the login token to
 * one endpoint under HttpClient.apiUrl and leaves the response to the given callback.
 */
package com.galtevel.newPart;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class DataQueryModel implements BaseModel {
    /**
     * The client is obtained once, when each model instance is constructed.
     */
    private HttpClient netClient = HttpClient.refreshUrls();

    public void getCurveAnalysisData(HashMap<String, Object> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/dashboard/getCurveAnalysisData", map, callback);
    }

    public void queryLocations(HashMap<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLocations", map, callback);
    }

    public void getHistoryChartData(Map map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/getHistoryChartData", map, callback);

    }

}
