/*
 * Posts device-load analysis requests for the chart and the tab through the shared QueryApi
 * client, sending the string map as JSON with the token.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 安全分析页面
 */
public class DeviceLoadAnalysis implements QueryApi{
    String chartPath = "/securityAnalysis/deviceLoadAnalysisTab";
    String tabPath = "/securityAnalysis/deviceLoadAnalysisChart";
    String analysisPath = "/securityAnalysis/deviceLoadAnalysis";
    public void getDeviceLoadAnalysisChart(Map<String,String> pas, Callback callback){

        // tabPath holds the path ending in deviceLoadAnalysisChart, so this chart method reaches
        // the chart endpoint.
        netClient.postJsonWithToken(HttpClient.apiUrl+tabPath,pas,callback);
    }
    public void getDeviceLoadAnalysisTab(Map<String,String> pas, Callback callback){

        // chartPath holds the path ending in deviceLoadAnalysisTab, which matches this tab method.
        netClient.postJsonWithToken(HttpClient.apiUrl+chartPath,pas,callback);
    }
}
