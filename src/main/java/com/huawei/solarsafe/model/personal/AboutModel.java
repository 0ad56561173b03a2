/*
 * Fetches the system version by posting an empty parameter map to the version path, and the
 * caller's callback receives the response.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class AboutModel implements IAboutModel {
    public static final String TAG = "AboutModel";

    private HttpClient netRequest = HttpClient.refreshUrls();

    @Override
    public void getSystemVersion(Callback httpCallBack) {
        Map<String, String> map = new HashMap<>();
        // apiUrl is read on each call, so a changed base URL reaches later requests.
        String url = HttpClient.apiUrl + URL_GET_SYSTEM_VERSION;
        netRequest.postJsonWithToken(url, map, httpCallBack);
    }
}
