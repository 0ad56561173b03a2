/*
 * Holds an option string and a flag that starts true; both are set and read only through their
 * accessors. parseJson returns false for every input without reading it, so nothing here is filled
 * from JSON.
 */
package com.huawei.solarsafe.bean.alarm;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class StationSourceBean extends BaseEntity {

    public String getOprtion() {
        return oprtion;
    }

    public void setOprtion(String oprtion) {
        this.oprtion = oprtion;
    }

    private String oprtion;

    public boolean isUserStation() {
        return isUserStation;
    }

    public void setUserStation(boolean userStation) {
        isUserStation = userStation;
    }

    private boolean isUserStation = true;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }
}
