/*
 * Wraps the user account calls: profile update and lookup, domain lookup, logout, and the email,
 * account check, verification-code and reset requests. Every method except uploadImage posts to a
 * path under HttpClient.apiUrl through one shared HttpClient and hands the caller's callback
 * through. Most of these paths are written inline in the method bodies rather than taken from
 * constants.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class UserInfoModel implements IUserInfoModel {

    public static final String TAG = "UserInfoModel";

    private HttpClient request = HttpClient.refreshUrls();
    /**
     * Package-private instance field, not a constant, and requestGetUserDomain is its only user.
     */
    String URL_GET_DOMIAN = "/domain/getUserDomain";
    
    @Override
    public void requestChangeUserInfo(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/userUpdateInfo", params, httpCallBack);
    }

    /**
     * Takes no parameters from the caller and always posts an empty map.
     */
    public void requestGetUserDomain(Callback httpCallBack){
        Map<String, String> params = new HashMap<>();
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DOMIAN, params, httpCallBack);
    }

    @Override
    public void requestUserInfo(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/queryUserByidAnonymous", params, httpCallBack);
    }

    @Override
    public void requestLoginOut(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/loginOut", params, httpCallBack);
    }

    @Override
    public void requestUserSendEmail(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/sendEmail", params, httpCallBack);
    }

    @Override
    public void requestUserPwdBack(Map<String, String> params, Callback httpCallBack) {
        // pwdBack here and resetPwdBack below are separate server paths, so keep them distinct
        // when editing either method.
        request.postJsonWithToken(HttpClient.apiUrl + "/user/pwdBack", params, httpCallBack);
    }

    @Override
    public void requestValidAccount(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/validAccount", params, httpCallBack);
    }

    @Override
    public void requestValidVerCode(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/validVerCode", params, httpCallBack);
    }

    @Override
    public void resetUserPassword(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + "/user/resetPwdBack", params, httpCallBack);
    }

    /**
     * 上传头像等附件，文件以 imgFile 上传
     */
    public void uploadImage(java.io.File file, Map<String, String> params, Callback httpCallBack) {
        // Unlike every other method, this one adds no HttpClient.apiUrl prefix to the path and
        // sends it with the file and parameters through uploadFile.
        request.uploadFile("/user/uploadImg", file, params, httpCallBack);
    }
}
