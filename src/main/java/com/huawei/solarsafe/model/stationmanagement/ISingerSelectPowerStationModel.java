/*
 * Contract for picking a power station and handling its bound devices: listing stations, fetching
 * one station's details, fetching bound inverters, updating bindings and saving PV capacity. The
 * constants are relative paths. The implementation prefixes two of them with HttpClient.apiUrl and
 * passes the other three to postRawToApi.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationDeviceReq;
import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface ISingerSelectPowerStationModel extends BaseModel {
    String GET_POWER_STATIONS = "/domain/queryUserDomainStaResWithName";
    String URL_GET_STATION_LIST = "/station/page";//电站列表
    String URL_STATION_GETBINDINVS = "/station/getBindInvs";
    String URL_UPDATEBINDDEVS="/station/updateBindDevs";
    String URL_DEV_SAVE_CAPBYID="/station/savePvCapacity";

    void getPowerStations(HashMap<String, String> map, Callback callback);

    /**
     * The implementation names this parameter id and places it in a station list request.
     */
    void requestPowerStationInfo(String token,Callback callback);

    void requestBindInvs(HashMap<String, String> map, Callback callback);

    void requestUpdateBindDev(UpdateStationDeviceReq requestBody,Callback callback);

    void requestSavePvCapacity(SaveDevCapData requestBody,Callback callback);
}
