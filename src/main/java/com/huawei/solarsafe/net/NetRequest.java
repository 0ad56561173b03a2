package com.huawei.solarsafe.net;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * Requests to the server the user has set. IP is the server's https address; it follows the
 * saved setting each time the instance is taken.
 */
public class NetRequest {

    public static String IP;

    static {
        HttpClient.refreshUrls();
        IP = HttpClient.apiUrl;
    }

    private static final NetRequest INSTANCE = new NetRequest();

    private NetRequest() {
    }

    public static NetRequest getInstance() {
        HttpClient.refreshUrls();
        IP = HttpClient.apiUrl;
        return INSTANCE;
    }

    /**
     * Posts the parameters as JSON to the full url.
     */
    public void asynPostJson(String url, Map<String, String> params, Callback callback) {
        HttpClient.refreshUrls().postJsonWithToken(url, params, callback);
    }

    /**
     * Posts the JSON text to the api path of the server, e.g. "/oMMap/listoMMapStation".
     */
    public void asynPostJsonString(String api, String json, Callback callback) {
        HttpClient.refreshUrls().postRawToApi(api, json, callback);
    }
}
