/*
 * Combined contract for a running log's detail, equipment loss and power sections. Unlike the
 * other running log contracts, it does not extend BaseModel.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IRunLogModel {

    String RUNLOG_DETAIL = "/runLog/detail";
    String RUNLOG_UPDATE = "/runLog/update";
    String RUNLOG_GET_DEVLOSSINFO = "/runLog/ getDevLossInfo";
    String RUNLOG_UPDATE_DEVLOSSINFO = "/runLog/ updateDevLossInfo";
    String RUNLOG_GET_POWER = "/runLog/ getPowerInfo";
    String RUNLOG_UPDATE_POWER = "/runLog/ updatePowerInfo";

    /**
     * Each read takes Long-valued parameters and each update a raw JSON string, the same
     * signatures the separate section contracts use.
     */
    void requestRunLogDetail(HashMap<String, Long> params, Callback callback);
    void updateRunLogInformation(String json, Callback callback);

    void requestGetRunLogDev(HashMap<String, Long> params, Callback callback);
    void requestUpdateRunLogDev(String json, Callback callback);

    void requestGetRunLogPower(HashMap<String, Long> params, Callback callback);
    void requestUpdateRunLogPower(String json, Callback callback);
}
