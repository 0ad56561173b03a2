/*
 * Requests the energy use ranking by posting the caller's map to /dashboardApp/getuseEnergyRanking
 * through a client obtained from HttpClient.refreshUrls() in the constructor.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UseEnergyRankingModel implements BaseModel {
    private HttpClient httpClient;

    public UseEnergyRankingModel() {
        httpClient = HttpClient.refreshUrls();
    }

    public void getUseEnergyRanking(Map param, Callback callback) {
        // The path is sent exactly as written, lower-case u included.
        String url = HttpClient.apiUrl + "/dashboardApp/getuseEnergyRanking";
        httpClient.postJsonWithToken(url, param, callback);
    }
}
