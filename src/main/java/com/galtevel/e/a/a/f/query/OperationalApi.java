/*
 * Declares nine operational queries, implemented by OperationalApiImpl, each returning nothing and
 * delivering its reply through a Callback.
 */
package com.galtevel.e.a.a.f.query;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface OperationalApi extends BaseModel {

    void findLockInfo(HashMap<String, String> map, Callback stringCallback);

    void findManualPlacement(HashMap<String, String> map, Callback callback);

    void querySelectData(HashMap<String, String> map,Callback callback);

    /**
     * The only method taking a string body instead of a HashMap, so the caller serializes the
     * request itself.
     */
    void getCireChartData(String body, Callback callback);
    
    void indexStationList(HashMap<String, String> map,Callback callback);

    void getDevsSignalData(HashMap<String, String> map,Callback callback);

    void getConfigura(HashMap<String, String> map,Callback callback);

    void getDevsPvStatus(HashMap<String, String> map,Callback callback);

    void findSvgs(HashMap<String, String> map, Callback stringCallback);

}
