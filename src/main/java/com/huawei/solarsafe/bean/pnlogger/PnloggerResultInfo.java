/*
 * Holds the result of a logger operation step, namely success flag, failure code, step number and
 * step text, set and read through simple accessors.
 */
package com.huawei.solarsafe.bean.pnlogger;

public class PnloggerResultInfo {

    /**
     * 判断结果
     */
    boolean isSuccess;

    private int failCode;

    private int step;

    /**
     * Has a setter but no getter in this class, so it can be written here but not read back
     * through this API.
     */
    private String stepInfo;

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getFailCode() {
        return failCode;
    }

    public int getStep() {
        return step;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepInfo(String stepInfo) {
        this.stepInfo = stepInfo;
    }
}
