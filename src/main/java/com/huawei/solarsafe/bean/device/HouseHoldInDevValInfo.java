/*
 * Wraps a single HouseHoldInDevValbean, which is filled only through its setter, because parseJson
 * returns false without reading its argument and setServerRet ignores what it is given.
 */
package com.huawei.solarsafe.bean.device;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class HouseHoldInDevValInfo extends BaseEntity {


    /**
     * Stays null until setHouseHoldInDevValbean is called.
     */
    private HouseHoldInDevValbean houseHoldInDevValbean;

    public HouseHoldInDevValbean getHouseHoldInDevValbean() {
        return houseHoldInDevValbean;
    }

    public void setHouseHoldInDevValbean(HouseHoldInDevValbean houseHoldInDevValbean) {
        this.houseHoldInDevValbean = houseHoldInDevValbean;
    }

    @Override
    public boolean parseJson(JSONObject data) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
