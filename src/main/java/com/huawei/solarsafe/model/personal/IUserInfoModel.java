/*
 * Declares eight account requests, each taking a parameter map and answering only through the
 * callback, and exposes one HttpClient as an interface constant for implementations to post with.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IUserInfoModel extends BaseModel {
    /**
     * Shared by the implementations; created when the interface is first used.
     */
    HttpClient request = HttpClient.refreshUrls();

    void requestChangeUserInfo(Map<String, String> params, Callback httpCallBack);

    void requestUserInfo(Map<String, String> params, Callback httpCallBack);

    void requestLoginOut(Map<String, String> params, Callback httpCallBack);

    void requestUserSendEmail(Map<String, String> params, Callback httpCallBack);

    void requestUserPwdBack(Map<String, String> params, Callback httpCallBack);

    void requestValidAccount(Map<String, String> params, Callback httpCallBack);

    void requestValidVerCode(Map<String, String> params, Callback httpCallBack);

    void resetUserPassword(Map<String, String> params, Callback httpCallBack);
}
