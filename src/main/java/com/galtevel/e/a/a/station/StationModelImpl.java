/*
 * Implements StationModel by mapping each call to one backend path through an HttpClient taken
 * from HttpClient.refreshUrls() at construction. Query calls post their HashMap via
 * postJsonWithToken to a URL built from HttpClient.apiUrl at call time. updateStation and
 * addIntelligentPowerStation instead turn their argument into JSON text with Gson and pass it,
 * with a bare path, to postRawToApi. No state beyond the client is kept, and each response goes
 * only to the callback.
 */
package com.galtevel.e.a.a.station;

import com.google.gson.Gson;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class StationModelImpl implements StationModel {
    private HttpClient client;

    public StationModelImpl() {
        client = HttpClient.refreshUrls();
    }

    @Override
    public void queryUserDomains(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/domain/queryUserDomains", map, cb);
    }

    @Override
    public void getChineseCityInfo(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/userRadar/getChineseCityInfo", map, cb);
    }

    @Override
    public void pageStations(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/page", map, cb);
    }

    @Override
    public void getClosestAddressInfo(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/userRadar/getClosestAddressInfo", map, cb);
    }

    @Override
    public void updateStation(Object map, Callback cb) {
        // A fresh Gson is used on each call, and a null argument becomes the text null, which is
        // still sent.
        client.postRawToApi("/station/update", new Gson().toJson(map), cb);
    }

    @Override
    public void checkNameRepeat(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/nameRepeat", map, cb);
    }

    @Override
    public void getStationCameras(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/getStationCameras", map, cb);
    }

    @Override
    public void addIntelligentPowerStation(Object map, Callback cb) {
        // Same raw-body route as updateStation; only the path differs.
        client.postRawToApi("/station/addStationOfIntelligentPower", new Gson().toJson(map), cb);
    }
}
