/*
 * Queries usage data and a single station location, each method posting the caller's map unchanged
 * to its own path through ISelectPntMode.request.
 */
package com.galtevel.energymanage.model.usagereport;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UsageDataQueryModel implements BaseModel {
    public void listUsageData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/ecmUsageReportManage/listUsageData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void querySingleStationLocation(Map param, Callback callback) {
        // Shares this path with every other querySingleStationLocation in these models, so a
        // server path change touches all of them.
        String url = HttpClient.apiUrl + "/devManager/querySingleStationLocation";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
