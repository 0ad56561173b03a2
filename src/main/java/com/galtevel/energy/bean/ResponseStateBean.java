/*
 * Plain holder for a response outcome: a success flag, a numeric failure code, message text, a
 * params string and an untyped data payload, each reached only through its getter and setter.
 */
package com.galtevel.energy.bean;

public class ResponseStateBean {

    private boolean success;
    private String buildCode;
    private String message;
    /**
     * Primitive int, so an unset failure code reads 0, just as an unset success flag reads false.
     */
    private int failCode;
    private String params;
    /**
     * Untyped, so callers check its runtime type before casting.
     */
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
