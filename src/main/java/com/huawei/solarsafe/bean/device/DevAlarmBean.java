/*
 * Parses an alarm response by mapping the whole JSON object onto DevAlarmInfo with Gson, and keeps
 * the server status passed to setServerRet so callers can read it later.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class DevAlarmBean extends BaseEntity {
    private DevAlarmInfo devAlarmInfo;
    private ServerRet mServerRet;

    public DevAlarmInfo getDevAlarmInfo() {
        return devAlarmInfo;
    }

    public ServerRet getServerRet() {
        return mServerRet;
    }

    @Override
    public boolean parseJson(JSONObject jsonUserInfo) throws Exception {
        // A null object is reported as a failure, and devAlarmInfo keeps whatever value it had
        // before.
        if (jsonUserInfo == null) {
            return false;
        } else {
            Gson gson = new Gson();
            String json = jsonUserInfo.toString();
            // The top-level fields are mapped directly; Gson errors propagate out of parseJson.
            devAlarmInfo = gson.fromJson(json, DevAlarmInfo.class);
            return true;
        }
    }

    public void setDevAlarmInfo(DevAlarmInfo devAlarmInfo) {
        this.devAlarmInfo = devAlarmInfo;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        // Unlike the booster beans, this one keeps the status so getServerRet can return it.
        mServerRet = serverRet;
    }


}
