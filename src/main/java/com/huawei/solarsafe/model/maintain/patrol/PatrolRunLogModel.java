/*
 * Forwards run-log list and delete requests, posting each caller-built JSON string raw to its
 * relative path and handing the response to the given Callback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class PatrolRunLogModel implements IPatrolRunLogModel {
    /**
     * Taken from HttpClient.refreshUrls() once per instance and shared by both requests.
     */
    private HttpClient request = HttpClient.refreshUrls();
    private static final String TAG = "RunningLogListModel";

    @Override
    public void requestRunLogList(String postJson, Callback callback) {
        request.postRawToApi(RUNLOG_LIST,postJson,callback);
    }

    @Override
    public void requestRunLogDelete(String postJson, Callback callback) {
        request.postRawToApi(DELETE_RUNLOG, postJson, callback);
    }
}
