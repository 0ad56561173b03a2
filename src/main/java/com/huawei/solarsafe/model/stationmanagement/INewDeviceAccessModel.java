/*
 * Contract for fetching new device information; GET_NEW_DEVICE_INFOS is a path that the
 * implementation appends to HttpClient.apiUrl.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface INewDeviceAccessModel extends BaseModel {
    String GET_NEW_DEVICE_INFOS = "/devManager/queryBindDevByUserId";

    void getNewDeviceInfos(HashMap<String, String> map, Callback callback);
}
