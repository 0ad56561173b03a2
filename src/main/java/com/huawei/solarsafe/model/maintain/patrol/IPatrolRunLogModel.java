/*
 * Declares requests to list and delete run logs, each sending a caller-built JSON string and
 * answering through an OkHttp Callback.
 */
package com.huawei.solarsafe.model.maintain.patrol;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface IPatrolRunLogModel extends BaseModel {
    String RUNLOG_LIST = "/omRunLog/list";
    String DELETE_RUNLOG = "/omRunLog/delete";

    void requestRunLogList(String postJson,Callback callback);

    void requestRunLogDelete(String postJson,Callback callback);
}
