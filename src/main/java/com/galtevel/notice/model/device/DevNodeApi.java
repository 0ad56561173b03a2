/*
 * Lists device nodes by type, posting the raw map as JSON with the token to listPath through the
 * shared client.
 */
package com.galtevel.notice.model.device;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DevNodeApi implements QueryApi{
    String listPath = "/devManager/listDevNodeByType";
    public void listDevNodeByType(Map map, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+listPath,map,callback);
    }
}
