/*
 * Parses the device type list from a response object with Gson into DevType items of id, name and
 * languageKey.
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
 * The device types the server knows; "data" holds them under "list", as the device tab reads them.
 */
public class DevTypeListInfo extends BaseEntity {
    private List<DevType> devTypes;

    public List<DevType> getDevTypes() {
        return devTypes;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // A "data" array on the given object is used first; only when it is missing or not an
        // array does the code fall back to a "list" array on the same object, not one inside
        // "data".
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        // Each parse replaces devTypes; Gson fills DevType by matching field names to JSON keys,
        // so renaming a field stops it being filled.
        devTypes = new Gson().fromJson(array.toString(), new TypeToken<List<DevType>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DevType {
        private int id;
        private String name;
        private String languageKey;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLanguageKey() {
            return languageKey;
        }
    }
}
