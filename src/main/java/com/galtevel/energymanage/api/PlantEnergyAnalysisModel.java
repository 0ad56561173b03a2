/*
 * Posts requests to three plantEnergyAnalysis endpoints through the shared postJsonWithToken
 * helper, with each result delivered only to the callback.
 */
package com.galtevel.energymanage.api;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PlantEnergyAnalysisModel implements BaseModel {
    /**
     * Each path is the base API URL plus a fixed suffix, and params pass through unchanged.
     */
    public void getPlantContrastAnalysis(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/getPlantContrastAnalysis", params, callback);
    }
    public void getPlantDevAllEnergyConsumptionByTime(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/getPlantDevAllEnergyConsumptionByTime", params, callback);
    }
    public void getPlantDevAllEnergyConsumptionPerUnit(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/getPlantDevAllEnergyConsumptionPerUnit", params, callback);
    }
}
