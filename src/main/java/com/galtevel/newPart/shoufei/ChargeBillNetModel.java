/*
 * Sends each charge-bill operation as a token-bearing JSON POST of the parameter map to its own
 * path under the API base URL, passing the caller's callback through unchanged.
 */
package com.galtevel.newPart.shoufei;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ChargeBillNetModel implements ChargeBillModel {
    private HttpClient httpClient;


    public ChargeBillNetModel() {
        httpClient = HttpClient.refreshUrls();
    }

    @Override
    public void updateChargeBill(HashMap<String, String> parma, Callback callback) {
        // The base URL is read from HttpClient.apiUrl on every call, so a change to it after
        // construction affects later requests.
        httpClient.postJsonWithToken(HttpClient.apiUrl+"/chargeBill/updateChargeBill",parma,callback);
    }

    @Override
    public void queryChargeList(HashMap<String, String> parma, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl+"/chargeBill/queryChargeList",parma,callback);
    }

    @Override
    public void createChargeBill(HashMap<String, String> parma, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl+"/chargeBill/createChargeBill",parma,callback);
    }

    @Override
    public void deleteChargeBill(HashMap<String, String> parma, Callback callback) {
        httpClient.postJsonWithToken(HttpClient.apiUrl+"/chargeBill/deleteChargeBill",parma,callback);
    }


}
