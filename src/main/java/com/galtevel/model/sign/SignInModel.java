/*
 * Sends a sign-in request by posting the given map to /sign/signIn under HttpClient.apiUrl. The
 * result comes back only through the callback.
 */
package com.galtevel.model.sign;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SignInModel implements BaseModel {
    HttpClient netClient = HttpClient.refreshUrls();

    public void signIn(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/sign/signIn", params, callback);
    }
}
