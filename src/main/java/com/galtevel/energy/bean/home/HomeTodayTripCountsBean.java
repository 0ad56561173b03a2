/*
 * Parses the "data" array of the object passed to parseJson into a list of integers, returning
 * false only when that object is null.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * How many trips happened today; "data" holds the counts.
 */
public class HomeTodayTripCountsBean extends BaseEntity {
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        JSONArray array = new SafeJson(jsonObject).optJsonArray("data");
        // The anonymous TypeToken subclass keeps the generic type List<Integer>, which erasure
        // would otherwise drop; for example [3,0,5] becomes a three-element list.
        data = new Gson().fromJson(array.toString(), new TypeToken<List<Integer>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
