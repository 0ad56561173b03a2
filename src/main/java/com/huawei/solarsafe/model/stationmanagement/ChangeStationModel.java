/*
 * Sends the station-edit requests: bound devices, bound inverters, string capacities and the
 * station update. Each method hands its arguments straight to the shared HttpClient and returns at
 * once, so the outcome reaches the caller only through the Callback. Map arguments go to
 * postJsonWithToken with a full url, while String bodies go to postRawToApi with the path alone.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 修改电站：绑定设备、组串容量、电站信息更新。String 参数是调用方已序列化的 JSON 请求体。
 */
public class ChangeStationModel implements BaseModel {
    public static final String URL_GET_BIND_DEV = "/station/getBindDev";
    public static final String URL_UNBIND_DEVS = "/station/unBindDevs";
    public static final String URL_UPDATE_BIND_DEVS = "/station/updateBindDevs";
    public static final String URL_GET_BIND_INVS = "/station/getBindInvs";
    public static final String URL_GET_DEV_CAP = "/station/getDevCapById";
    public static final String URL_SAVE_PV_CAPACITY = "/station/savePvCapacity";
    public static final String URL_QUERY_DEV_PV_INFO = "/devPV/queryDevPVInfo";
    public static final String URL_STATION_UPDATE = "/station/update";
    /**
     * Same path as CreateStationModel.URL_GET_DEV_BY_ESN; both getDevByEsn methods post the same
     * kind of map to it.
     */
    public static final String URL_GET_DEV_BY_ESN = "/station/getDevByEsn";

    /**
     * Taken once per model instance from HttpClient.refreshUrls(); every method below reuses this
     * client.
     */
    private HttpClient request = HttpClient.refreshUrls();

    public void requestStationGetBindDev(Map<String, String> params, Callback callback) {
        // HttpClient.apiUrl is read at call time, so the prefix is whatever value it holds when
        // the request is made, not when the model was built.
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_BIND_DEV, params, callback);
    }

    public void requestStationUnBindDev(String body, Callback callback) {
        request.postRawToApi(URL_UNBIND_DEVS, body, callback);
    }

    public void requestUpdateBindDev(String body, Callback callback) {
        request.postRawToApi(URL_UPDATE_BIND_DEVS, body, callback);
    }

    public void requestGetBindInvs(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_BIND_INVS, params, callback);
    }

    public void requestDevCapData(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_CAP, params, callback);
    }

    public void saveDevCapData(String body, Callback callback) {
        request.postRawToApi(URL_SAVE_PV_CAPACITY, body, callback);
    }

    public void queryDevPVInfo(String body, Callback callback) {
        request.postRawToApi(URL_QUERY_DEV_PV_INFO, body, callback);
    }

    public void requestStationUpdate(String body, Callback callback) {
        request.postRawToApi(URL_STATION_UPDATE, body, callback);
    }

    public void getDevByEsn(Map<String, String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_BY_ESN, params, callback);
    }
}
