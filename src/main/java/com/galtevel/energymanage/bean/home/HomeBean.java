/*
 * BaseEntity subclass with no fields; its parseJson ignores the input and returns false every
 * time.
 */
package com.galtevel.energymanage.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class HomeBean extends BaseEntity {


    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
