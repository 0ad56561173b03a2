/*
 * Reads and writes a running log's equipment loss section. A read posts Long-valued params with
 * postJson to HttpClient.apiUrl plus the get path, and a write sends the caller's JSON string with
 * postRawToApi and the relative update path.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class RLEquipmentLossModel implements IRLEquipmentLossModel {
    private static final String TAG = "RLEquipmentLossModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestGetRunLogDev(HashMap<String, Long> params, Callback callback) {
        request.postJson(HttpClient.apiUrl + RUNLOG_GET_DEVLOSSINFO, params, callback);
    }

    @Override
    public void requestUpdateRunLogDev(String json, Callback callback) {
        // The relative path is passed without HttpClient.apiUrl, unlike the read above.
        request.postRawToApi(RUNLOG_UPDATE_DEVLOSSINFO, json, callback);
    }
}
