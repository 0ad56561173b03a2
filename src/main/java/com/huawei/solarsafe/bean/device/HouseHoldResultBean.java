/*
 * Pairs one paramName with a success flag; success defaults to false and paramName to null until
 * set.
 */
package com.huawei.solarsafe.bean.device;

public class HouseHoldResultBean {


    private String paramName;
    private boolean success;


    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
