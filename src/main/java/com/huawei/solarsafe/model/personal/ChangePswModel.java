/*
 * Sends a password change by posting the caller's parameter map, unchanged, to the password update
 * path under the API base URL; the callback receives the reply.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ChangePswModel implements IChangePswModel {

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestChangeUserPassword(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_USERUPDATEINFO, params, httpCallBack);
    }
}
