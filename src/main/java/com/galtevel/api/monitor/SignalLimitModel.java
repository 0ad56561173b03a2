/*
 * Manages signal-limit monitoring rules. It adds, queries, updates and deletes limits under
 * /limitMonitoring and reads device-type, limit-code and signal-model data under /signalconf. Each
 * method posts the caller's map unchanged through postJsonWithToken and passes the Callback
 * through.
 */
package com.galtevel.api.monitor;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class SignalLimitModel implements BaseModel {


    private HttpClient client;

    public SignalLimitModel() {
        client = HttpClient.getInstance();
    }


    public void addSignalLimit(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/limitMonitoring/addSignalLimit", map, callback);

    }

    /**
     * Posts to /signalconf/getDevTypeInfo, the same path requestDevType uses, so the two are
     * interchangeable for a given map.
     */
    public void getDevTypeInfo(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/signalconf/getDevTypeInfo", map, callback);

    }


    public void querySignalLimit(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/limitMonitoring/querySignalLimit", map, callback);
    }


    public void getDataLimitCode(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/signalconf/getDataLimitCode", map, callback);
    }


    /**
     * Reads the device signal models from /signalconf, using whatever filter the caller's map
     * holds.
     */
    public void queryDevSignalYCAndYMModel(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/signalconf/queryDevSignalYCAndYMModel", map, callback);
    }

    public void updateSignalLimit(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/limitMonitoring/updateSignalLimit", map, callback);
    }

    /**
     * Deletes the limits whose ids the map carries under "ids".
     */
    public void updateRuleState(Map map, Callback callback) {
        // The method name says update, but the path posted to is deleteSignalLimit.
        client.postJsonWithToken(HttpClient.apiUrl + "/limitMonitoring/deleteSignalLimit", map, callback);
    }

    /**
     * Identical request to getDevTypeInfo above.
     */
    public void requestDevType(Map map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/signalconf/getDevTypeInfo", map, callback);
    }

}
