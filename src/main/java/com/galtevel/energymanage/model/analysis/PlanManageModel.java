/*
 * Saves a plan by posting the caller's map to /planManage/savePlanManage through the shared
 * ISelectPntMode.request client, passing the callback along unchanged.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PlanManageModel implements BaseModel {
    public void savePlanManage(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/planManage/savePlanManage";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
