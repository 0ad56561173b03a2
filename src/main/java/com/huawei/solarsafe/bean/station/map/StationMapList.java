/*
 * Builds the list of StationForMapInfo for the map from a response. parseJson reads the array
 * under "data", falls back to the one under "list", and lets Gson convert it.
 */
package com.huawei.solarsafe.bean.station.map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stations to place on the map; "data" holds the list.
 */
public class StationMapList extends BaseEntity {
    private List<StationForMapInfo> stationMapLists;

    public List<StationForMapInfo> getStationMapLists() {
        return stationMapLists;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // optJSONArray returns null for a missing or non-array "data", and that null triggers the
        // fallback.
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        // The TypeToken carries the element type, so Gson yields StationForMapInfo objects.
        stationMapLists = new Gson().fromJson(array.toString(), new TypeToken<List<StationForMapInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
