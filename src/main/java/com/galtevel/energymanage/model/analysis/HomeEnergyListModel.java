/*
 * Serves the home page energy list: chart detail, list detail, energy use planning and the user's
 * station list. Each is a POST of the caller's map to its own path through ISelectPntMode.request.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class HomeEnergyListModel implements BaseModel {


    public void getEnergyListChartDetail(Map param, Callback callback) {
        // The URL is rebuilt from HttpClient.apiUrl on each call, not cached.
        String url = HttpClient.apiUrl + "/homePage/getEnergyListChartDetail";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getEnergyListDetail(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/homePage/getEnergyListDetail";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getEnergyUsePlanning(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/homePage/getEnergyUsePlanning";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getUserStationList(Map param, Callback callback) {
        // The /station/getUserStationList path is also requested by HomeEnergyTrendModel and
        // UserStationListModel.
        String url = HttpClient.apiUrl + "/station/getUserStationList";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
