/*
 * Posts station report searches to /stationReport, and serves as the base class that supplies the
 * shared client to ExamineReportModel.
 */
package com.galtevel.report;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationReportModel2 implements BaseModel{


    /**
     * Package-private so ExamineReportModel can post through the same instance the constructor
     * obtains.
     */
    HttpClient client;
    public StationReportModel2() {
        client = HttpClient.getInstance();
    }


    public void findReport(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/stationReport/findReoprt",map,callback);
    }
}
