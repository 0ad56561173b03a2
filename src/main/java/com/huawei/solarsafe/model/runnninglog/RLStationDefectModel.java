/*
 * Handles a running log's station defect section. A read posts Long-valued params with postJson to
 * HttpClient.apiUrl plus the get path, an update sends the caller's JSON string with postRawToApi,
 * and an image upload hands the relative upload path, the caller's url, the file and the params to
 * uploadFileWithField.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RLStationDefectModel implements IRLStationDefectModel {
    private static final String TAG = "RLStationDefectModel";

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestGetRunLogDefect(HashMap<String, Long> params, Callback callback) {
        request.postJson(HttpClient.apiUrl + RUNLOG_GET_DEFECTINFO, params, callback);
    }

    @Override
    public void requestUpdateRunLogDefect(String json, Callback callback) {
        request.postRawToApi(RUNLOG_UPDATE_DEFECTINFO, json, callback);
    }

    @Override
    public void requestUploadStationImg(String url, File file, Map<String, String> params, Callback callback) {
        // The relative upload constant goes first and the caller's url second, the same argument
        // order the other upload methods use.
        request.uploadFileWithField(URL_UPLOAD_STATION_IMG, url, file, params, callback);
    }
}
