/*
 * Builds endpoint URLs under HttpClient.apiUrl for energy-consumption analysis and hands each
 * request's params map and callback straight to ISelectPntMode.request.postJsonWithToken. The
 * methods keep no state and do no parsing, so the callback passed in is the only place the reply
 * or failure is seen.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 能耗分析
 */
public class EnergyConsumptionModel implements BaseModel {

    /**
     * 查询(电、水、气)综合能耗--按时间对比
     */
    public void queryEnergyByTime(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/consumptionAnalysis/getStationAllEnergyConsumptionByTime";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }

    /**
     * 查询(电、水、气)能效指标--按时间对比
     */
    public void queryEnergyPerUnit(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/consumptionAnalysis/getStationAllEnergyConsumptionPerUnit";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }

    /**
     * 查询(电、水、气)电站树结构
     */
    public void fetchUserStationList(Map params, Callback callback) {
        // The same station-list path is also requested by EnergySavingModel.fetchUserStationList.
        String elecUrl = HttpClient.apiUrl + "/station/getUserStationList";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }
}
