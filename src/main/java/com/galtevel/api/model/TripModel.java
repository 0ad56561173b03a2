/*
 * Declares the trip chart, today's trip counts and trip grid requests, each taking string-valued
 * parameters and a Callback; TripModelImpl posts them to the server.
 */
package com.galtevel.api.model;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface TripModel extends BaseModel {
    void getTripChart(HashMap<String, String> params, Callback callBack);
    void getTodayTripCounts(HashMap<String, String> params, Callback callBack);
    void getTripGrid(HashMap<String,String> params, Callback callBack);
}
