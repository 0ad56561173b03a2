/*
 * Contract for a running log's generating power section: read it with Long-valued parameters and
 * write it back as a raw JSON string.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IRLGeneratingCapacityModel extends BaseModel {

    String RUNLOG_GET_POWER = "/runLog/getPowerInfo";
    String RUNLOG_UPDATE_POWER = "/runLog/updatePowerInfo";

    void requestGetRunLogPower(HashMap<String, Long> params, Callback callback);
    void requestUpdateRunLogPower(String json, Callback callback);
}
