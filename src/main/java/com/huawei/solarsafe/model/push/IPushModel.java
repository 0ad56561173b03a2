/*
 * Contract for registering and deregistering the app for push delivery, with the relative paths of
 * the two endpoints its implementation posts to.
 */
package com.huawei.solarsafe.model.push;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IPushModel extends BaseModel {
    String URL_APP_REGISTER = "/app/register";
    String URL_APP_LOGOUT = "/app/pushLogOut";

    void registerPush(Map<String, String> params, Callback callback);
    void logOutPush(Map<String, String> params, Callback callback);
}
