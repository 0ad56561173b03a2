/*
 * Sends energy-conservation suggestion, comment and like requests to the server. Each method
 * appends a fixed path to HttpClient.apiUrl and posts the caller's map as a JSON body with the
 * token through one shared client. The caller's callback receives the reply unparsed.
 */
package com.galtevel.energymanage.view.energysaving;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class EnergyConservationModel implements BaseModel {

    /**
     * Taken once, when the model is created; apiUrl is read again on every call, so a changed base
     * URL applies to the next request.
     */
    private HttpClient netManager = HttpClient.refreshUrls();


    public void addComment(Map map, Callback callback) {

        String url = HttpClient.apiUrl + "/energyConservationSuggestion/addEnergyConservationComment";
        netManager.postJsonWithToken(url, map, callback);
    }

    public void queryEnergySuggestions(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/queryEnergyConservationSuggestion";
        netManager.postJsonWithToken(url, map, callback);
    }

    public void addLike(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/addEnergyConservationLike";
        netManager.postJsonWithToken(url, map, callback);
    }

    public void deleteComment(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/deleteEnergyConservationComment";
        netManager.postJsonWithToken(url, map, callback);
    }

    public void deleteSuggestion(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/deleteEnergyConservationSuggestion";
        netManager.postJsonWithToken(url, map, callback);
    }

    /**
     * Asks whether something is already liked; the caller's callback decides what the answer
     * means.
     */
    public void isLiked(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/isLiked";
        netManager.postJsonWithToken(url, map, callback);
    }

    public void queryComments(Map map, Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/queryEnergyConservationComments";
        netManager.postJsonWithToken(url, map, callback);
    }
}
