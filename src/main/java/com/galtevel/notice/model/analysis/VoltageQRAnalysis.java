/*
 * Posts voltage QR analysis requests for the chart and the tab through the shared QueryApi client,
 * sending the string map as JSON with the token.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 安全分析页面
 */
public class VoltageQRAnalysis implements QueryApi{
    String chartPath = "/securityAnalysis/voltageQRAnalysisTab";
    String tabPath = "/securityAnalysis/voltageQRAnalysisChart";
    String analysisPath = "/securityAnalysis/voltageQRAnalysis";
    public void getVoltageQRAnalysisChart(Map<String,String> pas, Callback callback){

        // tabPath holds the voltageQRAnalysisChart path, so this chart method reaches the chart
        // endpoint, while chartPath holds the tab path used below.
        netClient.postJsonWithToken(HttpClient.apiUrl+tabPath,pas,callback);
    }
    public void getVoltageQRAnalysisTab(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+chartPath,pas,callback);
    }
}
