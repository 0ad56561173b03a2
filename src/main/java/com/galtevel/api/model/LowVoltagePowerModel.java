/*
 * Queries low-voltage power information, over-power details and power-imbalance details through
 * one HttpClient taken when the model is constructed. The two detail queries take a prebuilt
 * string body and pass only their path to postRawToApi. queryPowerInfo posts a map to
 * HttpClient.apiUrl plus its path.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LowVoltagePowerModel implements BaseModel {
    private String powerInfoPath = "/lowVoltageMonitor/getPowerInfo";
    private String overPowerDetailPath = "/lowVoltageMonitor/getOverPowerDetail";
    private String powerImBalanceDetailPath = "/lowVoltageMonitor/getPowerImBlanceDetail";
    private HttpClient httpClient = HttpClient.refreshUrls();

    /**
     * devInfo must already be the serialized request body; it is sent as given.
     */
    public void queryPowerImBalanceDetail(String devInfo, Callback callback) {
        httpClient.postRawToApi(powerImBalanceDetailPath, devInfo, callback);
    }

    public void queryOverPowerDetail(String devInfo, Callback callback) {
        httpClient.postRawToApi(overPowerDetailPath, devInfo, callback);
    }

    public void queryPowerInfo(Map devInfo, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + powerInfoPath, devInfo, callback);
    }


}
