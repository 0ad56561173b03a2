/*
 * Requests statistical report data and a station power cost line, each posted through
 * postJsonWithToken with the reply delivered through the Callback.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StatisticalReportModel implements BaseModel {
    private HttpClient netClient = HttpClient.refreshUrls();
    public void getStatisticalReportData(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/statisticalReport/getStatisticalReportData",param,callback);
    }


    /**
     * Object values here, unlike the string-only map of getStatisticalReportData.
     */
    public void getStationPowerCostLine(Map<String, Object> params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/composition/stationPowerCostLine4App",params,callback);
    }


}
