/*
 * Handles station operations: listing stations, binding collectors to a station, setting PV values
 * and renaming a device. One HttpClient is obtained in the constructor and reused by every call.
 * Request bodies are built as maps. Some are serialised with Gson and posted raw to a bare path.
 * Others are posted as JSON with the token to apiUrl plus the path.
 */
package com.huawei.solarsafe.model.pnlogger;

import com.google.gson.Gson;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationOperator implements IStationOperatorMode {
    public static final String URL_GET_STATION_LIST = "/station/listUserStations";
    public static final String URL_SUCAI_CONNECT = "/station/bindDevByCollectorEsns";

    public static final int NO_JOIN = 0;

    private HttpClient request;
    public static final String URL_GET_ADD_STATION = "/station/addStationOfIntelligentPower";
    public static final String URL_SET_PV_DATA = "/devPV/savePVCapacity";
    public static final String URL_UPLOAD_DATA = "/devManager/devModify";

    public StationOperator(){
        request = HttpClient.refreshUrls();
    }

    @Override
    public void getStationList(Callback callback) {
        // Posts an empty string as the raw body; no parameters are sent.
        request.postRawToApi(URL_GET_STATION_LIST, "", callback);
    }

    @Override
    public void connectStation(List<String> pvSnList, String chooseStation, Callback callback) {
        Gson gson = new Gson();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("esnList", pvSnList);
        requestMap.put("stationCode", chooseStation);
        // Gson writes the list as a JSON array, e.g. {"esnList":["A1","A2"],"stationCode":"S1"};
        // HashMap gives no fixed key order.
        String requestDoc = gson.toJson(requestMap);
        request.postRawToApi(URL_SUCAI_CONNECT, requestDoc, callback);
    }

    /**
     * @param esnCodes
     * @param pvDatas pvDatas.size > 0
     * @param callback
     */
    public void setPvData(List<String> esnCodes, List<String> pvDatas, Callback callback) {
        // Returns without sending anything, and without calling the callback, if either list is
        // null or empty.
        if(esnCodes == null || esnCodes.isEmpty() || pvDatas == null || pvDatas.isEmpty())return;
        HashMap<Object, Object> map = new HashMap<>();
        int maxCount = pvDatas.size();
        // PV keys are numbered from 1, so pvDatas ["10","20"] becomes {"PV1":"10","PV2":"20"}.
        for (int i = 1; i <= maxCount; i++) {
            map.put("PV"+i,pvDatas.get(i-1));
        }
        Map<String, Object> requestMap = new HashMap<>();
        // The ESN list and pvSet are built independently, so the two list sizes need not match.
        requestMap.put("devESNs", esnCodes);
        requestMap.put("pvSet", map);
        String requestDoc = new Gson().toJson(requestMap);
        request.postRawToApi(URL_SET_PV_DATA, requestDoc, callback);
    }

    /**
     * 修改设备名称
     */
    public void setDevName(String esn, String name, Callback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("esnCode", esn);
        params.put("devName", name);
        // Unlike the raw requests above, this one goes through postJsonWithToken with apiUrl
        // prepended.
        request.postJsonWithToken(HttpClient.apiUrl + URL_UPLOAD_DATA, params, callback);
    }
}
