package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * Model contract for the forecast screens. Implementations send params unchanged and report only
 * through the callback; parsing is left to the presenter.
 */
public interface XLForecastService extends BaseModel {

    /**
     * 查询预测结果表格
     * @param params
     * @param callback
     */
    void queryForecastTable(HashMap<String, Object> params, Callback callback);

    /**
     * 查询预测详情
     * @param params
     * @param callback
     */
    void queryForecastDetail(HashMap<String, Object> params, Callback callback);

    /**
     * 预测申报
     * @param params
     * @param callback
     */
    void requestDemandForecast(HashMap<String, Object> params, Callback callback);

    /**
     * 查询预测结果图表
     * @param params
     * @param callback
     */
    void queryForecastChart(HashMap<String, Object> params, Callback callback);
}
