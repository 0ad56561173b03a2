/*
 * Requests the user's station list by posting the caller's map through the shared
 * ISelectPntMode.request client; HomeEnergyListModel and HomeEnergyTrendModel use the same path.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class UserStationListModel implements BaseModel {
    /**
     * 电站列表
     */
    public void getUserStationList(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/station/getUserStationList";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
