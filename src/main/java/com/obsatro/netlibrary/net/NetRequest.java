package com.obsatro.netlibrary.net;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests to the server the user has set. BASE_URL is the server's https address; it follows the
 * saved setting each time the instance is taken.
 */
public class NetRequest {

    public static String BASE_URL;

    static {
        HttpClient.refreshUrls();
        BASE_URL = HttpClient.apiUrl;
    }

    private static final NetRequest INSTANCE = new NetRequest();

    private NetRequest() {
    }

    public static NetRequest getInstance() {
        HttpClient.refreshUrls();
        BASE_URL = HttpClient.apiUrl;
        return INSTANCE;
    }

    /**
     * Posts the parameters (none when null) as JSON to the full url.
     */
    public void asyncRequest(String url, Map<String, String> params, Callback callback) {
        HttpClient.refreshUrls().postJsonWithToken(url, params == null ? new HashMap<String, String>() : params, callback);
    }
}
