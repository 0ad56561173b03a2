/*
 * Requests the location list by posting the caller's map to /devManager/queryLocations through
 * ISelectPntMode.request, the same path EnergyComparisonModel.queryLocations uses.
 */
package com.galtevel.energymanage.model.usagereport;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LocationsModel implements BaseModel {
    public void queryLocations(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/devManager/queryLocations";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
