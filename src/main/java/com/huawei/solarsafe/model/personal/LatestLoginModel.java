/*
 * Runs the latest-login query by posting the caller's parameter map to the login-history path
 * under the API base URL and passing the callback through.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LatestLoginModel implements ILatestLoginModel {

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestLatestLoginInfo(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_LATESTLOGIN, params, httpCallBack);
    }
}
