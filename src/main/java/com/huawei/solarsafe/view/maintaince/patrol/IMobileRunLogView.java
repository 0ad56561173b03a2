/*
 * Contract for a run log screen: results, failures and reload requests.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

/**
 * 移动端运行日志View
 */
public interface IMobileRunLogView {

    void getData(Object data);

    void getDataFailed(String msg);

    void requestData();

}
