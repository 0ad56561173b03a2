/*
 * Generic reply envelope: a success flag, an int failure code, data, message and params kept as
 * untyped Object, and a build code string.
 */
package com.galtevel.energy.bean.common;

/**
 *  接口返回公共参数类
 */
public class ReturnBean {

    private boolean success;
    private int failCode;
    /**
     * Typed only as Object, so readers must check or convert the value before use; a missing value
     * stays null, and failCode stays 0 unless set.
     */
    private Object data;
    private Object message;
    private Object params;
    private String buildCode;
    public boolean isSuccess() {
        return success;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }
}
