/*
 * Posts load-analysis chart and tab requests through the shared client, sending the string map as
 * JSON with the token.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 安全分析页面
 */
public class LoadAnalysis implements QueryApi{
    String chartPath = "/securityAnalysis/loadAnalysisTab";
    String tabPath = "/securityAnalysis/loadAnalysisChart";
    public void getLoadAnalysisChart(Map<String,String> pas, Callback callback){

        // tabPath holds the loadAnalysisChart path and chartPath holds the loadAnalysisTab path,
        // so each method reaches the endpoint its own name gives.
        netClient.postJsonWithToken(HttpClient.apiUrl+tabPath,pas,callback);
    }
    public void getLoadAnalysisTab(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+chartPath,pas,callback);
    }
}
