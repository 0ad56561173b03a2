/*
 * Reads one yes/no flag from a server JSON reply into ipCanUse and discards the server result.
 */
package com.galtevel.energy.bean;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class CheckIpBean extends BaseEntity{
    private boolean ipCanUse;

    public boolean isIpCanUse() {
        return ipCanUse;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)
            return false;
        // optBoolean yields false when the key is missing or not a boolean, so such a reply leaves
        // isIpCanUse false.
        ipCanUse = jsonObject.optBoolean("commercial");
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
