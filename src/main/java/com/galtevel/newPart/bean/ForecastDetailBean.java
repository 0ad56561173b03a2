/*
 * Holds a result envelope: a success flag with failCode, message and params, a buildCode string
 * and a list of Float values, all set and read through plain accessors with no logic.
 */
package com.galtevel.newPart.bean;

import java.util.List;

public class ForecastDetailBean {

    private String buildCode;
    private int failCode;
    private Object message;
    private Object params;
    /**
     * A primitive boolean that stays false until setSuccess(true) is called; isSuccess follows the
     * JavaBeans boolean getter form.
     */
    private boolean success;
    /**
     * Boxed Float elements may be null, and unboxing a null one into a float throws
     * NullPointerException.
     */
    private List<Float> data;

    public String getBuildCode() {
        return buildCode;
    }

    public List<Float> getData() {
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

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(List<Float> data) {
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
