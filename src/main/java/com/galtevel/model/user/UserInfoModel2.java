/*
 * Implements UserInfoApi by posting the params to /user/userUpdateInfo under HttpClient.apiUrl
 * through postJsonWithToken on a per-instance client.
 */
package com.galtevel.model.user;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class UserInfoModel2 implements UserInfoApi {

    private HttpClient netClient = HttpClient.refreshUrls();

    @Override
    public void updateUserInfo(HashMap<String, String> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/user/userUpdateInfo", params, callback);
    }

}
