/*
 * Wraps the two cloud-platform list endpoints. Each method posts the caller's map unchanged
 * through postJsonWithToken and hands the Callback through.
 */
package com.galtevel.api.maintenance;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class CloudPlatformModel implements BaseModel {
    private HttpClient client;
    /**
     * The paths live in instance fields and are appended to HttpClient.apiUrl on each call, so
     * apiUrl's value at call time is used.
     */
    private String platformPath = "/cloudPlatform/listCloudPlatform";
    private String devAlarmPath = "/cloudPlatform/listCloudPlatformDevAlarm";

    public CloudPlatformModel() {
        client = HttpClient.getInstance();
    }

    public void listCloudPlatform(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + platformPath, map, callback);
    }

    public void listCloudPlatformDevAlarm(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + devAlarmPath, map, callback);
    }

}
