/*
 * Maps each model operation to one request on a shared HttpClient. Record changes and the index
 * query are JSON posts with a token, uploads are multipart requests, and the report download is a
 * GET whose query string carries the id and token.
 */
package com.galtevel.newPart.energySchool;

import com.huawei.solarsafe.bean.GlobalConstants;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;

public class EnergyModelImpl implements EnergyModel {
    private HttpClient apiClient;
    {
        // This runs as an instance initializer, before any constructor body, so every method below
        // already has a client.
        apiClient = HttpClient.refreshUrls();
    }

    @Override
    public void deleteData(HashMap<String, Object> params, Callback callback) {
        apiClient.postJsonWithToken(HttpClient.apiUrl+"/galtevelCollege/deleteData",params,callback);
    }

    @Override
    public void addData(HashMap<String, Object> params, Callback callback) {
        apiClient.postJsonWithToken(HttpClient.apiUrl+"/galtevelCollege/addData",params,callback);
    }

    @Override
    public void cancelUpload(HashMap<String, String> params, Callback callback) {
        apiClient.postJsonWithToken(HttpClient.apiUrl+"/galtevelCollege/cancelUpload",params,callback);
    }

    @Override
    public void uploadData(HashMap<String, String> params, File file, Callback callback) {
        // The upload gets a relative path, without the HttpClient.apiUrl prefix that the JSON
        // posts add themselves.
        apiClient.uploadFile("/galtevelCollege/uploadData",file,params,callback);
    }

    @Override
    public void downloadReport(String id, Callback callback) {
        // id and GlobalConstants.token are concatenated as they are, without URL encoding, and the
        // token is read at call time.
        String url = HttpClient.apiUrl+"/galtevelCollege/downLoadReport?_id="+ id +
                "&_csrf=" + GlobalConstants.token;
        // No extra parameters are sent, so null is passed for the map.
        apiClient.get(url,null,callback);
    }

    @Override
    public void modifyData(HashMap<String, Object> params, Callback callback) {
        apiClient.postJsonWithToken(HttpClient.apiUrl+"/galtevelCollege/modifyData",params,callback);
    }

    @Override
    public void uploadCover(HashMap<String, String> params, File file, Callback callback) {
        // The file is sent under the form field "galtevelCollegeCover".
        apiClient.uploadFileWithField("/fileManager/uploadImage","galtevelCollegeCover",file,
                params,callback);
    }

    @Override
    public void getIndexData(HashMap<String, Object> params, Callback callback) {
        apiClient.postJsonWithToken(HttpClient.apiUrl+"/galtevelCollege/getIndexData",params,callback);
    }
}
