/*
 * Turns an energy-flow response into a StationEnergyFlowBeanList by handing the whole JSON object
 * to Gson; setServerRet ignores the return code.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * 电站系统流程类
 */

public class StationEnergyFlowInfo extends BaseEntity {

    /**电站系统流程图*/
    private StationEnergyFlowBeanList stationEnergyFlowBeanList;

    public StationEnergyFlowBeanList getStationEnergyFlowBeanList() {
        return stationEnergyFlowBeanList;
    }

    public void setStationEnergyFlowBeanList(StationEnergyFlowBeanList stationEnergyFlowBeanList) {
        this.stationEnergyFlowBeanList = stationEnergyFlowBeanList;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Returns false and leaves the list as it was when the object is null or has no
        // descriptions key; otherwise the entire object, not just descriptions, is serialized and
        // reparsed, so the top-level stationCombineType is read as well.
        if (jsonObject != null && jsonObject.has("descriptions")) {
            Gson gson = new Gson();
            stationEnergyFlowBeanList = gson.fromJson(jsonObject.toString(), StationEnergyFlowBeanList.class);
            return true;
        }
        return false;
    }
}
