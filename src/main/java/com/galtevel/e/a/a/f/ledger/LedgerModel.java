/*
 * Wraps the server's ledger endpoints for power, user, station, device and courts records, plus
 * company and user dropdown lookups, renewal reminders and ledger locations. Each method sends one
 * POST through the shared netClient and returns nothing, so every result reaches the caller only
 * through the supplied Callback. Map-based calls go through postJsonWithToken with a full URL
 * built from HttpClient.apiUrl. The create and modify calls for station and courts records take a
 * prebuilt string body and go through postRawToApi with only the relative path. No method keeps
 * state between calls apart from netClient.
 */
package com.galtevel.e.a.a.f.ledger;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LedgerModel implements BaseModel {

    /**
     * Obtained from HttpClient.refreshUrls() once, when the model is constructed, and used by
     * every request below; it is package-private, so other classes in this package can reach it.
     */
    HttpClient netClient = HttpClient.refreshUrls();

    public void listPowerLedger(Map<String, String> param, Callback callback) {
        // HttpClient.apiUrl is read on every call rather than cached here, so the URL follows
        // whatever base that static field holds at the moment the request is made.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/listPowerLedger",param,callback);
    }

    /**
     * Takes Object values, unlike listPowerLedger, so the map may carry non-string entries, which
     * are handed unchanged to postJsonWithToken.
     */
    public void getPowerLedgerBysIds(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/getPowerLedgerBysIds",param,callback);
    }

    public void getStationLedgerInfo(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/stationLedger/getStationLedgerInfo",param,callback);
    }

    public void getStationLedgerBysIds(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/stationLedger/getStationLedgerBysIds",param,callback);
    }

    /**
     * The body arrives as an already serialized string and this method adds nothing to it, so the
     * caller owns its format and content.
     */
    public void modifyCourtsLedgerInfo(String params, Callback callback) {
        netClient.postRawToApi("/courtsLedger/modifyCourtsLedgerInfo",params,callback);
    }

    public void getOtherLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/getOtherLedgerInfo",param,callback);
    }

    public void listUserLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/listUserLedger",param,callback);
    }

    public void getUserLedgerBysIds(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/getUserLedgerBysIds",param,callback);
    }

    public void modifyDevLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/modifyDevLedgerInfo",param,callback);
    }

    public void updatePowerLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/updatePowerLeder",param,callback);
    }

    public void modifyStationLedgerInfo(String params, Callback callback) {
        netClient.postRawToApi("/stationLedger/modifyStationLedgerInfo",params,callback);
    }

    public void updateUserLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/updateUserLeder",param,callback);
    }

    public void createDevLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/createDevLedgerInfo",param,callback);
    }

    public void addPowerLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/addPowerLeder",param,callback);
    }

    public void createStationLedgerInfo(String params, Callback callback) {
        netClient.postRawToApi("/stationLedger/createStationLedgerInfo",params,callback);
    }

    public void addUserLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/addUserLeder",param,callback);
    }

    public void deleteDevLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/deleteDevLedgerInfo",param,callback);
    }

    public void deletePowerLedger(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/deletePowerLeder",param,callback);
    }

    public void deleteStationLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/stationLedger/deleteStationLedgerInfo",param,callback);
    }

    /**
     * Unlike the other delete calls in this class, this one accepts only string values in its map.
     */
    public void deleteUserLedger(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/deleteUserLeder",param,callback);
    }

    public void getOneDevLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/getOneDevLedgerInfo",param,callback);
    }

    public void queryLedgerLocations(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLedgerLocations",param,callback);
    }

    /**
     * Declared with a raw Map, so the compiler checks neither key nor value types for this
     * request.
     */
    public void listRenewRemind(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/renew/listRenewRemind",params,callback);
    }


    /**
     *获取单位下拉列表
     * @param param
     * @param callback
     */
    public void queryCompanyManageByUser(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/companyManage/queryCompanyManageByUser",param,callback);
    }

    /**
     *获取用户下拉列表
     * @param param
     * @param callback
     */
    public void queryUserLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/stationLedger/queryUserLedgerInfo",param,callback);
    }

    //=================================公正台账接口==================================

    public void  createCourtsLedgerInfo(String params, Callback callback) {
        // Like the station create and modify calls, this one hands postRawToApi a relative path
        // rather than an apiUrl-prefixed one, so how the base is applied is left to postRawToApi.
        netClient.postRawToApi("/courtsLedger/createCourtsLedgerInfo",params,callback);
    }

    public void getCourtsLedgerInfo(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/courtsLedger/getCourtsLedgerInfo",param,callback);
    }

    public void deleteCourtsLedgerInfo(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/courtsLedger/deleteCourtsLedgerInfo",param,callback);
    }

    public void listDevTypeInfo(Map<String, String> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/listDevTypeInfo",param,callback);
    }

    /**
     * Posts to the same /ledger/listDevTypeInfo endpoint with the same argument types as
     * listDevTypeInfo, so the two methods send identical requests.
     */
    public void listDevTypeInfoAlias(Map<String, String> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/ledger/listDevTypeInfo",param,callback);
    }
    /**
     * Sends the identical request that getOtherLedgerInfo sends; changing either endpoint path
     * alone makes the two diverge.
     */
    public void getOtherLedgerInfoAlias(Map<String, Object> param, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/userAndPowerLedger/getOtherLedgerInfo",param,callback);
    }


}
