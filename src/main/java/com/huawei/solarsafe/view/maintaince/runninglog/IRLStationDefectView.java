/*
 * Callbacks for the station defect and anomaly screen: data loading, failure and upload result.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 电站缺陷和异常UI显示接口
 */

public interface IRLStationDefectView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
    void uploadResult(boolean success, String msg ,int status);
}
