/*
 * Searches for groups by posting the caller's params map, with the login token, to the search path
 * under HttpClient.apiUrl through the singleton client.
 */
package com.huawei.solarsafe.model.groupmanagment;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SearchGroupModel implements BaseModel {
    private HttpClient request;

    public SearchGroupModel(){
        request = HttpClient.getInstance();
    }

    public void searchGroup(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + URL_SEARCH_GROUP;
        request.postJsonWithToken(url, params, callback);
    }

    String URL_SEARCH_GROUP = "/group/searchGroup";
}
