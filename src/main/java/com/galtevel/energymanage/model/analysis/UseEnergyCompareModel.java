/*
 * Fetches energy comparison chart data and comparison detail from two /useEnergy paths, using a
 * client this instance gets from HttpClient.refreshUrls() when constructed.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UseEnergyCompareModel implements BaseModel {
    private HttpClient httpClient;

    public UseEnergyCompareModel() {
        httpClient = HttpClient.refreshUrls();
    }

    public void getUseEnergyCompareChartData(Map param, Callback callback) {
        // The base comes from the static apiUrl at call time, so it can differ from the base that
        // was current at construction.
        String url = HttpClient.apiUrl + "/useEnergy/useEnergyCompareChartData";
        httpClient.postJsonWithToken(url, param, callback);
    }

    public void getUseEnergyCompareDetail(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergy/useEnergyCompareDetail";
        httpClient.postJsonWithToken(url, param, callback);
    }
}
