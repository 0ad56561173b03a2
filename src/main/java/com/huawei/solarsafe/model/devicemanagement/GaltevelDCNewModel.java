/*
 * Each method posts the caller's map as JSON to one fixed path under HttpClient.apiUrl, using a
 * single HttpClient fetched per instance. Responses are left to the callback. Most parameters are
 * Map<String, Object>, so non-string values can be sent; querySmartLoggerInfo alone takes
 * Map<String, String>. Nothing links the calls, so setting addresses and then checking their
 * status is an order the caller keeps.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class GaltevelDCNewModel implements BaseModel {

    private HttpClient request = HttpClient.refreshUrls();
    /**
     * The path is held in a field because it is long. It differs from the inline listing path used
     * by queryHangingDeviceByParentId.
     */
    String URL_QUERY_DEVVERSION_DEVTYPE = "/devManager/queryHangingDeviceVersionsAndDevTypesByParentId";
    String URL_SET_DEVESNADDRS = "/galtevelDc/devEsnAddrsSets";
    String URL_GET_ADDRSSET_STATUS = "/devManager/getAddrsSetStatus";
    /**
     * Same path as the field of this name in DCHangingDeviceModel, so both classes reach one
     * endpoint.
     */
    String URL_CHANGE_DATA_TRANSFORM_TYPE = "/galtevelDc/changeDataTransformType";

    public void queryHangingDeviceByParentId(Map<String, Object> param, Callback callback) {
        // This is the same path as DevManagementModel.requestGaltevelDevList. Here it is written
        // inline rather than held in a field.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryHangingDeviceByParentId", param, callback);
    }

    public void queryDeviceVersionsAndDevTypes(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_QUERY_DEVVERSION_DEVTYPE, param, callback);
    }

    public void querySmartLoggerInfo(Map<String, String> param, Callback callback) {
        // Same path and parameter type as DevManagementModel.ruerySmartLoggerInfo.
        request.postJsonWithToken(HttpClient.apiUrl + "/devManager/querySmartLoggerInfo", param, callback);
    }

    public void rueryRestartData(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + "/galtevelDc/remoteReset", param, callback);
    }

    /**
     * 组串式重启 二次鉴权
     * @param param
     * @param callback
     */
    public void rueryTwoPassWordData(Map<String, Object> param, Callback callback) {
        // Same path as DevManagementModel.rueryTwoPassWordData, which takes Map<String, String>
        // instead.
        request.postJsonWithToken(HttpClient.apiUrl + "/user/secondAuth", param, callback);
    }

    public void setDevesnAddrs(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_SET_DEVESNADDRS, param, callback);
    }

    public void getAddrsSetStatus(Map<String, Object> param, Callback callback) {
        // Separate from setDevesnAddrs. No state in this class records a pending set, so the
        // caller supplies whatever identifies it.
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_ADDRSSET_STATUS, param, callback);
    }

    public void changeDataTransformType(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CHANGE_DATA_TRANSFORM_TYPE, param, callback);
    }
}
