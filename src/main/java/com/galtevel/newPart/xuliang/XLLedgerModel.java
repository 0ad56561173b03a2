/*
 * Maps each demand-ledger operation to a token-authenticated JSON POST under HttpClient.apiUrl.
 * The operations cover decision factors, capacity analysis, declaration details, price and fee
 * ledgers, demand forecast, basic demand, key-based parameters, user stations and cost comparison.
 * Params and callback pass through unchanged, so the request shape and reply parsing belong to the
 * caller. HttpClient.apiUrl is read on each call and is not captured at construction.
 */
package com.galtevel.newPart.xuliang;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class XLLedgerModel implements XLLedgerService {
    private HttpClient client;

    {
        // This is an instance initializer, so the client is assigned under every constructor,
        // including the implicit one.
        client = HttpClient.refreshUrls();
    }

    @Override
    public void saveDecisionFactor(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/createorUpdateDecisionFactor", params, callback);
    }

    @Override
    public void analyzeDemandCapacity(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/demandCapacityAnalysis", params, callback);
    }

    @Override
    public void queryDetailByIds(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getOnlyDetailByIds", params, callback);
    }

    @Override
    public void queryPowerLedgerInfo(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/queryPowerLedgerInfoByid", params, callback);
    }

    @Override
    public void queryDemandForecast(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getDemandForecast", params, callback);
    }

    @Override
    public void updateBasicDemand(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/updateBasicDemand", params, callback);
    }

    @Override
    public void queryParamByKey(HashMap<String, Object> params, Callback callback) {
        // The two params endpoints sit under /params instead of /requirementDeclaration.
        // XLLedgerPresenter sends its electricity-fee updates through updateParamByKey.
        client.postJsonWithToken(HttpClient.apiUrl + "/params/getParamByKey", params, callback);
    }

    @Override
    public void updateParamByKey(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/params/updateParamByKey", params, callback);
    }

    @Override
    public void queryUserStations(HashMap<String, Object> params, Callback callback) {
        // XLLedgerPresenter.loadUserStations calls this with an empty map.
        client.postJsonWithToken(HttpClient.apiUrl + "/composition/getUserManagerStation", params, callback);
    }

    @Override
    public void queryPowerLedgerList(HashMap<String, Object> params, Callback callback) {
        // XLLedgerPresenter.loadPowerLedger fills params with electricitysCodes before calling
        // this.
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/queryPowerLedgerListByid", params, callback);
    }

    @Override
    public void compareBasicElectricityCost(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/basicElectricityCostComparison", params, callback);
    }
}
