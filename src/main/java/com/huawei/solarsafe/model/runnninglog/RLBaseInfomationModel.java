/*
 * Reads and updates a running log's base information. A read posts the Long-valued params with
 * postJson to HttpClient.apiUrl plus the detail path, and an update sends the caller's JSON string
 * with postRawToApi and the relative path alone.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class RLBaseInfomationModel implements IRLBaseInfomationModel {
    private static final String TAG = "RLBaseInfomationModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestRunLogDetail(HashMap<String, Long> params, Callback callback) {
        // Uses postJson, not the postJsonWithToken that the poverty and push models call.
        request.postJson(HttpClient.apiUrl + RUNLOG_DETAIL, params, callback);
    }

    @Override
    public void updateRunLogInformation(String json, Callback callback) {
        request.postRawToApi(RUNLOG_UPDATE, json, callback);
    }
}
