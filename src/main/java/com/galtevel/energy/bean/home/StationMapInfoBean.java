/*
 * Parses a station-detail response: the whole JSON object is mapped by Gson into one
 * StationMapInfoItem, while the server result arrives separately through setServerRet and is kept
 * as retCode.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;

import org.json.JSONObject;

public class StationMapInfoBean extends BaseEntity implements Serializable {

    /**
     * 创建一个值，相当于签名的作用
     */
    private static final long serialVersionUID = 7398966183546069254L;


    private StationMapInfoItem stationMapInfoItem;

    public ServerRet getRetCode() {
        return retCode;
    }

    public StationMapInfoItem getStationMapInfoItem() {
        return stationMapInfoItem;
    }

    private ServerRet retCode;
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // A null object returns false and leaves any earlier item in place.
        if (json == null) {
            return false;
        }

        // The object is turned back into text because Gson reads from a string here; any Gson
        // parse error propagates out of parseJson.
        String dataString = json.toString();

        stationMapInfoItem = GsonProvider.getGson().fromJson(dataString, StationMapInfoItem.class);
        return true;
    }
    @Override
    public void setServerRet(ServerRet serverRet) {
        this.retCode = serverRet;
    }
}
