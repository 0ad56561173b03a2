/*
 * Implements StationCameraModel over an HttpClient taken from HttpClient.refreshUrls() in the
 * constructor. The camera list request posts a map to a path under HttpClient.apiUrl, while
 * updateStation sends Gson-serialized text through postRawToApi with a bare path.
 */
package com.galtevel.e.a.a.station;

import com.google.gson.Gson;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class StationCameraModelImpl implements StationCameraModel {
    private HttpClient client;

    public StationCameraModelImpl() {
        client = HttpClient.refreshUrls();
    }

    @Override
    public void updateStation(Object map, Callback cb) {
        client.postRawToApi("/station/update", new Gson().toJson(map), cb);
    }

    @Override
    public void getStationCameras(HashMap<Object, Object> map, Callback cb) {
        client.postJsonWithToken(HttpClient.apiUrl + "/station/getStationCameras", map, cb);
    }
}
