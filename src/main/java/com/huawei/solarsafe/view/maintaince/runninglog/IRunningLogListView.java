package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * Callbacks the running-log list screen gets for requesting data, receiving it and failures.
 */
public interface IRunningLogListView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
}
