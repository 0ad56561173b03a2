/*
 * Implements PushTempListApi by posting the params to /alarmTemp/queryAppPushTemps under
 * HttpClient.apiUrl, which is the same path that PushSettingModel.queryAppPushTemps uses.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class PushTempModel implements PushTempListApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void queryAppPushTemps(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/alarmTemp/queryAppPushTemps", params, callback);
    }


}
