/*
 * Reads and writes a running log's generating power section. A read posts Long-valued params with
 * postJson to HttpClient.apiUrl plus the get path, and a write sends the caller's JSON string with
 * postRawToApi and the relative update path.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class RLGeneratingCapacityModel implements IRLGeneratingCapacityModel {
    private static final String TAG = "RLGeneratingCapacityMod";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestGetRunLogPower(HashMap<String, Long> params, Callback callback) {
        request.postJson(HttpClient.apiUrl + RUNLOG_GET_POWER, params, callback);
    }

    @Override
    public void requestUpdateRunLogPower(String json, Callback callback) {
        // The relative path is passed without HttpClient.apiUrl, unlike the read above.
        request.postRawToApi(RUNLOG_UPDATE_POWER, json, callback);
    }
}
