package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the station management list; the response's data object maps onto StationManegementList.
 */
public class StationManagementListInfo extends BaseEntity {
    private StationManegementList stationManegementList;

    public StationManegementList getStationManegementList() {
        return stationManegementList;
    }

    public void setStationManegementList(StationManegementList stationManegementList) {
        this.stationManegementList = stationManegementList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        stationManegementList = new Gson().fromJson(jsonObject.toString(), StationManegementList.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
