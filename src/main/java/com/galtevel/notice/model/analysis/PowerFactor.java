/*
 * Sends one power-factor query through the shared client, posting the string map as JSON with the
 * token to powerFactorPath under HttpClient.apiUrl.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PowerFactor implements QueryApi{
    String powerFactorPath = "/consumptionAnalysis/querPowerFactor";
    public void queryPowerFactor(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+powerFactorPath,pas,callback);
    }
}
