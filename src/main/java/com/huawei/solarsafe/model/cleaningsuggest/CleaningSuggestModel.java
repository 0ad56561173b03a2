/*
 * Sends the server requests for cleaning suggestions: each method posts its arguments to one fixed
 * endpoint path and passes the caller's Callback on to the client. The constructor gets the
 * HttpClient from refreshUrls. Every call except the settings save goes through postJsonWithToken
 * and prefixes HttpClient.apiUrl when the call is made, so a base URL changed later applies to
 * later requests.
 */
package com.huawei.solarsafe.model.cleaningsuggest;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class CleaningSuggestModel implements BaseModel {

    private HttpClient request;
    /**
     * 获取清洗建议列表接口
     */
    String URL_GET_CLEANSUGGEST_LIST = "/cleanAdvice/get";

    /**
     * 获取天气
     */
    String URL_GET_WEATHER = "/station/getWeather";

    /**
     * 效果评估
     */
    String URL_EFFECT_EVALUATION ="/cleanAdvice/getLastCost";

    /**
     * 清洗记录
     */
    String URL_CLEAN_RECORD ="/cleanAdvice/getClearRecord";

    /**
     * 参数设置，获取高级参数和历史成本
     */
    String URL_GET_SETTING ="/cleanAdvice/getSettingAndLastCost";

    /**
     * 保存配置的参数
     */
    String URL_SAVE_SETTING ="/cleanAdvice/saveSettingAndCost";

    /**
     * 发电量图数据获取
     */
    String URL_POWER_CHART ="/cleanAdvice/getPowerChart";

    /**
     * 积灰率图数据获取
     */
    String URL_ASHRATE_CHART ="/cleanAdvice/getAshRateChart";


    public CleaningSuggestModel() {
        // Every request method uses this client, so none works unless it was set here.
        request = HttpClient.refreshUrls();
    }


    /**
     *  获取清洗建议列表
     */
    public void getCleaningSuggestList(Map<String,String> params, Callback callback) {
        // The params map is passed as the request data, and the full URL is built again on each
        // call.
        request.postJsonWithToken(HttpClient.apiUrl+URL_GET_CLEANSUGGEST_LIST,params,callback);

    }


    /**
     *  获取站天气
     */
    public void getStationWeather(Map<String,String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_GET_WEATHER,params,callback);

    }


    /**
     *  效果评估
     */
    public void getEffectEvaluation(Map<String,String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_EFFECT_EVALUATION,params,callback);

    }



    /**
     * 获取所有清洗记录
     * @param params
     * @param callback
     */
    public void getCleanRecording(Map<String,String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_CLEAN_RECORD,params,callback);

    }


    /**
     * 获取清洗高级参数设置参数值
     * @param params
     * @param callback
     */
    public void getParameterConfig(Map<String,String> params, Callback callback) {
        request.postJsonWithToken(HttpClient.apiUrl+URL_GET_SETTING,params,callback);

    }

    /**
     * 保存清洗高级参数设置参数值
     * @param jsonStr
     * @param callback
     */
    public void saveParameterConfig(String jsonStr, Callback callback) {
        // Unlike the other methods, this passes the bare path without HttpClient.apiUrl and sends
        // the caller's JSON string as it is instead of a params map.
        request.postRawToApi(URL_SAVE_SETTING,jsonStr,callback);

    }

    /**
     * 发电量图接口
     * @param params
     * @param callback
     */
    public void getPowerChartData(Map<String,String> params, Callback callback){
        // Same request pattern as the list call, and only the path differs.
        request.postJsonWithToken(HttpClient.apiUrl+URL_POWER_CHART,params,callback);
    }


    /**
     * 积灰率图接口
     * @param params
     * @param callback
     */
    public void getAshRateData(Map<String,String> params, Callback callback){
        // Also posted with a params map through postJsonWithToken, with its own chart path.
        request.postJsonWithToken(HttpClient.apiUrl+URL_ASHRATE_CHART,params,callback);
    }



}
