/*
 * Declares requests to save a run log, update a run log and query stations, each sending a
 * prepared JSON string and answering through an OkHttp Callback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface IPatrolRunLogDetailsModel extends BaseModel {
    String SAVE_RUNLOG = "/omRunLog/save";
    String UPDATE_RUNLOG = "/omRunLog/update";
    String QUERY_STATION = "/domain/queryUserDomainStaRes";

    void requestSaveRunlog(String postJson,Callback callback);

    void requestUpdateRunLog(String postJson,Callback callback);

    void requestQueryStation(String postJson, Callback callback);
}
