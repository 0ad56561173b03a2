/*
 * Satisfies the BaseEntity contract without holding data: setServerRet keeps nothing, and
 * parseJson reads nothing and always returns false.
 */
package com.galtevel.energy.bean;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class StateBean extends BaseEntity {

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }
}
