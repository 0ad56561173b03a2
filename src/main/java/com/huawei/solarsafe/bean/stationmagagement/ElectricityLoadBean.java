/*
 * Holds a single load value that stays null until set; parseJson ignores its input and returns
 * false, so the value only arrives through the setter.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ElectricityLoadBean extends BaseEntity {
    private Double ElectricityLoadValue;



    public Double getElectricityLoadValue() {
        return ElectricityLoadValue;
    }

    public void setElectricityLoadValue(Double electricityLoadValue) {
        ElectricityLoadValue = electricityLoadValue;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

}
