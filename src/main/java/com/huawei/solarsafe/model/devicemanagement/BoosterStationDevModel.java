/*
 * Sends each booster-station request by posting the caller's parameter map through
 * postJsonWithToken to HttpClient.apiUrl joined with a path constant from IBoosterStationDevModel.
 * The reply reaches only the caller's callback, and the class keeps no state besides its client.
 */
package com.huawei.solarsafe.model.devicemanagement;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 升压站请求，路径见 IBoosterStationDevModel
 */
public class BoosterStationDevModel implements IBoosterStationDevModel {
    /**
     * Taken once when the model is created and reused by all six requests.
     */
    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestBoosterList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_BOOSTER_LIST, param, callback);
    }

    @Override
    public void requestStationList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_STATION_LIST, param, callback);
    }

    @Override
    public void requestDevAlarmData(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DEV_ALARM_DATA, param, callback);
    }

    /**
     * This method and requestDevDetail are declared with HashMap; the call itself is the same as
     * for the Map methods.
     */
    @Override
    public void requestDevRealTimeData(HashMap<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DEV_REAL_TIME_DATA, param, callback);
    }

    @Override
    public void requestDevDetail(HashMap<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_INFO, param, callback);
    }

    @Override
    public void requestBoosterDeviceTypeList(Map<String, String> param, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_BOOSTER_DEVICE_TYPE_LIST, param, callback);
    }
}
