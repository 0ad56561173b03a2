/*
 * Contract for fetching the poverty list: one relative endpoint path and one request method that
 * takes form parameters and a callback.
 */
package com.huawei.solarsafe.model.poverty;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface IPovertyModel extends BaseModel {

    String URL_POVERTY = "/povertyAll/listPoorWeb";

    void requestPovertyList(Map<String, String> params, Callback callback);
}
