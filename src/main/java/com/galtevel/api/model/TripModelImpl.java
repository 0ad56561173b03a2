/*
 * Implements TripModel by posting each string params map through postJsonWithToken to
 * HttpClient.apiUrl plus a home-page trip endpoint, with the reply delivered to the Callback.
 */
package com.galtevel.api.model;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class TripModelImpl implements TripModel {
    /**
     * One client per instance, taken from HttpClient.refreshUrls() at construction.
     */
    private HttpClient httpClient = HttpClient.refreshUrls();

    @Override
    public void getTripChart(HashMap<String, String> params, Callback callBack) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/homePage/getTripChart", params, callBack);
    }

    @Override
    public void getTodayTripCounts(HashMap<String, String> params, Callback callBack) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/homePage/getTodayTripCounts", params, callBack);
    }

    @Override
    public void getTripGrid(HashMap<String, String> params, Callback callBack) {
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/homePage/getTripGrid", params, callBack);
    }
}
