/*
 * Builds the saving-analysis and station-list URLs under HttpClient.apiUrl and forwards the params
 * map and callback unchanged to ISelectPntMode.request.postJsonWithToken. EnergySavingPresenter is
 * the caller shown, and it supplies the callbacks that turn each reply into data for its view.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 节能效果分析
 */
public class EnergySavingModel implements BaseModel {

    /**
     * 获取节能效果分析结果
     */
    public void fetchAnalysisResult(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/energySavingAnalysis/getAnalysisResult";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }

    public void fetchUserStationList(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/station/getUserStationList";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }
}
