/*
 * Contract for listing and deleting running logs; both requests carry their parameters as one
 * preformatted string rather than a map.
 */
package com.huawei.solarsafe.model.runnninglog;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface IRunningLogListModel extends BaseModel {

    String RUNLOG_LIST = "/runLog/list";
    String RUNLOG_DELETE = "/runLog/delete";

    void requestRunLogList(String params, Callback callback);
    void requestRunLogDelete(String params, Callback callback);
}
