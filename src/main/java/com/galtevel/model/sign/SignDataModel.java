/*
 * Requests sign data, sign users and the server's system time, each by posting the caller's map to
 * a fixed path under HttpClient.apiUrl through netClient.postJsonWithToken.
 */
package com.galtevel.model.sign;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SignDataModel implements BaseModel {
    HttpClient netClient = HttpClient.refreshUrls();

    public void loadSignData(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/sign/loadData", params, callback);
    }

    public void loadSignUser(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/sign/loadUser", params, callback);
    }

    /**
     * Unlike the two /sign calls above, this one targets the /user path group.
     */
    public void getSysTime(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/getSysTime", params, callback);
    }
}
