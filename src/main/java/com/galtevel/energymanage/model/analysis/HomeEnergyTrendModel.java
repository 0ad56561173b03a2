/*
 * Requests home page energy trend data, from-detail and list-detail, and the user's station list,
 * posting the caller's map through the shared ISelectPntMode.request client each time.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class HomeEnergyTrendModel implements BaseModel {
    public void getEnergyTrendFromDetail(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/homePage/getEnergyTrendFromDetail";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getEnergyTrendListDetail(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/homePage/getEnergyTrendListDetail";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getUserStationList(Map param, Callback callback) {
        // Duplicates the station list request in HomeEnergyListModel and UserStationListModel; all
        // three build the same URL.
        String url = HttpClient.apiUrl + "/station/getUserStationList";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
