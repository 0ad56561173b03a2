/*
 * Creates running logs. The two image uploads pass the interface's upload path, the caller's url,
 * the file and the params to uploadFileWithField, and the save posts the caller's JSON string
 * through postRawToApi. All three share one client taken from HttpClient.refreshUrls() when the
 * model is constructed.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

public class NewRunningLogModel implements INewRunningLogModel {
    private static final String TAG = "NewRunningLogModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestUploadStationImg(String url, File file, Map<String, String> params, Callback callback) {
        // The relative upload constant goes first and the caller-supplied url second; both reach
        // uploadFileWithField unchanged.
        request.uploadFileWithField(URL_UPLOAD_STATION_IMG, url, file, params, callback);
    }

    @Override
    public void requestUploadOtherImg(String url, File file, Map<String, String> params, Callback callback) {
        request.uploadFileWithField(URL_UPLOAD_OTHER_IMG, url, file, params, callback);
    }

    @Override
    public void requestSaveRunLog(String json, Callback callback) {
        // Only the relative path is passed; this class adds no HttpClient.apiUrl prefix here,
        // unlike the postJson calls in the section models.
        request.postRawToApi(RUNLOG_SAVE, json, callback);
    }

}
