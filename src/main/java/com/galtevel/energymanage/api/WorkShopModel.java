/*
 * Groups the workshop calls: batch device reassignment, create, delete, list and device model
 * listing. All of them post to the plantEnergyAnalysis path, and results arrive only through the
 * callback.
 */
package com.galtevel.energymanage.api;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class WorkShopModel implements BaseModel {
    /**
     * 批量修改设备在车间中关系
     */
    public void batchModifyWorkShop(Map params, Callback callback) {
        // One request carries every change in params, with a single callback for all of them.
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/batchModifyWorkShop", params, callback);
    }

    /**
     * 创建车间
     */
    public void createWorkShop(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/createWorkShop", params, callback);
    }

    /**
     * 删除车间
     */
    public void deleteWorkShop(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/deleteWorkShop", params, callback);
    }

    /**
     * 获取车间列表
     */
    public void getWorkShopList(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/getWorkShopList", params, callback);
    }

    /**
     * 设备型号列表
     */
    public void listDevModel(Map params, Callback callback) {
        // Although it sits in the workshop class, this call lists device models and takes the same
        // Map and callback pair.
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/plantEnergyAnalysis/listDevModel", params, callback);
    }
}
