/*
 * Generic result holder with a build code, a success flag, and untyped data, message and params
 * fields. As a BaseEntity it reads nothing from JSON, so its values come only from the setters.
 */
package com.huawei.solarsafe.bean.common;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ResultBean extends BaseEntity {

    private int buildCode;
    /**
     * data, message and params are typed Object, so callers must cast them to whatever type they
     * expect.
     */
    private Object data;
    private Object message;
    private Object params;
    private boolean success;

    public int getBuildCode() {
        return buildCode;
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

    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(int buildCode) {
        this.buildCode = buildCode;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns true without reading json, so a call leaves every field unchanged.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
