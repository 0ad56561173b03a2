/*
 * Requests the current-imbalance tab data through the shared client, posting the string map as
 * JSON with the token to imbalanceTabPath under HttpClient.apiUrl.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 安全分析页面
 */
public class ImbalanceAnalysis implements QueryApi{
    String imbalanceTabPath = "/securityAnalysis/queryCurrentImbalanceTab";
    public void queryImbalanceTab(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+imbalanceTabPath,pas,callback);
    }
}
