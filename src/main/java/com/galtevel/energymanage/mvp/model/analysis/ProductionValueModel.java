/*
 * Reads and saves production-value records for the consumption analysis by building two URLs under
 * HttpClient.apiUrl and passing each params map and callback to
 * ISelectPntMode.request.postJsonWithToken. Loading and saving follow the same call path and
 * differ only in endpoint, and only the callback sees the outcome.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.model.pnlogger.ISelectPntMode;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * 综合能耗--产值管理
 */
public class ProductionValueModel implements BaseModel {


    /**
     * 获取产值信息
     */
    public void fetchProductionValue(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/consumptionAnalysis/getProductionValueManage";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }

    /**
     * 保存产值
     * consumptionAnalysis/setProductionValueManage
     */
    public void saveProductionValue(Map params, Callback callback) {
        String elecUrl = HttpClient.apiUrl + "/consumptionAnalysis/setProductionValueManage";
        ISelectPntMode.request.postJsonWithToken(elecUrl, params, callback);
    }
}
