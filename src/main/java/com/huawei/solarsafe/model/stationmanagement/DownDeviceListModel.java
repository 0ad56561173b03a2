/*
 * Posts CT and PT data through postJsonWithToken: the caller's map goes to HttpClient.apiUrl
 * joined with URL_SET_CT_AND_PT_DATA, and the callback is handed along for the outcome.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class DownDeviceListModel implements IDownDeviceListModel {

    private HttpClient request;

    public DownDeviceListModel() {
        request = HttpClient.refreshUrls();
    }

    @Override
    public void setCtAndPtData(HashMap<String, Object> hashMap, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_SET_CT_AND_PT_DATA, hashMap, callback);
    }
}
