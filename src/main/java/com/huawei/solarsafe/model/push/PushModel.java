/*
 * Registers and deregisters the app for push by posting through postJsonWithToken to
 * HttpClient.apiUrl plus the matching relative path. Each method builds its full address first and
 * then hands it to the shared client, and the result goes back through the caller's Callback.
 */
package com.huawei.solarsafe.model.push;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PushModel implements IPushModel {

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void logOutPush(Map<String, String> params, Callback callback) {
        // The base address is read at call time, so it reflects whatever HttpClient.apiUrl holds
        // when logout is requested.
        String url = HttpClient.apiUrl + URL_APP_LOGOUT;
        request.postJsonWithToken(url, null, callback);
    }

    @Override
    public void registerPush(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_APP_REGISTER;
        request.postJsonWithToken(url, null, callback);
    }
}
