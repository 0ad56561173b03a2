/*
 * Posts device-version, parameter-read and parameter-write requests to /realHistory endpoints,
 * forwarding the caller's map and Callback unchanged.
 */
package com.galtevel.api.maintenance;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class RealHistoryModel implements BaseModel {


    private HttpClient client;

    public RealHistoryModel() {
        client = HttpClient.getInstance();
    }

    public void checkDevVersion(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/realHistory/checkDevVersion", map, callback);
    }
    public void getDevParams(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/realHistory/getDevParams", map, callback);
    }
    /**
     * Writes device parameters; what gets set is entirely what the caller put in the map.
     */
    public void setDevParams(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/realHistory/setDevParams", map, callback);
    }

}
