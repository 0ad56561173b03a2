/*
 * Wraps one BindStationToGroud behind a getter and setter so it can be passed around as a
 * BaseEntity.
 */
package com.huawei.solarsafe.bean.common;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class BindStationToGroudBase extends BaseEntity {

    private BindStationToGroud bindStationToGroud;

    public BindStationToGroud getBindStationToGroud() {
        return bindStationToGroud;
    }

    public void setBindStationToGroud(BindStationToGroud bindStationToGroud) {
        this.bindStationToGroud = bindStationToGroud;
    }

    /**
     * Parses nothing and always returns false, so the wrapped object is filled only through
     * setBindStationToGroud. setServerRet below also ignores its argument.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
