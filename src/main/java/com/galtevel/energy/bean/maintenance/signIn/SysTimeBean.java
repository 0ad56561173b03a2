/*
 * Reads a single long "time" from the object passed to parseJson through SafeJson, returning false
 * for a null object and leaving the previous value in place.
 */
package com.galtevel.energy.bean.maintenance.signIn;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import org.json.JSONObject;

/**
 * The server's time, in epoch milliseconds.
 */
public class SysTimeBean extends BaseEntity {
    private long time;

    public long getTime() {
        return time;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // A long is needed: millisecond values such as 1700000000000 exceed int's range.
        time = safeJson.optLong("time");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
