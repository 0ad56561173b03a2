/*
 * Reads five poverty-relief counters from a response object into int fields through SafeJson, one
 * key per field, and exposes them through getters. Until parseJson runs, every getter returns 0.
 */
package com.huawei.solarsafe.bean.station;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Poverty relief counts: towns, villages, households, and completed and uncompleted stations.
 */
public class PoorCompleteInfo extends BaseEntity {
    private int town;
    private int village;
    private int household;
    private int completed;
    private int uncompleted;

    public int getTown() {
        return town;
    }

    public int getVillage() {
        return village;
    }

    public int getHousehold() {
        return household;
    }

    public int getCompleted() {
        return completed;
    }

    public int getUncompleted() {
        return uncompleted;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object yields false and leaves every count at its previous value, which is 0 on a
        // fresh instance.
        if (jsonObject == null) {
            return false;
        }
        // Each key name equals its field name, so a renamed key on the server leaves that count at
        // whatever SafeJson gives for a missing key.
        SafeJson safeJson = new SafeJson(jsonObject);
        town = safeJson.optInt("town");
        village = safeJson.optInt("village");
        household = safeJson.optInt("household");
        completed = safeJson.optInt("completed");
        uncompleted = safeJson.optInt("uncompleted");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
