/*
 * Models a reply envelope whose data is a bare String instead of a nested object, with the same
 * success, failCode, message and params fields as the other reply beans here.
 */
package com.huawei.solarsafe.bean.stationmagagement;

public class ChangeStationResultBean {

    private String data;
    private int failCode;
    private Object message;
    private Object params;
    /**
     * Primitive flag defaulting to false, so an unfilled reply reads as failed with failCode 0.
     */
    private boolean success;

    public String getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
