/*
 * Sends group edits: updating group info, changing the join type, and listing questions. Map-based
 * calls go to HttpClient.apiUrl plus a path via postJsonWithToken, while the join-type change
 * posts a prebuilt string.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UpdateGroupModel implements BaseModel {
    private HttpClient request;

    public UpdateGroupModel(){
        request = HttpClient.getInstance();
    }

    public void updateGroupInfo(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_UPDATE_GROUP_INFO;
        request.postJsonWithToken(url, params, callback);
    }

    public void updateGroupJionWay(String params, Callback callback) {
        // As in ApplyGroupModel.sendJoinRegist, the bare path goes to postRawToApi without
        // HttpClient.apiUrl, along with the raw string body.
        String url =  URL_UPDATE_GROUP_JION_WAY;
        request.postRawToApi(url, params, callback);
    }

    public void listOfQuestion(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_LIST_OF_QUESTION;
        request.postJsonWithToken(url, params, callback);
    }

    String URL_UPDATE_GROUP_INFO = "/group/updateGroupInfo";
    String URL_UPDATE_GROUP_JION_WAY = "/group/updateGroupJoinType";
    String URL_LIST_OF_QUESTION = "/group/listOfQuestion";
}
