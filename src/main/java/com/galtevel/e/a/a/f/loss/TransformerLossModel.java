/*
 * Sends transformer-loss requests: a device ledger lookup by sid, the transformer list, the loss
 * chart and loss table, and the parameter read and update. Each method forwards its map to
 * postJsonWithToken under HttpClient.apiUrl and returns nothing, leaving the reply to the
 * Callback.
 */
package com.galtevel.e.a.a.f.loss;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class TransformerLossModel implements BaseModel {

    HttpClient netClient = HttpClient.refreshUrls();

    /**
     * The only method here with typed Map<String, String> parameters; the rest take raw Maps.
     */
    public void queryLedgerInfoBySid(Map<String, String> params, Callback callback) {
        // Goes to /devManager rather than /lossAnalysis, the prefix used by the three loss queries
        // below.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devManager/queryLedgerInfoBySid",params,callback);
    }

    /**
     * 请求所有站点的所有变压器网络名
     * @param params
     * @param callback
     */
    public void getAllTransformerId(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/getAllTransformerId",params,callback);
    }

    /**
     * 获取输入变压器的电能曲线
     * @param params
     * @param callback
     */
    public void getTransformerLossChart(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/transformerLossChart",params,callback);
    }

    /**
     * 获取变压器线损电量信息表
     * @param params
     * @param callback
     */
    public void getTransformerLossTable(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/transformerLossTable",params,callback);
    }

    /**
     * 获取参数配置信息
     * @param params
     * @param callback
     */
    public void getParamByKey(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/params/getParamByKey",params,callback);
    }

    /**
     * 更新参数配置
     * @param params
     * @param callback
     */
    public void updateParamByKey(Map params, Callback callback){
        // Same endpoint and raw Map argument as LineLossModel.updateParamByKey.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/params/updateParamByKey",params,callback);
    }


}
