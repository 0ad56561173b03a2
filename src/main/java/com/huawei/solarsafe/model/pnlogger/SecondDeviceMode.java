/*
 * Fetches the devices for one ESN by posting it as JSON with the token, using a new HttpClient on
 * each call.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class SecondDeviceMode implements  ISecondDeviceMode{
    String URL_GET_SECOND_DEVICE = "/station/getDevByEsn";
    @Override
    public void getSecondDevice(String esn, Callback callback) {
        Map<String,String> map = new HashMap<>();
        // The key here is esn, not the esnCode used by the other pnlogger requests.
        map.put("esn",esn);
        HttpClient client = HttpClient.refreshUrls();
        client.postJsonWithToken(HttpClient.apiUrl + URL_GET_SECOND_DEVICE, map, callback);
    }
}
