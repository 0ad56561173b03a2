/*
 * Parses a device lookup reply. exits and boundStation are read through SafeJson, while the "dev"
 * object and the "subDevs" array go through Gson into SubDev and SubDev[].
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A device found by its ESN: the device, the devices under it, whether it exists and whether it
 * is bound to a station already.
 */
public class DevInfo extends BaseEntity {
    private boolean exits;
    private boolean boundStation;
    private SubDev dev;
    private SubDev[] subDevs;

    public boolean isExits() {
        return exits;
    }

    public boolean isBoundStation() {
        return boundStation;
    }

    public SubDev getDev() {
        return dev;
    }

    public SubDev[] getSubDevs() {
        return subDevs;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The key is spelled "exits", like the field, so both must change together.
        exits = safeJson.optBoolean("exits");
        boundStation = safeJson.optBoolean("boundStation");
        JSONObject devObject = jsonObject.optJSONObject("dev");
        // A missing or non-object "dev" leaves dev null rather than a blank SubDev, so callers can
        // detect its absence.
        dev = devObject == null ? null : gson.fromJson(devObject.toString(), SubDev.class);
        JSONArray subDevArray = jsonObject.optJSONArray("subDevs");
        // Likewise, subDevs is null when the array is absent, while an empty array gives a
        // zero-length SubDev[].
        subDevs = subDevArray == null ? null : gson.fromJson(subDevArray.toString(), SubDev[].class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
