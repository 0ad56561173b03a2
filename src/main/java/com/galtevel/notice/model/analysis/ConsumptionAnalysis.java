/*
 * Groups the consumption-analysis requests: the price-adjustment station list and overview,
 * transformer load, multi-day and period power comparison, the ledger overview, and suggested and
 * reference costs. Each method posts the given map as JSON with the token to a fixed path under
 * HttpClient.apiUrl and returns nothing, so results arrive only through the callback. Every method
 * uses the one netClient inherited from QueryApi.
 */
package com.galtevel.notice.model.analysis;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class ConsumptionAnalysis implements QueryApi{
    /**
     * 调价分析-获取台区列表
     * @param map
     * @param callback
     */
    public void getStationAdjustPrice(Map map, Callback callback){
        // The map is a raw type, so keys and values of any type compile; how they are serialized
        // is left to postJsonWithToken.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/consumptionAnalysis/getStationAdjustPrice",map,callback);
    }
    /**
     * 调价分析-获取总览数据
     * @param map
     * @param callback
     */
    public void getBreakerAdjustmentPriceAnalysis(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/consumptionAnalysis/getBreakerAdjustmentPriceAnalysis",map,callback);
    }
    /**
     * Unlike the other methods here, this one posts under /securityAnalysis rather than
     * /consumptionAnalysis or /composition.
     */
    public void queryTransformerLoadAnalysisData(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/securityAnalysis/queryTransformerLoadAnalysisData",map,callback);
    }

    /**
     * 用电比较-多日同期曲线
     * @param map
     * @param callback
     */
    public void usePowerCompareChart(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/composition/usePowerCompareChart",map,callback);
    }
    /**
     *  台间差用电比较-获取总览数据
     * @param map
     * @param callback
     */
    public void getPowerLedgerInfo(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/consumptionAnalysis/getPowerLedgerInfo",map,callback);
    }
    /**
     * 用电比较-同比环比已用电量
     * @param map
     * @param callback
     */
    public void usePowerStatisticsData(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/composition/usePowerStatisticsData",map,callback);
    }

    /**
     * 建议和参考费用统计
     * @param map
     * @param callback
     */
    public void statSuggestAndCosts(Map map, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/composition/statSuggestAndCosts",map,callback);
    }
}
