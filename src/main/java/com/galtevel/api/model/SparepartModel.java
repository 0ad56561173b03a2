/*
 * Wraps spare-parts store requests for add, delete, modify, list and search by name, plus the
 * company-by-user query. Every method posts its map through postJsonWithToken to HttpClient.apiUrl
 * plus a fixed path and returns nothing; the reply reaches the caller only through the Callback.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SparepartModel implements BaseModel {
    /**
     * Obtained from HttpClient.refreshUrls() when the model is constructed and used by every
     * method.
     */
    private HttpClient httpClient = HttpClient.refreshUrls();

    public void addSparepart(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/materialManagement/addSparepartsStore", map, callback);
    }

    public void deleteSparepart(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/materialManagement/deleteSparepartsStore", map, callback);
    }

    public void modifySparepart(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/materialManagement/modifySparepartsStore", map, callback);
    }

    /**
     * Hits the same endpoint as VehicleModel.queryCompanyByUser, so a change to that path belongs
     * in both classes.
     */
    public void queryCompanyByUser(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/companyManage/queryCompanyManageByUser", map, callback);
    }

    public void querySparepartsStore(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/materialManagement/querySparepartsStore", map, callback);
    }

    public void querySparepartByName(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/materialManagement/querySparepartsStoreByName", map, callback);
    }
}
