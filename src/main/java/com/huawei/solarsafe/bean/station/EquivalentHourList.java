/*
 * Turns the ranking response into a list of EquivalentHourInfo. parseJson takes the array under
 * "data", falls back to the one under "list" when that is missing, and hands the array's text to
 * Gson.
 */
package com.huawei.solarsafe.bean.station;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stations ranked by equivalent hours; "data" holds the list.
 */
public class EquivalentHourList extends BaseEntity {
    private List<EquivalentHourInfo> equivalentHourInfoList;

    public List<EquivalentHourInfo> getEquivalentHourInfoList() {
        return equivalentHourInfoList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // optJSONArray gives null when "data" is missing or is not an array, and only that null
        // sends the code to the "list" fallback.
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // EquivalentHourInfo objects rather than maps.
        equivalentHourInfoList = new Gson().fromJson(array.toString(), new TypeToken<List<EquivalentHourInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
