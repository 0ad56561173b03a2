/*
 * Callbacks a run-log screen gets for requesting data, receiving it and failures.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

public interface IRunLogView {
    void requestData();
    void getData(Object object);
    void getDataFailed( String msg);
}
