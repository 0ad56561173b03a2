/*
 * Contract for sending CT and PT data; the path is relative, and the implementation joins it to
 * HttpClient.apiUrl.
 */
package com.huawei.solarsafe.model.stationmanagement;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IDownDeviceListModel extends BaseModel {
    String URL_SET_CT_AND_PT_DATA = "/realHistory/setCtAndPtData";

    void setCtAndPtData(HashMap<String, Object> hashMap, Callback callback);
}
