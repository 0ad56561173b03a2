/*
 * Reads and writes server parameters by key: getParamByKey and updateParamByKey each post the
 * string map as JSON with the token to their own /params path through the shared client.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ParamsApi implements QueryApi{
    String getParamPath = "/params/getParamByKey";
    String updateParamPath = "/params/updateParamByKey";
    public void getParamByKey(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+getParamPath,pas,callback);
    }
    /**
     * No value is kept locally, so a read after an update reflects only what the server returns.
     */
    public void updateParamByKey(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+updateParamPath,pas,callback);
    }
}
