/*
 * Queries alarms by template, alarm models, and the user's domain and station resources. Each
 * method posts a string map to a fixed path under HttpClient.apiUrl through
 * netClient.postJsonWithToken.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class AlarmTempModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();

    public void queryAlarmByTemp(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryAlarmByTemp", params, callback);
    }

    public void queryAlarmModels(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmModel/queryAlarmModels", params, callback);
    }

    /**
     * Uses the same path as PushSettingModel.queryUserDomainStaRes; the two differ only in which
     * model instance sends the request.
     */
    public void queryUserDomainStaRes(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomainStaRes", params, callback);
    }
}
