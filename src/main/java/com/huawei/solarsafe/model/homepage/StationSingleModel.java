/*
 * Issues the single-station requests: realtime KPI, station info, weather, health state, power
 * count, configuration, model version check, energy-flow description, and device details and data.
 * Each method joins HttpClient.apiUrl with a path written inline. It posts the params map with
 * postJsonWithToken on the singleton client from the constructor. Results come back only through
 * each Callback, and the calls are independent and need no order.
 */
package com.huawei.solarsafe.model.homepage;

import com.galtevel.energymanage.model.analysis.StationListModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class StationSingleModel implements IStationSingleModel {
    /**
     * Set from StationListModel.class in the analysis package, so its value is that class's simple
     * name.
     */
    public static final String TAG = StationListModel.class.getSimpleName();
    private HttpClient request;

    public StationSingleModel() {
        request = HttpClient.getInstance();
    }

    /**
     * 获得当前有功
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestSingleRealKpi(Map<String, String> params, Callback callback) {
        // Same /station/realKpi path that OperatingGroupModel uses for getGroupStationKpi.
        String url = HttpClient.apiUrl + "/station/realKpi";
        request.postJsonWithToken(url, params, callback);
    }

    @Override
    public void requestSingleStation(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/station/info";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 获取当前天气
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestStationWeather(Map<String, String> params, Callback callback) {
        // Weather, like realtime KPI and health state, is fetched on every call; nothing is cached
        // in this class.
        String url = HttpClient.apiUrl + "/station/getWeather";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 获取电站运行状态
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestHeathyState(Map<String, String> params, Callback callback) {
        // The path string is sent exactly as spelled here; changing it changes which endpoint is
        // called.
        String url = HttpClient.apiUrl + "/station/heathyState";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 获得累计发电量
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestPowerCount(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/station/powerCount";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 获取电站配置
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestConfigura(Map<String, String> params, Callback callback) {
        // Shares the /configura prefix with requestConfigDevsData, whereas the device calls use
        // /devManager.
        String url = HttpClient.apiUrl + "/configura/getConfigura";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 检查相应model的版本是否可以升级
     *
     * @param params
     * @param callback
     */
    @Override
    public void requestCheckModelVersion(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/devManager/checkModelVersion";
        request.postJsonWithToken(url, params, callback);
    }

    /**
     * 获取站点能量流描述
     * @param params
     * @param callback
     */
    @Override
    public void requestStationEnergyFlow(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/station/getEnergyFlowDescription";
        request.postJsonWithToken(url, params, callback);
    }

    @Override
    public void requestDevDetail(Map<String, String> params, Callback callback) {
        // Device detail and the configured-device list use /devManager paths, like
        // requestCheckModelVersion.
        String url = HttpClient.apiUrl + "/devManager/queryDevDetail";
        request.postJsonWithToken(url, params, callback);
    }

    @Override
    public void requestListConfigurationDev(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/devManager/listConfigurationDev";
        request.postJsonWithToken(url, params, callback);
    }

    @Override
    public void requestConfigDevsData(Map<String, String> params, Callback callback) {
        String url = HttpClient.apiUrl + "/configura/getConfigDevsData";
        request.postJsonWithToken(url, params, callback);

    }
}
