/*
 * Wraps vehicle management requests for add, delete, modify, list and search by plate number, plus
 * the company-by-user query. Each method posts its map through postJsonWithToken to
 * HttpClient.apiUrl plus a fixed path. The reply reaches the caller only through the Callback;
 * nothing is returned or cached.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class VehicleModel implements BaseModel {
    private HttpClient httpClient = HttpClient.refreshUrls();

    public void addVehicle(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/vehicleManage/addVehicleManage", map, callback);
    }

    public void deleteVehicle(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/vehicleManage/deleteVehicleManage", map, callback);
    }

    public void modifyVehicle(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/vehicleManage/modifyVehicleManage", map, callback);
    }

    /**
     * Shares its endpoint with SparepartModel.queryCompanyByUser.
     */
    public void queryCompanyByUser(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/companyManage/queryCompanyManageByUser", map, callback);
    }

    public void queryVehicles(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/vehicleManage/queryVehicleManage", map, callback);
    }

    /**
     * The plate number to search for travels inside the map; this method adds no keys of its own.
     */
    public void queryVehicleByPlateNo(Map map, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/vehicleManage/queryVehicleManageByPlateNo", map, callback);
    }
}
