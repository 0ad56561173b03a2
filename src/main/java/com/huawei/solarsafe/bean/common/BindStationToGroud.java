/*
 * Plain data holder for a result with a success flag, a failure code and a data string. Each field
 * is read and written through its own getter and setter, and there is no parsing logic.
 */
package com.huawei.solarsafe.bean.common;

public class BindStationToGroud {

    private String data;
    private String failCode;
    private boolean success;

    public String getData() {
        return data;
    }

    public String getFailCode() {
        return failCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
