/*
 * Holds the alarm type counts response: data is a single map from string keys to string values,
 * alongside the build code, failure code, message, params and success flag. There is no parsing
 * logic; values arrive through the setters or by filling the fields directly.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import java.util.Map;

public class GetAlarmTypeCountsResponseBean {

    private String buildCode;
    /**
     * Both keys and values are typed String, so any numeric count is held as text.
     */
    private Map<String, String> data;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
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

}
