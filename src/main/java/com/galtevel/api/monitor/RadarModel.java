/*
 * Requests user-radar data: city information and the two power ranking charts. Every method here
 * calls postJson rather than postJsonWithToken, unlike the other models, and forwards the map and
 * Callback unchanged.
 */
package com.galtevel.api.monitor;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class RadarModel implements BaseModel {
    private HttpClient client;

    public RadarModel() {
        client = HttpClient.getInstance();
    }

    public void getChineseCityInfo(Map map, Callback callback) {
        // A "_t" query parameter holding the current time in milliseconds is appended, so each
        // call produces a distinct URL even when the map is unchanged.
        client.postJson(HttpClient.apiUrl + "/userRadar/getChineseCityInfo?_t=" + System.currentTimeMillis(), map, callback);
    }

    public void usePowerRankingChart(Map map, Callback callback) {
        client.postJson(HttpClient.apiUrl + "/userRadar/usePowerRankingChart", map, callback);
    }

    public void productPowerRankingChart(Map map, Callback callback) {
        client.postJson(HttpClient.apiUrl + "/userRadar/productPowerRankingChart", map, callback);
    }
}
