/*
 * Sends the line-loss analysis requests: breaker lookup, loss chart and loss table, plus reading
 * and updating a parameter setting. Each is one postJsonWithToken call whose reply comes back only
 * through the Callback.
 */
package com.galtevel.e.a.a.f.loss;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class LineLossModel implements BaseModel {

    /**
     * Created per model instance from HttpClient.refreshUrls() and shared by all five requests.
     */
    HttpClient netClient = HttpClient.refreshUrls();

    /**
     * 获取所有断路器的信息
     * @param params
     * @param callback
     */
    public void getAllBreakId(Map params, Callback callback) {
        // The raw Map parameter means neither keys nor values are type-checked before being
        // posted.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/getAllBreakId",params,callback);
    }

    /**
     * 获取断路器线损曲线图
     * @param params
     * @param callback
     */
    public void getLineLossChart(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/lineLossChart",params,callback);
    }

    /**
     * 获取断路器线损电量信息表
     * @param params
     * @param callback
     */
    public void getLineLossTable(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/lossAnalysis/lineLossTable",params,callback);
    }

    /**
     * 获取参数配置信息
     * @param params
     * @param callback
     */
    public void getParamByKey(Map params, Callback callback){
        // Posts to the same endpoint as TransformerLossModel.getParamByKey, with the same raw Map
        // argument.
        netClient.postJsonWithToken(HttpClient.apiUrl + "/params/getParamByKey",params,callback);
    }

    /**
     * 更新参数配置
     * @param params
     * @param callback
     */
    public void updateParamByKey(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + "/params/updateParamByKey",params,callback);
    }
}
