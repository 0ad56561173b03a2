/*
 * Entity whose parseJson reads nothing from the given JSON object and returns false, while
 * setServerRet ignores the ServerRet it receives.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class InverterLoseChart extends BaseEntity {
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
