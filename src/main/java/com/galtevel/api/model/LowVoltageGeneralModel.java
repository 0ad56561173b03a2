/*
 * Queries low-voltage monitoring data: a station summary posted as a map to HttpClient.apiUrl plus
 * its path, and a detail query whose caller supplies an already-built string body that is posted
 * by path alone.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LowVoltageGeneralModel implements BaseModel {
    private String stationLowVoltageGeneralPath = "/lowVoltageMonitor/stationLowVoltageGeneral";
    private String detailInfoPath = "/lowVoltageMonitor/getDetailInfo";
    /**
     * Taken from HttpClient.refreshUrls() once, when the model is constructed.
     */
    private HttpClient httpClient = HttpClient.refreshUrls();

    public void queryDetailInfo(String devInfo, Callback callback) {
        httpClient.postRawToApi(detailInfoPath, devInfo, callback);
    }

    public void queryStationLowVoltageGeneral(Map devInfo, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + stationLowVoltageGeneralPath, devInfo, callback);
    }

}
