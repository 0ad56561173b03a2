/*
 * Sends the two group-joining requests through the shared HttpClient singleton. inGroupOr posts a
 * parameter map with the login token. sendJoinRegist hands a prebuilt string body to postRawToApi.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ApplyGroupModel implements BaseModel {
    private HttpClient request;

    public ApplyGroupModel(){
        request = HttpClient.getInstance();
    }

    public void inGroupOr(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_IN_GROUP_OR;
        request.postJsonWithToken(url, params, callback);
    }

    public void sendJoinRegist(String params, Callback callback) {
        // Only the bare path is passed, without the HttpClient.apiUrl prefix that inGroupOr adds.
        String url =  URL_SEND_JOIN_REGIST;
        request.postRawToApi(url, params, callback);
    }

    String URL_SEND_JOIN_REGIST = "/group/sendJoinRegist";
    String URL_IN_GROUP_OR = "/group/inGroupOr";
}
