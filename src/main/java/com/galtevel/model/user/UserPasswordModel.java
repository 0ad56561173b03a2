/*
 * Implements UserPasswordApi by posting the params unchanged to /user/updatePsw under
 * HttpClient.apiUrl, through postJsonWithToken on a per-instance client.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserPasswordModel implements UserPasswordApi {
    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void updatePassword(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/updatePsw", params, callback);
    }
}
