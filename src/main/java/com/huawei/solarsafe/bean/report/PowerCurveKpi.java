/*
 * Holds a PowerCurveData built from JSON with Gson; parseJson fills the field and returns true, or
 * returns false and leaves the field unchanged when given null.
 */
package com.huawei.solarsafe.bean.report;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class PowerCurveKpi extends BaseEntity {
    private PowerCurveData powerCurveData;

    public PowerCurveData getPowerCurveData() {
        return powerCurveData;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        if (jsonObject == null) {
            return false;
        }
        // Gson maps the object's JSON text onto PowerCurveData, and malformed input throws, which
        // parseJson passes on.
        powerCurveData = gson.fromJson(jsonObject.toString(), PowerCurveData.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
