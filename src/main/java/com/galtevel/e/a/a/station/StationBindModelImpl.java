/*
 * Implements StationBindModel with an HttpClient obtained once from HttpClient.refreshUrls() when
 * the object is built. Three calls post the HashMap to station paths under HttpClient.apiUrl.
 * updateStation instead serializes its argument with Gson and posts the raw text to a path given
 * without that prefix.
 */
package com.galtevel.e.a.a.station;

import com.google.gson.Gson;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class StationBindModelImpl implements StationBindModel {
    /**
     * Package-private, unlike the private client field in the sibling station models, so code in
     * this package can reach it.
     */
    HttpClient client;

    public StationBindModelImpl() {
        client = HttpClient.refreshUrls();
    }

    @Override
    public void getDeviceByEsn(HashMap<Object, Object> map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/getDevByEsn", map, callback);
    }

    @Override
    public void unbindDevices(HashMap<Object, Object> map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/unBindDevs", map, callback);
    }

    @Override
    public void updateStation(Object map, Callback callback) {
        // Accepts any Object because Gson produces the request body from it, so a map or a bean
        // both work if Gson can serialize them.
        client.postRawToApi("/station/update", new Gson().toJson(map), callback);
    }

    @Override
    public void getBindDevices(HashMap<Object, Object> map, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/getBindDev", map, callback);
    }
}
