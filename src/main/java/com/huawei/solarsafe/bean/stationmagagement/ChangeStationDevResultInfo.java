/*
 * Carries a ChangeStationDevResultBean together with an int pos, both filled only through their
 * setters.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ChangeStationDevResultInfo extends BaseEntity{
    private ChangeStationDevResultBean changeStationDevResultBean;
    private int pos;

    public ChangeStationDevResultBean getChangeStationDevResultBean() {
        return changeStationDevResultBean;
    }

    public int getPos() {
        return pos;
    }

    public void setChangeStationDevResultBean(ChangeStationDevResultBean changeStationDevResultBean) {
        this.changeStationDevResultBean = changeStationDevResultBean;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Returns false without reading json, so the held bean stays null unless
     * setChangeStationDevResultBean was called, and pos stays 0 until setPos.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
