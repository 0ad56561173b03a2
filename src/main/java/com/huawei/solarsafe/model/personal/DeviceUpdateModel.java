/*
 * Sends the device upgrade requests through postJsonWithToken to HttpClient.apiUrl plus a path
 * from IDeviceUpdateModel. The list call posts Integer-valued parameters and the other two post
 * Long-valued ones, with replies only through the callback.
 */
package com.huawei.solarsafe.model.personal;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class DeviceUpdateModel implements IDeviceUpdateModel {

    private HttpClient request = HttpClient.refreshUrls();

    @Override
    public void requestDeviceUpdateList(HashMap<String, Integer> hashMap, Callback httpCallBack) {
        // The map keeps its Integer values; this class converts nothing to strings before posting.
        request.postJsonWithToken(HttpClient.apiUrl + URL_DEVICE_UPDATE_LIST, hashMap, httpCallBack);
    }

    @Override
    public void requestDeviceUpdateDetail(HashMap<String, Long> hashMap, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_DEVICE_UPDATE_DETAIL, hashMap, httpCallBack);
    }

    @Override
    public void requestDeviceUpdateStatus(HashMap<String, Long> hashMap, Callback httpCallBack) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_UPGRADE, hashMap, httpCallBack);
    }
}
