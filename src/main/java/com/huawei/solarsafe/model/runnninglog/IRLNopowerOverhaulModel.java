/*
 * Contract for two running log sections, power failure and normal service. Each section has a read
 * that takes Long-valued parameters and an update that takes a raw JSON string.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IRLNopowerOverhaulModel extends BaseModel {

    /**
     * Paths come in get and update pairs, one pair per section, matching the method pairs below.
     */
    String RUNLOG_GET_POWERFAIL = "/runLog/getPowerFailureInfo";
    String RUNLOG_UPDATE_POWERFAIL = "/runLog/updatePowerFailureInfo";
    String RUNLOG_GET_NORMALINFO = "/runLog/getNormalServicesInfo";
    String RUNLOG_UPDATE_NORMALINFO = "/runLog/updateNormalServicesInfo";

    void requestGetNoPower(HashMap<String, Long> params, Callback callback);
    void requestUpdateNoPower(String json, Callback callback);

    void requestGetNormalInfo(HashMap<String, Long> params, Callback callback);
    void requestUpdateNormalInfo(String json, Callback callback);
}
