/*
 * Fetches analysis, comparison and table data from /useEnergyCompare paths, and a single station
 * location from /devManager. Each method posts the caller's map through ISelectPntMode.request.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UseEnergyAnalysisModel implements BaseModel {
    public void getAnalysisData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergyCompare/getAnalysisData";
        // Shares the /useEnergyCompare prefix with EnergyComparisonModel, whose two methods reach
        // different endpoints under it.
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getCompareData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergyCompare/getCompareData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getTableData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergyCompare/getTableData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void querySingleStationLocation(Map param, Callback callback) {
        // Same path as the querySingleStationLocation methods in StationLocationModel and the
        // usage report models.
        String url = HttpClient.apiUrl + "/devManager/querySingleStationLocation";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
