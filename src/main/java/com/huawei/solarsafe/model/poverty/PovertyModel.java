/*
 * Fetches the poverty list by posting the caller's parameters, through postJsonWithToken, to
 * HttpClient.apiUrl plus the interface's relative path. The outcome reaches the caller only
 * through the given Callback, since the method returns nothing.
 */
package com.huawei.solarsafe.model.poverty;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PovertyModel implements IPovertyModel {

    public static final String TAG = "PovertyModel";
    /**
     * Each instance takes its client from HttpClient.refreshUrls() once, when the model is
     * constructed.
     */
    private HttpClient request = HttpClient.refreshUrls();
    @Override
    public void requestPovertyList(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_POVERTY, params, callback);
    }
}
