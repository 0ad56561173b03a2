/*
 * Sends the four demand-forecast requests (table, detail, declaration and chart) as
 * token-authenticated JSON POSTs, each to its own path under HttpClient.apiUrl. The caller's
 * params map and callback pass straight through, and the model keeps no state beyond its client.
 */
package com.galtevel.newPart.xuliang;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class XLForecastModel implements XLForecastService {

    private HttpClient client;

    {
        // This instance initializer runs on each construction, so every model instance gets the
        // client returned by refreshUrls.
        client = HttpClient.refreshUrls();
    }

    @Override
    public void queryForecastTable(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getDemandForecastTable", params, callback);
    }

    @Override
    public void queryForecastDetail(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getForecastDetail", params, callback);
    }

    @Override
    public void requestDemandForecast(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/demandForecast", params, callback);
    }

    @Override
    public void queryForecastChart(HashMap<String, Object> params, Callback callback) {
        client.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getDemandForecastChart", params, callback);
    }
}
