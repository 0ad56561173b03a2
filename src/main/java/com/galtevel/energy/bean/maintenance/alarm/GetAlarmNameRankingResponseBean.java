/*
 * Holds the alarm name ranking response. It has the same status fields as the device ranking
 * response, but its rows are a list of string maps placed directly in data rather than inside a
 * nested holder. Only fields and accessors are defined.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import java.util.HashMap;
import java.util.List;

public class GetAlarmNameRankingResponseBean {

    private String buildCode;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;
    private List<HashMap<String, String>> data;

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

    /**
     * Returns the stored list itself, which stays null until something sets it.
     */
    public List<HashMap<String, String>> getData() {
        return data;
    }

    public void setData(List<HashMap<String, String>> data) {
        this.data = data;
    }

}
