/*
 * Reads and updates alarm push templates and push settings. Map-based calls join HttpClient.apiUrl
 * with a fixed path and go through netClient.postJsonWithToken. The two calls that take a prebuilt
 * string, savePushTempUser and updatePushStation, pass a bare path to netClient.postRawToApi
 * instead. No method inspects the params or the response.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class PushSettingModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * Uses the same path as AlarmTempModel.queryAlarmByTemp, and queryUserDomainStaRes below also
     * mirrors that class.
     */
    public void queryAlarmByTemp(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryAlarmByTemp", params, callback);
    }

    public void queryAppPushTemps(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryAppPushTemps", params, callback);
    }

    public void queryPushByTemp(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryPushByTemp", params, callback);
    }

    public void queryPushSetting(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryPushSetting", params, callback);
    }

    public void queryUserDomainStaRes(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomainStaRes", params, callback);
    }

    /**
     * The caller supplies the whole request body as a string, and this method neither builds nor
     * checks it.
     */
    public void savePushTempUser(String params, Callback callback) {
        netClient.postRawToApi("/alarmTemp/savePushTempUser", params, callback);
    }

    public void updatePushStation(String params, Callback callback) {
        netClient.postRawToApi("/alarmTemp/updatePushStation", params, callback);
    }

    public void updateTemp(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/updateTemp", params, callback);
    }
}
