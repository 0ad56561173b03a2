/*
 * Callbacks for the other-items screen: data loading, failure and the upload result.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 其他UI显示接口
 */

public interface IRLOtherView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
    void uploadResult(boolean success, String msg ,int state);
}
