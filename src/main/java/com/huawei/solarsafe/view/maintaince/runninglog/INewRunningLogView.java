/*
 * Callbacks for the normal-production screen: loading data, failure, and two upload results.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

/**
 * 正常生产VIEW
 */

public interface INewRunningLogView {
    void requestData();
    void getData(Object object);
    void getDataFailed(String msg);
    void uploadResult(boolean success ,String msg,int status);
    void uploadOtherResult(boolean success ,String msg,int status);
}
