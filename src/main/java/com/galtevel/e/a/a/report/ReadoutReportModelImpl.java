/*
 * Requests the readout report list: listReadoutReports posts the caller's filter map to the
 * ecmUsageReportManage path under HttpClient.apiUrl through the QueryApi netClient, and the reply
 * goes only to the given callback.
 */
package com.galtevel.e.a.a.report;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ReadoutReportModelImpl implements QueryApi {
    /**
     * 获取抄表报告列表
     *
     * @param map
     * @param callback
     */
    public void listReadoutReports(Map<String, String> map, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ecmUsageReportManage/listReadoutReport", map, callback);
    }
}
