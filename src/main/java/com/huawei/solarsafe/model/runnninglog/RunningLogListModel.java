/*
 * Lists and deletes running logs by sending the caller's preformatted parameter string with
 * postRawToApi to the matching relative path. Results go back through the caller's Callback.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class RunningLogListModel implements IRunningLogListModel {
    private static final String TAG = "RunningLogListModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestRunLogList(String params, Callback callback) {
        request.postRawToApi(RUNLOG_LIST, params, callback);
    }

    @Override
    public void requestRunLogDelete(String params, Callback callback) {
        // Delete uses the same raw-string request as the list call; only the path differs.
        request.postRawToApi(RUNLOG_DELETE, params, callback);
    }

}
