/*
 * Fetches and saves table settings under the realHistory path through the shared request helper.
 */
package com.galtevel.energymanage.api;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class RealHistoryModel implements BaseModel {


    /**
     * The method name has a get prefix, but the path is plain tableSetting.
     */
    public void getTableSetting(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/realHistory/tableSetting", params, callback);
    }

    public void saveTableSetting(Map params, Callback callback) {
        ISelectPntMode.request.postJsonWithToken(HttpClient.apiUrl + "/realHistory/saveTableSetting", params, callback);
    }


}
