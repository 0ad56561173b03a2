/*
 * Fetches dashboard data. Each method appends its own path to HttpClient.apiUrl and posts the
 * caller's map through the client this instance got at construction. Three paths sit under
 * /dashboard and one sits under /dashboardApp.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DashboardModel implements BaseModel {

    /**
     * A per-instance client from refreshUrls(), unlike the models that post through the static
     * ISelectPntMode.request.
     */
    private HttpClient httpClient;

    public DashboardModel() {
        httpClient = HttpClient.refreshUrls();
    }

    public void getActivePowerCurve(Map param, Callback callback) {
        // apiUrl is read when the request is made, not in the constructor, so the base used is
        // whichever one is current at call time.
        String url = HttpClient.apiUrl + "/dashboard/getActivePowerCurve";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void getActivePowerRealMap(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/dashboard/getActivePowerRealMap";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void getEnergyUseByTime(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/dashboard/getEnergyUseByTime";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void getEnergyUseDistribution(Map param, Callback callback) {
        // This path uses the /dashboardApp prefix, unlike the three /dashboard calls above.
        String url = HttpClient.apiUrl + "/dashboardApp/getEnergyUseDistribution";
        httpClient.postJsonWithToken(url, param, callback);
    }
}
