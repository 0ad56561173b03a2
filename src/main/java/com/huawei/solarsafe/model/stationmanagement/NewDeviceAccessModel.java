/*
 * Fetches information on newly accessed devices: getNewDeviceInfos posts the caller's map through
 * postJsonWithToken to HttpClient.apiUrl joined with GET_NEW_DEVICE_INFOS, and passes the callback
 * along unchanged.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class NewDeviceAccessModel implements INewDeviceAccessModel {

    public static final String TAG = "NewDeviceAccessModel";

    private HttpClient netRequest;

    public NewDeviceAccessModel(){
        netRequest =  HttpClient.refreshUrls();
    }

    @Override
    public void getNewDeviceInfos(HashMap<String, String> map, Callback callback) {
        netRequest.postJsonWithToken(HttpClient.apiUrl+GET_NEW_DEVICE_INFOS,map,callback);
    }

}
