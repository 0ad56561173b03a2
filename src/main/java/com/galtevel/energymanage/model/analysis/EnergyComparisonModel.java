/*
 * Requests energy comparison data, both analogy data and electricity comparison, plus a location
 * list from a device manager path. Every call posts the caller's map through the shared
 * ISelectPntMode.request client.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class EnergyComparisonModel implements BaseModel {
    public void getAnalogyData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergyCompare/getAnalogyData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getElectricityComparison(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/useEnergyCompare/getElectricityComparison";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void queryLocations(Map param, Callback callback) {
        // This is the same /devManager/queryLocations path as LocationsModel.queryLocations, so a
        // change to that path must be made in both.
        String url = HttpClient.apiUrl + "/devManager/queryLocations";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
