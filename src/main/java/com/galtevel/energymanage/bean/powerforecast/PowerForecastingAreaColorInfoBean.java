/*
 * Holds a list of area entries, each with a color, read from the "data" array of a JSON object.
 * parseJson takes that array with org.json and lets Gson turn each element into a DataBean by
 * field name. buildCode, message, params and success are written only by their setters.
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class PowerForecastingAreaColorInfoBean extends BaseEntity {

    private String buildCode;
    /**
     * Null until parseJson or setData runs; an empty "data" array gives an empty list rather than
     * null, and elements keep the array's order.
     */
    private List<DataBean> data;
    private String message;
    private String params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        Gson gson = new Gson();
        // Unlike the parameter bean, this maps the "data" member, not the object itself.
        // getJSONArray throws a JSONException when that key is missing or is not an array, and the
        // exception leaves parseJson with data unchanged.
        data = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {}.getType());

        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so Gson can build it without an outer instance. Every field is a String: a
     * numeric areaMapAddressCode such as 42 arrives as "42", while the area info bean holds that
     * key as an int.
     */
    public static class DataBean {

        private String areaId;
        private String areaMapAddressCode;
        private String areaName;
        private String areaPath;
        private String color;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaMapAddressCode() {
            return areaMapAddressCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaPath() {
            return areaPath;
        }

        public String getColor() {
            return color;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaMapAddressCode(String areaMapAddressCode) {
            this.areaMapAddressCode = areaMapAddressCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaPath(String areaPath) {
            this.areaPath = areaPath;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
