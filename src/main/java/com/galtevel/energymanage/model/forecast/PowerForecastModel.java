/*
 * Handles power forecasting: it reads forecast data, future weather and forecast parameters,
 * updates those parameters, starts a forecast task and queries task progress. All six methods post
 * the caller's map to a /powerForecast path through ISelectPntMode.request. No state is held here,
 * and nothing in this class enforces an order between the calls.
 */
package com.galtevel.energymanage.model.forecast;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PowerForecastModel implements BaseModel {

    public void getPFData(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/powerForecast/getPFData";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getFutureWeather(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/powerForecast/getFutureWeather";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getAnalysisTaskProgress(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/powerForecast/getAnalysisTaskProgress";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void getPFParamter(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/powerForecast/getPFParamter";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void runPowerForecastTask(Map param, Callback callback) {
        // runPowerForecastTask and getAnalysisTaskProgress are separate requests with no state
        // shared between them in this class; any task identifier must travel in the caller's maps.
        String url = HttpClient.apiUrl + "/powerForecast/runPowerForecastTask";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }

    public void updatePFParamter(Map param, Callback callback) {
        String url = HttpClient.apiUrl + "/powerForecast/updatePFParamter";
        ISelectPntMode.request.postJsonWithToken(url, param, callback);
    }
}
