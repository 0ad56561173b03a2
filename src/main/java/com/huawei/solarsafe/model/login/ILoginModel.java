/*
 * Declares the login-screen requests; every reply arrives only through the Callback, and
 * requestCodeimg and checkPswTime take nothing else. login takes a boolean types flag next to the
 * name and password.
 */
package com.huawei.solarsafe.model.login;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface ILoginModel extends BaseModel {
    void login(String name, String psw, boolean types, Callback callback);

    void getLogoAndTitle(String type, Callback callback);

    void requestCodeimg(Callback callback);

    void isNeedCode(String username, Callback callback);

    void requestGamePoint(HashMap<String, String> requestMap, Callback callback);

    void checkPswTime(Callback callback);
}
