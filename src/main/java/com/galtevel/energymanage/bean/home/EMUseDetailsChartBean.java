/*
 * Parses an entire JSON response object into one map from each top-level key to a list of strings,
 * using the shared Gson from GsonProvider and a TypeToken for the generic map type. parseJson sets
 * only data; buildCode, message, params, success and failCode keep their defaults unless their
 * setters run.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class EMUseDetailsChartBean extends BaseEntity {
    /**
     * HashMap drops the JSON key order, but each list keeps its array's element order.
     */
    private HashMap<String, List<String>> data;
    private String buildCode;
    private String message;
    private String params;
    private boolean success;
    private int failCode;

    public String getBuildCode() {
        return buildCode;
    }

    public HashMap<String, List<String>> getData() {
        return data;
    }

    @Override
    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // jsonObject must be non-null because toString() is called on it directly; each top-level
        // value is read as a string list, so {"x":["1","2"]} gives data.get("x") equal to
        // ["1","2"], and every call replaces the whole map.
        data = GsonProvider.getGson().fromJson(jsonObject.toString(), new TypeToken<HashMap<String, List<String>>>() {
        }.getType());
        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(HashMap<String, List<String>> data) {
        this.data = data;
    }

    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }


}
