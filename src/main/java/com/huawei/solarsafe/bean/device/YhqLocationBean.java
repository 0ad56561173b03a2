/*
 * Holds a location command reply with a success flag, a fail code, message and params stored as
 * ints, and a nested DataBean. The DataBean's only field is the start command result string.
 */
package com.huawei.solarsafe.bean.device;

public class YhqLocationBean {

    private DataBean data;
    private boolean success;
    private int failCode;
    private int message;
    private int params;

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public int getMessage() {
        return message;
    }

    public int getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setParams(int params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * DataBean has a getter but no setter, so startCMDResult is only set by code that writes its
     * fields directly.
     */
    public static class DataBean {

        private String startCMDResult;

        public String getStartCMDResult() {
            return startCMDResult;
        }
    }
}
