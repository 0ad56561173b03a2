/*
 * Sends the file requests for this package through one HttpClient. One is a multipart image upload
 * with fixed form fields and an optional station name. The other is a JSON delete request sent
 * with postJsonWithToken.
 */
package com.galtevel.devlibrary.presenter;

import android.text.TextUtils;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileModel implements BaseModel {

    private HttpClient netClient;

    public FileModel() {
        // The client returned by refreshUrls at creation time is kept for the life of the model.
        netClient = HttpClient.refreshUrls();
    }

    /**
     * 上传文件
     */
    public void uploadImage(File file, String stationName, Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("formId", "app_defect_pic");
        params.put("serviceId", "1");
        // stationName is added only when it is non-null and non-empty. Otherwise just the two
        // fixed fields are sent.
        if (!TextUtils.isEmpty(stationName)) {
            params.put("stationName", stationName);
        }
        netClient.uploadFileWithField("/fileManager/uploadImage", "app_defect_pic", file, params, callback);

    }

    /**
     * 删除上传的文件
     */
    public void deleteFiles(Map params, Callback callback) {
        // The delete path is prefixed with HttpClient.apiUrl, while the upload path is passed
        // without a prefix.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/fileManager/deleteFiles", params, callback);
    }
}
