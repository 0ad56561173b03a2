/*
 * Reads four integer counts straight from the object passed to parseJson through SafeJson,
 * overwriting the fields on each call; a null object returns false and leaves earlier values in
 * place.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Transformer load totals: all, those above 60% and 100% load and the unbalanced ones.
 */
public class LoadMonitoringInfo extends BaseEntity {
    private int totalNum;
    private int overPower60;
    private int overPower100;
    private int imBlanceNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getOverPower60() {
        return overPower60;
    }

    public int getOverPower100() {
        return overPower100;
    }

    public int getImBlanceNum() {
        return imBlanceNum;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // Keys must match exactly, including imBlanceNum:
        // {"totalNum":20,"overPower60":5,"overPower100":1,"imBlanceNum":2} fills the four fields
        // with 20, 5, 1 and 2.
        totalNum = safeJson.optInt("totalNum");
        overPower60 = safeJson.optInt("overPower60");
        overPower100 = safeJson.optInt("overPower100");
        imBlanceNum = safeJson.optInt("imBlanceNum");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
