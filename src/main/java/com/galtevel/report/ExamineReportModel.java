/*
 * Adds the examine-report query on top of StationReportModel2, reusing the client field the parent
 * constructor sets, so findReport is also available here.
 */
package com.galtevel.report;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ExamineReportModel extends StationReportModel2{

    public void queryReport(Map params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/stationReport/examineReoprt", params, callback);

    }
}
