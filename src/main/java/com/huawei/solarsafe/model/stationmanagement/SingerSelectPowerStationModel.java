/*
 * Carries out the station-selection requests. The two map-based methods post the caller's map
 * through postJsonWithToken to HttpClient.apiUrl plus a path. The three object-based methods
 * serialize their argument with a new Gson instance and send the JSON string through postRawToApi
 * with only the relative path.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.StationListRequest;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationDeviceReq;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class SingerSelectPowerStationModel implements ISingerSelectPowerStationModel {


    public static final String TAG = "SingerSelectPowerStationModel";

    HttpClient netRequest;

    public SingerSelectPowerStationModel() {
        // The client is fetched once per model instance, while HttpClient.apiUrl is read again on
        // every call.
        netRequest = HttpClient.refreshUrls();
    }

    @Override
    public void getPowerStations(HashMap<String, String> map, Callback callback) {
        netRequest.postJsonWithToken(HttpClient.apiUrl + GET_POWER_STATIONS, map, callback);
    }

    @Override
    public void requestBindInvs(HashMap<String, String> map, Callback callback) {
        netRequest.postJsonWithToken(HttpClient.apiUrl + URL_STATION_GETBINDINVS, map, callback);

    }

    @Override
    public void requestPowerStationInfo(String id,Callback callback) {
        // The station id becomes the only element of an array; the other constructor arguments are
        // the fixed values 1, 10 and an empty string.
        StationListRequest stationListRequest=new StationListRequest(1,10,new String[]{id},"");
        String bodys=new Gson().toJson(stationListRequest);
        // Only the relative path is passed here, unlike getPowerStations and requestBindInvs,
        // which prefix HttpClient.apiUrl themselves.
        netRequest.postRawToApi(URL_GET_STATION_LIST, bodys,callback);
    }

    /**
     * 修改逆变器与电站绑定关系
     * @param requestBody
     * @param callback
     */
    @Override
    public void requestUpdateBindDev(UpdateStationDeviceReq requestBody,Callback callback){
        String body=new Gson().toJson(requestBody);
        netRequest.postRawToApi(URL_UPDATEBINDDEVS, body,callback);
    }

    /**
     * 设置直流装机容量
     * @param saveDevCapData
     * @param callback
     */
    @Override
    public void requestSavePvCapacity(SaveDevCapData saveDevCapData,Callback callback){
        String body=new Gson().toJson(saveDevCapData);
        netRequest.postRawToApi(URL_DEV_SAVE_CAPBYID, body,callback);
    }
}
