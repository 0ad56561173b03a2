/*
 * Callbacks a basic run-log screen gets for loading data and failures.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 运行日志UI基本显示接口
 */

public interface IRLBaseInfomationView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
}
