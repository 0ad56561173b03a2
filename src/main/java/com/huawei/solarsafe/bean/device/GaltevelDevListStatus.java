/*
 * Parses a list of device statuses from a response into GaltevelDevStatus entries, each holding a
 * device id and its status text.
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
 * Connection status of a list of devices; "data" holds the list.
 */
public class GaltevelDevListStatus extends BaseEntity {
    private List<GaltevelDevStatus> list;

    public List<GaltevelDevStatus> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // Uses the same lookup as DevTypeListInfo: a "data" array first, else a "list" array read
        // from this same object.
        JSONArray array = jsonObject.optJSONArray("data");
        if (array == null) {
            array = new SafeJson(jsonObject).optJsonArray("list");
        }
        // Every parse replaces list.
        list = new Gson().fromJson(array.toString(), new TypeToken<List<GaltevelDevStatus>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    /**
     * Gson matches fields to keys by name, so devRuningStatus must keep this spelling to match the
     * server's key.
     */
    public static class GaltevelDevStatus {
        private String devId;
        private String devRuningStatus;

        public String getDevId() {
            return devId;
        }

        public String getDevRuningStatus() {
            return devRuningStatus;
        }
    }
}
