/*
 * Implements each LowVoltageMonitorModel query as one JSON post with the token to a path under
 * /lowVoltageMonitor, without processing parameters or results locally. Each query-prefixed method
 * drops that prefix to form its endpoint, so queryStationLowVoltageGeneral posts to
 * stationLowVoltageGeneral, while getPowerInfo keeps its name unchanged. Results come back only
 * through the callback, since every method returns void.
 */
package com.galtevel.notice.model.analysis;

import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class LowVoltageMonitorModelImpl  implements LowVoltageMonitorModel {
    /**
     * The client belongs to this instance and is created when the object is built; it is not the
     * client shared through QueryApi.
     */
    private HttpClient netClient = HttpClient.refreshUrls();

    /**
     * requestParams is passed on as given; a null or empty map goes straight to postJsonWithToken
     * with no check here.
     */
    @Override
    public void queryStationLowPowerInfoByGroup(HashMap<String,String> requestParams, Callback callback){
        // The full URL is HttpClient.apiUrl followed by the fixed path; for example, if apiUrl
        // ends in /api, the request goes to that base plus
        // /lowVoltageMonitor/stationLowPowerInfoByGroup.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationLowPowerInfoByGroup",requestParams,callback);
    }
    @Override
    public void queryStationOverPowerInfoByGroup(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationOverPowerInfoByGroup",requestParams,callback);
    }
    @Override
    public void queryStationLowVoltageInfoByGroup(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationLowVoltageInfoByGroup",requestParams,callback);
    }
    @Override
    public void queryStationLowVoltageGeneral(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationLowVoltageGeneral",requestParams,callback);
    }
    @Override
    public void queryStationOverPowerPreDistribution(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationOverPowerPreDistribution",requestParams,callback);
    }
    @Override
    public void queryStationLowVoltageInfo(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationLowVoltageInfo",requestParams,callback);
    }
    @Override
    public void queryStationOverVoltageInfoByDay(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationOverVoltageInfoByDay",requestParams,callback);
    }
    @Override
    public void queryStationOverPowerByDay(HashMap<String,String> requestParams, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/stationOverPowerByDay",requestParams,callback);
    }
    @Override
    public void getPowerInfo(HashMap<String,String> requestParams, Callback callback){
        // getPowerInfo is the only method here without the query prefix, and its path repeats its
        // name exactly.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lowVoltageMonitor/getPowerInfo",requestParams,callback);
    }
}
