/*
 * Holds the outcome of an optimizer search request: the envelope's success flag and fail code,
 * plus two result strings in DataBean. The outer class has setters so that YhqShinengResultInfo
 * can assemble it field by field.
 */
package com.huawei.solarsafe.bean.device;

/**
 * Result of enabling or starting an optimizer search, in the server's envelope.
 */
public class YhqShinengResultBean {
    private boolean success;
    private int failCode;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has only getters, so its two strings arrive through Gson reflection.
     */
    public static class DataBean {
        private String enableResult;
        private String startCMDResult;

        public String getEnableResult() {
            return enableResult;
        }

        public String getStartCMDResult() {
            return startCMDResult;
        }
    }
}
