/*
 * Callbacks the outage-maintenance screen gets for data loading and failure.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 停电检修UI显示接口
 */

public interface IRLNopowerOverhaulView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
}
