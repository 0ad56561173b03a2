/*
 * Has the same six fields and accessor pairs as LockInfoBean, each value stored and returned
 * unchanged, so a new instance reports success as false and failCode as 0 until set.
 */
package com.galtevel.energy.bean.home.mainlinedrawing;

import java.util.List;

public class ManualPlacementBean {

    private String buildCode;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;
    /**
     * Element type is left open, so callers must know what the list holds and cast each element
     * themselves; data stays null until setData is called.
     */
    private List<?> data;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }
}
