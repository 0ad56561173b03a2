/*
 * Wraps the investment decision and station endpoints. Each method posts its params through
 * postJsonWithToken to a fixed path under the static base API URL. The methods return nothing, so
 * success and failure arrive only through the given callback. The request helper is static and
 * shared with the other models here.
 */
package com.galtevel.energymanage.api;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class InvestmentDecisionModel implements BaseModel {
    /**
     * Params come as a raw Map, so keys and value types go unchecked here and must match what the
     * server expects.
     */
    public void getAnalysisTaskProgress(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/getAnalysisTaskProgress", params, callback);
    }

    public void getAreaResult(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/getAreaResult", params, callback);
    }

    public void getEAParamter(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/getEAParamter", params, callback);
    }

    public void getEconomyIndex(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/getEconomyIndex", params, callback);
    }

    public void getFirstYearProductData(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/getFirstYearProductData", params, callback);
    }

    public void listMeterReadingInfo(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/listMeterReadingInfo", params, callback);
    }

    /**
     * The only method in this class that posts to the station path rather than investmentDecision.
     */
    public void getUserStationList(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/station/getUserStationList", params, callback);
    }

    /**
     * Posts to start the analysis task; any result or error comes back only through the callback.
     */
    public void runEconomyAnalysisTask(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/runEconomyAnalysisTask", params, callback);
    }

    /**
     * Posts to the same EAParamter segment that getEAParamter reads, under an update prefix.
     */
    public void updateEAParamter(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/updateEAParamter", params, callback);
    }

    public void updateMeterReadingInfo(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/investmentDecision/updateMeterReadingInfo", params, callback);
    }

}
