/*
 * Forwards run-log save and update requests and the station query without changing them: each
 * caller-built JSON string is posted raw to its relative path, and the response goes to the given
 * Callback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class PatrolRunLogDetailsModel implements IPatrolRunLogDetailsModel {

    /**
     * Each instance takes its own client from HttpClient.refreshUrls() when it is constructed.
     */
    private HttpClient request = HttpClient.refreshUrls();
    private static final String TAG = "PatrolRunLogDetailsMode";

    @Override
    public void requestQueryStation(String postJson, Callback callback) {
        request.postRawToApi(QUERY_STATION,postJson,callback);
    }

    @Override
    public void requestSaveRunlog(String postJson, Callback callback) {
        request.postRawToApi(SAVE_RUNLOG, postJson, callback);

    }

    @Override
    public void requestUpdateRunLog(String postJson, Callback callback) {
        request.postRawToApi(UPDATE_RUNLOG, postJson, callback);
    }
}
