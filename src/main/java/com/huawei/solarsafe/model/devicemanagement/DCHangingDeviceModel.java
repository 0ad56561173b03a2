/*
 * Wraps four server endpoints. Each method appends a fixed path to HttpClient.apiUrl and posts the
 * caller's map as JSON through postJsonWithToken. The callback is passed straight through, so
 * results arrive there. The methods share only the HttpClient fetched for the instance, so they
 * can be called in any order.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * @Package com.huawei.solarsafe.model.devicemanagement
 */

public class DCHangingDeviceModel implements BaseModel {

    /**
     * Obtained once, when the model is constructed, and reused by all four request methods.
     */
    private HttpClient request = HttpClient.refreshUrls();
    /**
     * Same path that DevManagementModel.requestRealRedisData posts to. These paths are
     * per-instance strings, not static constants.
     */
    String URL_REAL_REDIS_DATA = "/devManager/getRealRedisData";
    String URL_CHANGE_DATA_TRANSFORM_TYPE = "/galtevelDc/changeDataTransformType";
    String URL_TRANSFORM_PING = "/devManager/transFormPing";
    String URL_GET_TRANSFORM_STATUS = "/devManager/getTransFormStatus";

    public void changeDataTransformType(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_CHANGE_DATA_TRANSFORM_TYPE, param, callback);
    }

    public void getRealRedisData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_REAL_REDIS_DATA, param, callback);
    }

    public void getTransFormStatus(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_TRANSFORM_STATUS, param, callback);
    }

    public void transFormPing(Map<String, Object> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_TRANSFORM_PING, param, callback);
    }

}
