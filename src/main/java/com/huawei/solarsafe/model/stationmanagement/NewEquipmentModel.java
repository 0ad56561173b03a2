/*
 * Looks up a device by its ESN by posting a one-field map through postJsonWithToken to
 * HttpClient.apiUrl plus URL_GET_DEV_BY_ESN.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class NewEquipmentModel implements INewEquipmentModel {

    private HttpClient netRequest;

    public NewEquipmentModel(){
        netRequest = HttpClient.refreshUrls();
    }

    @Override
    public void getDevByEsnRequest(String token, Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        // Despite its name, token carries the ESN value, and a fresh map is built on every call.
        map.put("esn", token);
        netRequest.postJsonWithToken(HttpClient.apiUrl + URL_GET_DEV_BY_ESN, map, callback);
    }
}
