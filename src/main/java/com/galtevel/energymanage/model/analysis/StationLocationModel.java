/*
 * Looks up a single station's location and an energy ranking detail, posting the caller's map to
 * each path through the shared ISelectPntMode.request client.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationLocationModel implements BaseModel {
    public void querySingleStationLocation(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/devManager/querySingleStationLocation";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getUseEnergyRankingDetail(Map param, Callback callback) {
        // The method name starts with get, but the path drops it:
        // /useEnergy/useEnergyRankingDetail.
        String url = HttpClient.apiUrl + "/useEnergy/useEnergyRankingDetail";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
