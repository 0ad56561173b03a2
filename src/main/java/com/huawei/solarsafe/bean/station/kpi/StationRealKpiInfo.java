/*
 * Reads four real-time totals from a response object with SafeJson.optDouble, one key per field,
 * and keeps them for the getters. Until parseJson succeeds, every getter returns 0.0.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * Real-time totals of a group's stations: income, energy today, power and capacity.
 */
public class StationRealKpiInfo extends BaseEntity {
    private double curIncome;
    private double dailyCap;
    private double curPower;
    private double totalInstalledCapacity;

    public double getCurIncome() {
        return curIncome;
    }

    public double getDailyCap() {
        return dailyCap;
    }

    public double getCurPower() {
        return curPower;
    }

    public double getTotalInstalledCapacity() {
        return totalInstalledCapacity;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // On null input parseJson returns false, and the totals keep their earlier values.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // The JSON keys are the field names, and the class records no units, so callers must know
        // the server's units for income, energy and power.
        curIncome = safeJson.optDouble("curIncome");
        dailyCap = safeJson.optDouble("dailyCap");
        curPower = safeJson.optDouble("curPower");
        totalInstalledCapacity = safeJson.optDouble("totalInstalledCapacity");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
