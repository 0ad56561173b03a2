/*
 * Forwards customer-service message calls to the server. Each method posts the caller's parameter
 * map to a fixed path under the API base URL through one HttpClient instance and passes the
 * callback along. The service-message and user-message queries share the same path, so any
 * difference between them rests on the parameters the caller supplies.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class CustomServiceModel implements ICustomServiceModel {

    public static final String TAG = "CustomServiceModel";
    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestGetServiceMessage(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_GETMESSAGE, params, httpCallBack);
    }

    @Override
    public void requestGetUserMessage(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_GETMESSAGE, params, httpCallBack);
    }

    @Override
    public void requestSendMessage(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_SENDMESSAGE, params, httpCallBack);
    }

    @Override
    public void requestMarkMessageReaded(Map<String, String> params, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_MARK_MESSAGE_READED, params, httpCallBack);
    }
}
