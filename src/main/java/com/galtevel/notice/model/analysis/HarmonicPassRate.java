/*
 * Wraps five harmonic requests: pass-rate analysis, chart and table, the analysis data, and the
 * dashboard harmonic query. Each posts its map as JSON with the token to the path held in a
 * matching field, through the shared QueryApi client.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class HarmonicPassRate implements QueryApi{
    String tablePath = "/harmonicAnalysis/harmonicPassRateTable";
    String chartPath = "/harmonicAnalysis/harmonicPassRateChart";
    String analysisPath = "/harmonicAnalysis/harmonicPassRateAnalysis";
    String dataPath = "/harmonicAnalysis/getHarmonicAnalysisData";
    String queryPath = "/dashboard/getHarmonicQuery";
    public void getHarmonicPassRateAnalysis(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+analysisPath,pas,callback);
    }
    /**
     * This method and getHarmonicQuery take Object values, so numeric or nested parameters can be
     * passed; the other three accept only strings.
     */
    public void getHarmonicAnalysisData(Map<String,Object> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+dataPath,pas,callback);
    }
    /**
     * The path for this query sits under /dashboard, not /harmonicAnalysis like the rest.
     */
    public void getHarmonicQuery(Map<String,Object> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+queryPath,pas,callback);
    }
    public void getHarmonicPassRateChart(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+chartPath,pas,callback);
    }
    public void getHarmonicPassRateTable(Map<String,String> pas, Callback callback){

        netClient.postJsonWithToken(HttpClient.apiUrl+tablePath,pas,callback);
    }
}
