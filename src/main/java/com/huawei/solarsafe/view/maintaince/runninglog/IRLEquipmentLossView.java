/*
 * Callbacks the equipment-damage screen gets for data loading and failure.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 生产设备损坏UI显示接口
 */

public interface IRLEquipmentLossView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
}
