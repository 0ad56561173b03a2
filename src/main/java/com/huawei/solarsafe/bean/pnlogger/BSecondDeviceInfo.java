/*
 * Carries the outcome of a secondary-device query, meaning success flag, failure code, the list of
 * devices found and a flag marking the last batch.
 */
package com.huawei.solarsafe.bean.pnlogger;

import com.huawei.solarsafe.logger104.bean.SecondLineDevice;

import java.util.List;

public class BSecondDeviceInfo {

    /**
     * 判断结果
     */
    private boolean   isSuccess;
    /**
     * 失败原因
     */
    private int       failCode;


    /**
     * Package-private and null until setSecondLineDevices runs, so callers must handle a null list
     * as well as an empty one.
     */
    List<SecondLineDevice> secondLineDevices;

    /**
     * False by default, so a result reads as not final unless setEnd(true) is called.
     */
    private boolean isEnd;


    public boolean isSuccess() {
        return isSuccess;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public List<SecondLineDevice> getSecondLineDevices() {
        return secondLineDevices;
    }

    public void setSecondLineDevices(List<SecondLineDevice> secondLineDevices) {
        this.secondLineDevices = secondLineDevices;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
