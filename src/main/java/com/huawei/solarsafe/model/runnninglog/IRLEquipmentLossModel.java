/*
 * Contract for a running log's equipment loss section: read it with Long-valued parameters and
 * write it back as a raw JSON string.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IRLEquipmentLossModel extends BaseModel {

    String RUNLOG_GET_DEVLOSSINFO = "/runLog/getDevLossInfo";
    String RUNLOG_UPDATE_DEVLOSSINFO = "/runLog/updateDevLossInfo";

    void requestGetRunLogDev(HashMap<String, Long> params, Callback callback);
    void requestUpdateRunLogDev(String json, Callback callback);
}
