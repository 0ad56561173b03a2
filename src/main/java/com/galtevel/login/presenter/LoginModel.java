/*
 * Sends the verification-code and password-reset requests as JSON posts with the user token, each
 * to HttpClient.apiUrl plus a fixed path, and passes the result to the caller's callback.
 */
package com.galtevel.login.presenter;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/** 登录数据模型 */
public class LoginModel implements BaseModel {
    /**
     * The client is set once per model, at construction, while each request reads apiUrl at call
     * time.
     */
    private HttpClient netClient = HttpClient.refreshUrls();

    public void checkVerifyCode(Map map, Callback callback) {
        this.netClient.postJsonWithToken(HttpClient.apiUrl + "/user/checkVercode", map, callback);
    }

    public void resetPassword(Map map, Callback callback) {
        this.netClient.postJsonWithToken(HttpClient.apiUrl + "/user/resetPwdBack", map, callback);
    }

    public void sendVerifyCode(Map map, Callback callback) {
        this.netClient.postJsonWithToken(HttpClient.apiUrl + "/user/sendVercode", map, callback);
    }
}
