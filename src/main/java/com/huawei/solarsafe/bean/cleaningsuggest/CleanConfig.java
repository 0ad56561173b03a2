/*
 * Builds a cleaning configuration from a response object. Gson turns the "list" text under
 * "setting" into SettingInfo entries, and the first element of the "list" array under "lastCost"
 * supplies the latest cost and time. parseJson returns true once these are read, while a null
 * object returns false and leaves every field as it was.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CleanConfig extends BaseEntity {

    private Gson gson;

    private ServerRet serverRet;
    private List<SettingInfo> settingInfos;

    private String cleanCost;
    private long cleanTime;

    public String getCleanCost() {
        return cleanCost;
    }

    public long getCleanTime() {
        return cleanTime;
    }

    public ServerRet getServerRet() {
        return serverRet;
    }

    public List<SettingInfo> getSettingInfos() {
        return settingInfos;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        gson = new Gson();
        SafeJson profitBackground = new SafeJson(jsonObject);
        Type type = new TypeToken<List<SettingInfo>>() {
        }.getType();
        // The list is fetched as JSON text and parsed again by Gson, so SettingInfo's field names
        // must match the keys of each entry.
        settingInfos = gson.fromJson(profitBackground.optJsonObject("setting").getString("list"), type);
        JSONArray lastCostList = profitBackground.optJsonObject("lastCost").optJSONArray("list");
        // Only index 0 is read, and JSONArray.optJSONObject yields null for an empty array, so an
        // empty list takes the same path as a missing one.
        JSONObject lastCostJson = lastCostList == null ? null : lastCostList.optJSONObject(0);
        // When no entry exists only cleanCost is set, so cleanTime keeps its prior value, which is
        // 0 on a fresh object.
        if (lastCostJson != null) {
            cleanCost = lastCostJson.optString("cost");
            cleanTime = lastCostJson.optLong("nowTime");
        } else {
            // No cost yet: the same text the server sends for a null cost, shown as "-".
            cleanCost = "null";
        }
        return true;
    }

    public void setCleanCost(String cleanCost) {
        this.cleanCost = cleanCost;
    }

    public void setCleanTime(long cleanTime) {
        this.cleanTime = cleanTime;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setSettingInfos(List<SettingInfo> settingInfos) {
        this.settingInfos = settingInfos;
    }
}
