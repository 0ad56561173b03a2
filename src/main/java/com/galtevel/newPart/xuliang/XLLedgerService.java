package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * Model contract for the ledger screens. Implementations pass params to the server unchanged and
 * report only through the callback. queryPowerLedgerInfo and queryPowerLedgerList share a
 * description, but they use separate server paths.
 */
public interface XLLedgerService extends BaseModel {

    /**
     * 保存用户选择的决策因子
     *
     * @param params
     * @param callback
     */
    void saveDecisionFactor(HashMap<String, Object> params, Callback callback);

    /**
     * 需量容量分析
     *
     * @param params
     * @param callback
     */
    void analyzeDemandCapacity(HashMap<String, Object> params, Callback callback);

    /**
     * 查询申报详情一览表
     *
     * @param params
     * @param callback
     */
    void queryDetailByIds(HashMap<String, Object> params, Callback callback);

    /**
     * 查询电价电费一览表
     *
     * @param params
     * @param callback
     */
    void queryPowerLedgerInfo(HashMap<String, Object> params, Callback callback);

    /**
     * 需量预测
     *
     * @param params
     * @param callback
     */
    void queryDemandForecast(HashMap<String, Object> params, Callback callback);

    /**
     * 修改基本需量
     *
     * @param params
     * @param callback
     */
    void updateBasicDemand(HashMap<String, Object> params, Callback callback);

    /**
     * 查询指定的参数列表信息
     *
     * @param params
     * @param callback
     */
    void queryParamByKey(HashMap<String, Object> params, Callback callback);

    /**
     * 修改指定参数信息
     *
     * @param params
     * @param callback
     */
    void updateParamByKey(HashMap<String, Object> params, Callback callback);

    /**
     * 查询用户拥有的电站
     *
     * @param params
     * @param callback
     */
    void queryUserStations(HashMap<String, Object> params, Callback callback);

    /**
     * 查询电价电费一览表
     *
     * @param params
     * @param callback
     */
    void queryPowerLedgerList(HashMap<String, Object> params, Callback callback);

    /**
     * 基本电价费用核对
     * @param params
     * @param callback
     */
    void compareBasicElectricityCost(HashMap<String, Object> params, Callback callback);
}
