/*
 * Builds the login-related requests, including credential login, captcha image, the captcha-needed
 * check, enterprise logo and title, permissions, user domain, password age and communication
 * points. Each method fills a string-to-string map and posts it with the shared token-carrying
 * client, and several send an empty map. Login also reads static flags in GlobalConstants at call
 * time, so the captcha value must be stored there before login whenever a code is required.
 */
package com.huawei.solarsafe.model.login;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.service.GetAndroidId;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class LoginModel implements ILoginModel {

    public static final String TAG = "LoginModel";
    public static final String RELOGIN = "reLogin";
    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void login(String name, String psw, boolean types, Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", name);
        map.put("password", psw);
        // The boolean becomes the text "true" or "false", because the map holds only strings.
        map.put("forceLogin", "" + types);
        map.put("uuid", GetAndroidId.id(MyApplication.getContext()));
        // The checkCode key is added only when the flag is true; otherwise it is absent from the
        // body rather than sent empty.
        if (GlobalConstants.isNeedCode) {
            map.put("checkCode", GlobalConstants.checkCode);
        }
        request.postJsonWithToken(HttpClient.apiUrl + "/user/login", map, callback);
    }


    @Override
    public void getLogoAndTitle(String type, Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type",type);
        request.postJsonWithToken(HttpClient.apiUrl + "/enterpriseInfo/getLogoAndTitle", map, callback);
    }

    @Override
    public void requestCodeimg(Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        request.postJsonWithToken(HttpClient.apiUrl + "/user/kaptcha", map, callback);
    }

    @Override
    public void isNeedCode(String username, Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginName", username);
        request.postJsonWithToken(HttpClient.apiUrl + "/user/isNeedChecked", map, callback);
    }

    //获取权限
    public void  getAuth(Callback callback){
        HashMap<String, String> map = new HashMap<>();
        request.postJsonWithToken(HttpClient.apiUrl + "/role/queryUserRolSrc", map, callback);
    }

    /**
     * 获取用户域信息
     */
    public void getDomianById(Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        request.postJsonWithToken(HttpClient.apiUrl + "/domain/getUserDomain", map, callback);
    }

    @Override
    public void  requestGamePoint(HashMap<String,String> request_map,Callback callback){
        // This call uses baseUrl rather than apiUrl, so its path resolves against a different
        // prefix from the other requests here. The caller's map is sent exactly as given.
        request.postJsonWithToken(HttpClient.baseUrl + "/communicatPoint/listUnForbiddenCommunicationPoint", request_map, callback);
    }


    @Override
    public void checkPswTime(Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        request.postJsonWithToken(HttpClient.apiUrl + "/user/checkPswTime", map, callback);
    }

}
