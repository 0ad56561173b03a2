/*
 * Loads the summary data: real-time table rows, usage statistics, conservation suggestions and
 * energy use planning. Each comes from its own endpoint, and all four are posted with the caller's
 * map through one per-instance client.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DashboardSummaryModel implements BaseModel {
    /**
     * Obtained from HttpClient.refreshUrls() in the constructor and shared by all four request
     * methods.
     */
    private HttpClient httpClient;

    public DashboardSummaryModel() {
        httpClient = HttpClient.refreshUrls();
    }

    /**
     * 获取实时数据
     */
    public void getRealTableData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/realHistory/getRealTableData";
        httpClient.postJsonWithToken(url, param, callback);
    }

    /**
     * 获取用电情况统计
     */
    public void getDashboardSummaryStatistics(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/dashboard/getDashboardSummaryStatistics";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void queryEnergyConservationSuggestion(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/queryEnergyConservationSuggestion";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void getEnergyUsePlanning(Map param, Callback callback) {
        // This is the same path as HomeEnergyListModel.getEnergyUsePlanning, which sends it
        // through ISelectPntMode.request instead of an instance client.
        String url = HttpClient.apiUrl + "/homePage/getEnergyUsePlanning";
        httpClient.postJsonWithToken(url, param, callback);
    }
}
