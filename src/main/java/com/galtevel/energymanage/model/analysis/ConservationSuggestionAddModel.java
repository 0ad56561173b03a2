/*
 * Posts a new energy conservation suggestion: the caller's map goes unchanged to one fixed path
 * through the shared ISelectPntMode.request client, and the callback is handed over with it.
 */
package com.galtevel.energymanage.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ConservationSuggestionAddModel implements BaseModel {
    public void addEnergyConservationSuggestion(Map param,
                                                Callback callback) {
        String url = HttpClient.apiUrl + "/energyConservationSuggestion/addEnergyConservationSuggestion";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
