/*
 * Builds request bodies for the login screen and posts each one as JSON through
 * HttpClient.postJsonWithToken to a path under HttpClient.apiUrl. The caller's Callback is passed
 * straight through, so results arrive only through that callback and no method returns data. Some
 * methods assemble the map from their arguments, the Android id and LocalData. Others forward a
 * map the caller already built. Apart from the client, no state is kept between calls, so the
 * class itself imposes no call order.
 */
package com.galtevel.api.login;

import android.text.TextUtils;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.service.GetAndroidId;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoginModel implements BaseModel {
    /**
     * Singleton taken once in the constructor; every request method below posts through it.
     */
    private HttpClient client;

    public LoginModel() {
        client = HttpClient.getInstance();
    }

    public void queryUserRoleSource(Callback callback) {
        Map object = new HashMap();
        // The role-source and system-id queries both tag the body with version "v2", while
        // getUserDomain posts an empty map.
        object.put("version", "v2");
        client.postJsonWithToken(HttpClient.apiUrl + "/role/queryUserRolSrc", object, callback);
    }

    public void getUserDomain(Callback callback) {

        Map object = new HashMap();
        client.postJsonWithToken(HttpClient.apiUrl + "/domain/getUserDomain", object, callback);
    }

    public void querySysId(Callback callback) {
        Map object = new HashMap();
        object.put("version", "v2");
        client.postJsonWithToken(HttpClient.apiUrl + "/user/querySysId", object, callback);
    }

    public void login(String name, String password, String checkCode, boolean isForce, Callback callback) {
        Map object = new HashMap();
        object.put("loginName", name);
        object.put("password", password);
        // Concatenating with an empty string turns the flag into the text "true" or "false" before
        // it goes into the map.
        object.put("forceLogin", isForce + "");
        // TextUtils.isEmpty is true for both null and "", so in either case the checkCode key is
        // left out rather than sent empty.
        if (!TextUtils.isEmpty(checkCode)) {
            object.put("checkCode", checkCode);
        }
        // The uuid field carries whatever GetAndroidId.id returns for the application context,
        // read again on every login.
        String androidId = GetAndroidId.id(MyApplication.getContext());
        object.put("uuid", androidId);
        client.postJsonWithToken(HttpClient.apiUrl + "/user/login", object, callback);
    }

    public void checkDomainExist(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/domain/checkDomainExist", map, callback);
    }


    public void installerRegister(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/enroll/installerRegister", map, callback);

    }

    public void getLogoAndTitle(String type, Callback callback) {

        Map object = new HashMap();
        object.put("type", type);

        // domainId is added only when LocalData holds a non-empty second domain id; the getter is
        // called twice, once to test and once to store.
        if(!TextUtils.isEmpty(LocalData.getInstance().getSecondDomainId())) {
            object.put("domainId", LocalData.getInstance().getSecondDomainId());
        }
        client.postJsonWithToken(HttpClient.apiUrl + "/enterpriseInfo/getLogoAndTitle", object, callback);
    }

    public void sendVercode(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/user/sendVercode", map, callback);
    }

    public void codeLogin(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/user/codeLogin", map, callback);
    }

    public void isNeedCode(String loginName, Callback callback) {
        Map object= new HashMap();
        object.put("loginName", loginName);
        client.postJsonWithToken(HttpClient.apiUrl + "/user/isNeedChecked", object, callback);
    }

    public void sendEmail(boolean isLogin, String loginName, Callback callback) {
        Map params = new HashMap();
        params.put("loginName", loginName);
        // Stored as a Boolean object, unlike forceLogin in login, which is turned into a String
        // first.
        params.put("isLogin", isLogin);
        client.postJsonWithToken(HttpClient.apiUrl + "/user/sendEmail", params, callback);
    }

    public void requestCodeimg(Callback callback) {
        Map params = new HashMap();
        // The body is an empty map, so the reply delivered to the callback is the only result.
        client.postJsonWithToken(HttpClient.apiUrl + "/user/kaptcha", params, callback);
    }
}
