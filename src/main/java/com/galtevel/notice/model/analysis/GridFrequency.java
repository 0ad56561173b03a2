/*
 * Sends one grid-frequency query through the shared client, posting the string map as JSON with
 * the token to gridFrequencyPath under HttpClient.apiUrl.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class GridFrequency implements QueryApi{
    String gridFrequencyPath = "/consumptionAnalysis/querGridFrequency";
    public void queryGridFrequency(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+gridFrequencyPath,pas,callback);
    }
}
