/*
 * Reads three integer counts from the object passed to parseJson through SafeJson, replacing
 * earlier values on each call; a null object returns false and changes nothing.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Voltage totals: transformers, those above +10% and those below -10%.
 */
public class LowVoltageGeneralBean extends BaseEntity {
    private int totalNum;
    private int overVoltage10;
    private int lowVoltageUnder10;

    public int getTotalNum() {
        return totalNum;
    }

    public int getOverVoltage10() {
        return overVoltage10;
    }

    public int getLowVoltageUnder10() {
        return lowVoltageUnder10;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // For example {"totalNum":30,"overVoltage10":4,"lowVoltageUnder10":2} gives 30, 4 and 2;
        // the keys must match these spellings exactly.
        totalNum = safeJson.optInt("totalNum");
        overVoltage10 = safeJson.optInt("overVoltage10");
        lowVoltageUnder10 = safeJson.optInt("lowVoltageUnder10");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
