/*
 * Posts report searches and the user's domain-and-station tree request through its own HttpClient
 * singleton. It extends DevLocationApi.
 */
package com.galtevel.report;

import com.galtevel.notice.model.device.DevLocationApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class EcmReportModel extends DevLocationApi{


    /**
     * Package-private and set in the constructor; both methods post through it.
     */
    HttpClient client;
    public EcmReportModel() {
        client = HttpClient.getInstance();
    }

    public void queryReport(Map params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/ecmReportManage/electricityServiceDeviceReportSearch", params, callback);
    }

    /**
     * The user's domain and station tree; the caller drops the DOMAIN nodes.
     */
    public void queryStationList(Map params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomainStaRes", params, callback);
    }
}
