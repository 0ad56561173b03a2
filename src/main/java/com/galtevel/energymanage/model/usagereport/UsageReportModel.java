/*
 * Lists the power use report and fetches a single station location, posting the caller's map to
 * each path through the shared ISelectPntMode.request client.
 */
package com.galtevel.energymanage.model.usagereport;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UsageReportModel implements BaseModel {
    public void listUsePowerReport(Map param, Callback callback) {
        // Unlike the other usage report models, this one reads from listUsePowerReport rather than
        // listUsageData.
        String url = HttpClient.apiUrl + "/ecmUsageReportManage/listUsePowerReport";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void querySingleStationLocation(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/devManager/querySingleStationLocation";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
