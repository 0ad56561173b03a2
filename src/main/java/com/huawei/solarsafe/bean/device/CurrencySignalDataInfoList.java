/*
 * Parses a general-purpose device's signal list with Gson, taking the array from the "data" key
 * first and from "list" only when that fails.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signals of a general-purpose device; "data" holds the list.
 */
public class CurrencySignalDataInfoList extends BaseEntity {
    private List<CurrencySignalDataInfo> list;

    public List<CurrencySignalDataInfo> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // org.json's optJSONArray gives null when the key is missing or not an array, so
        // {"list":[...]} falls through to the second lookup, while a "data" array wins when both
        // keys exist.
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        list = new Gson().fromJson(array.toString(), new TypeToken<List<CurrencySignalDataInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
