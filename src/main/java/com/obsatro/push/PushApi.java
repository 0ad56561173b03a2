/*
 * Sends push registration and logout requests as token-authenticated JSON posts to paths under the
 * shared API base URL.
 */
package com.obsatro.push;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

class PushApi {

    private HttpClient client = HttpClient.refreshUrls();


    // 登出
    public void logout(Map<String, String> params, Callback callback) {
        // The base URL is read on each call, not captured when the client is created.
        String url = HttpClient.apiUrl + "/app/pushLogOut";

        client.postJsonWithToken(url, params, callback);
    }


    // 发送请求
    public void register(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/app/register";

        client.postJsonWithToken(url, params, callback);
    }

}
