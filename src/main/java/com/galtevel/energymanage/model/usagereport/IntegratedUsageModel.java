/*
 * Lists integrated usage data and looks up a single station location, each by posting the caller's
 * map to its own path through the shared ISelectPntMode.request client.
 */
package com.galtevel.energymanage.model.usagereport;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class IntegratedUsageModel implements BaseModel {
    public void listIntegratedUsageData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/ecmUsageReportManage/listIntegratedUsageData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void querySingleStationLocation(Map param, Callback callback) {
        // Identical to querySingleStationLocation in the other usage report models.
        String url = HttpClient.apiUrl + "/devManager/querySingleStationLocation";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
