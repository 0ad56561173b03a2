/*
 * Fills four doubles from the keys now, day, month and year of the object passed to parseJson,
 * reading them through SafeJson. The server envelope is not kept.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * The power now and the energy of the day, month and year for the home banner.
 */
public class BannerPanelPowerBean extends BaseEntity {
    private double now;
    private double day;
    private double month;
    private double year;

    public double getNow() {
        return now;
    }

    public double getDay() {
        return day;
    }

    public double getMonth() {
        return month;
    }

    public double getYear() {
        return year;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Only null input returns false. Any non-null object counts as a success, whatever keys it
        // has.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // Each value is whatever SafeJson.optDouble yields for its key, including when the key is
        // missing.
        now = safeJson.optDouble("now");
        day = safeJson.optDouble("day");
        month = safeJson.optDouble("month");
        year = safeJson.optDouble("year");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
