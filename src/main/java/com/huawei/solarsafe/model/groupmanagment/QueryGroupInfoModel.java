/*
 * Reads group information: the group list, one group's details, the shared and upgrade group
 * lists, and the inGroupOr check. Every method appends its path field to HttpClient.apiUrl. It
 * then posts the params map with the login token through the singleton client.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class QueryGroupInfoModel implements BaseModel {
    private HttpClient request;

    public QueryGroupInfoModel(){
        request = HttpClient.getInstance();
    }

    public void listOfGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LIST_OF_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    public void showGroupInfo(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_SHOW_GROUP_INFO;
        request.postJsonWithToken(url, params, callback);
    }

    public void listOfShareGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LIST_OF_SHARE_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    public void listOfUpgradeGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LIST_OF_UPGRADE_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * Same path and request style as ApplyGroupModel.inGroupOr, so either model can issue this
     * call.
     */
    public void inGroupOr(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_INGROUPOR;
        request.postJsonWithToken(url, params, callback);
    }
    /**
     * Instance field initializers run before the constructor body, so placing these after the
     * methods does not affect the methods that read them.
     */
    String URL_SHOW_GROUP_INFO = "/group/showGroupInfo";
    String URL_LIST_OF_GROUP = "/group/listOfGroup";
    String URL_LIST_OF_SHARE_GROUP = "/group/listShareGroup";
    String URL_LIST_OF_UPGRADE_GROUP = "/group/listUpdateGroup";
    String URL_INGROUPOR = "/group/inGroupOr";
}
