/*
 * Declares a single query for the app's push templates, taking string params and answering through
 * a Callback.
 */
package com.galtevel.model.user;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface PushTempListApi extends BaseModel {

    void queryAppPushTemps(HashMap<String, String> params, Callback callback);
}
