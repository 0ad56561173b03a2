/*
 * Response holder whose parseJson reads only the boolean at data.success and stores it in the
 * outer success field, which isSuccess then returns.
 */
package com.galtevel.energymanage.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class EMEnergyAddAndModifySavePlanBean extends BaseEntity {
    private String buildCode;
    /**
     * parseJson does not touch this field, so it stays null unless setData is called, even though
     * the nested success flag is parsed.
     */
    private DataBean data;
    private Object message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null input returns false without changing success.
        if (jsonObject == null) {
            return false;
        }
        // getJSONObject and getBoolean throw JSONException when data is missing or its success is
        // absent or not readable as a boolean; for {"data":{"success":true}} success becomes true
        // and true is returned.
        JSONObject dataJson = jsonObject.getJSONObject("data");
        success = dataJson.getBoolean("success");
        return true;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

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
}
