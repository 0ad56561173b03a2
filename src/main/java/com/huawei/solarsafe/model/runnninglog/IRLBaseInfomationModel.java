/*
 * Contract for a running log's base information: fetch its detail with Long-valued parameters, and
 * update it by posting a raw JSON string.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface IRLBaseInfomationModel extends BaseModel {

    String RUNLOG_DETAIL = "/runLog/detail";
    String RUNLOG_UPDATE = "/runLog/update";

    void requestRunLogDetail(HashMap<String, Long> params, Callback callback);

    void updateRunLogInformation(String json, Callback callback);
}
