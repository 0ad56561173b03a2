/*
 * Sends device, booster, location and status queries to the server and hands each reply to the
 * caller's Callback. Every method except one posts the caller's map through postJsonWithToken on
 * the netClient it gets from QueryApi, to HttpClient.apiUrl followed by an endpoint path.
 * requestGaltevelDevListStatus builds its JSON body itself and posts the text by path alone. No
 * method keeps state between calls, so they can be called in any order.
 */
package com.galtevel.api.device;

import android.util.Log;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceApi implements QueryApi {
    private static final String TAG = "a";

    /**
     * Package-private and not final; requestBoosterDeviceTypeList reads it on every call, so code
     * in this package that reassigns it changes where that request goes.
     */
    String boosterTypeListPath = "/signalconf/listBoosteDevTypes";

    /**
     * 请求升压站列表
     */
    public void listBooster(Map request, Callback callBack) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/booster/list", request, callBack);
    }

    /**
     * 设备列表
     */
    public void listDevNew(Map devInfo, Callback callBack) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/listDevNew", devInfo, callBack);
    }

    public void checkDevVersion(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/checkDevVersion", devInfo, callback);
    }

    public void getDevRealData(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/getDevRealData", devInfo, callback);
    }

    public void getDevTypeInfo(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/signalconf/getDevTypeInfo", devInfo, callback);
    }


    public void getRealTableData(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/realHistory/getRealTableData", devInfo, callback);
    }

    /**
     * 查询位置区域
     */
    public void queryLocations(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLocations", devInfo, callback);

    }

    /**
     * 获取 升压站设备类型列表
     */
    public void requestBoosterDeviceTypeList(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + boosterTypeListPath, devInfo, callback);
    }

    /**
     * Copies each map entry into a JSON array under the same key, so {"A":["d1","d2"],"B":[]}
     * becomes the body {"A":["d1","d2"],"B":[]}; an empty map posts "{}".
     */
    public void requestGaltevelDevListStatus(Map<String, List<String>> devMap, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonarray = new JSONArray();
            for (Map.Entry<String, List<String>> stringListEntry : devMap.entrySet()) {
                Map.Entry pairs = (Map.Entry) stringListEntry;
                String key = (String) pairs.getKey();
                List<String> value = (List<String>) pairs.getValue();
                // A fresh array for each entry keeps one key's ids out of the next key's array.
                jsonarray = new JSONArray();
                for (String s : value) {
                    jsonarray.put(s);
                }
                jsonObject.put(key, jsonarray);
            }
        } catch (JSONException e) {
            // JSONObject.put throws on a null key, which ends the loop; the keys added before it
            // are still posted below.
            Log.e(TAG, "requestGaltevelDevListStatus: " + e.getMessage());
        }
        // Only the path is passed here, with the serialized text as the body, so HttpClient.apiUrl
        // is not prepended in this method.
        netClient.postRawToApi("/devManager/listDevStatus", jsonObject.toString(), callback);
    }

}
