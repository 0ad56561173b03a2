/*
 * Gets and sets production value management data through two plantEnergyAnalysis endpoints,
 * posting the params map with postJsonWithToken.
 */
package com.galtevel.energymanage.api;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ProductionValueModel implements BaseModel {
    public void getProductionValueManage(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/getProductionValueManage", params, callback);
    }

    /**
     * Uses the plantEnergyAnalysis path shared with the other energy models, not a path of its
     * own.
     */
    public void setProductionValueManage(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/setProductionValueManage", params, callback);
    }
}
