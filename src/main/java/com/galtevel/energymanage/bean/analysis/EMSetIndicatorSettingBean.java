/*
 * Reads the reply to an indicator setting save. parseJson takes the nested "data" object and
 * copies its "success" flag into this bean's own success field, which isSuccess then reports. The
 * DataBean field, params and message are set only through their setters, and parseJson leaves them
 * as they were.
 */
package com.galtevel.energymanage.bean.analysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class EMSetIndicatorSettingBean extends BaseEntity  {

    private String buildCode;
    private Object params;
    private DataBean data;
    private boolean success;
    private Object message;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override public boolean isSuccess() {
        return success;
    }

    @Override public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    @Override public void setServerRet(ServerRet retBean) {

    }

    public static class DataBean {

        private boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }


    @Override public boolean parseJson(JSONObject data) throws Exception {
        if(data == null){
            return false;
        }
        // Both getJSONObject and getBoolean throw JSONException when the key is absent, so a reply
        // without data.success fails with an exception rather than with a false result.
        JSONObject object = data.getJSONObject("data");
        this.success = object.getBoolean("success");
        return true;
    }
}
