/*
 * Parses a paged station-state response: total comes from "total", and the entries come from the
 * "list" array, which Gson turns into StationStateInfo objects.
 */
package com.huawei.solarsafe.bean.station;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of stations with their states.
 */
public class StationStateListInfo extends BaseEntity {
    private int total;
    private List<StationStateInfo> stationStateInfos;

    public int getTotal() {
        return total;
    }

    public List<StationStateInfo> getStationStateInfos() {
        return stationStateInfos;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // SafeJson serves the optInt and optJsonArray reads, while Gson converts the array's
        // elements.
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        total = safeJson.optInt("total");
        // The TypeToken keeps List<StationStateInfo> as the target type, so Gson creates typed
        // elements instead of maps.
        stationStateInfos = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<StationStateInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
