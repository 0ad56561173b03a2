/*
 * Callbacks the generating-capacity screen gets for data loading and failure.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 发电容量UI显示接口
 */

public interface IRLGeneratingCapacityView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
}
