/*
 * Saves push-template stations and users by handing a prebuilt request string to
 * netClient.postRawToApi.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

public class AlarmTempPushModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    public void savePushTempStation(String params, Callback callback) {
        // Passes the bare path with no HttpClient.apiUrl prefix, and params is already a string
        // rather than a map.
        netClient.postRawToApi("/alarmTemp/savePushTempStation", params, callback);
    }

    public void savePushTempUser(String params, Callback callback) {
        netClient.postRawToApi("/alarmTemp/savePushTempUser", params, callback);
    }
}
