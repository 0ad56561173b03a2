package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Wraps the station management list; the response's data object is StationManegementList's data.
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
        // StationManegementList is the whole reply; BaseEntity hands over its data object.
        stationManegementList = new Gson().fromJson(new JSONObject().put("data", jsonObject).toString(), StationManegementList.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
