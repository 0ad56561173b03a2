/*
 * Decodes a page of clean suggestions the same way CleanRecording decodes records: "total" as an
 * int and the "list" text through Gson into CleanSuggestInfo entries. parseJson returns false only
 * for a null object; otherwise it sets both fields and returns true. The list can come back null
 * when its text is null or empty, since Gson returns null for such input.
 */
package com.huawei.solarsafe.bean.cleaningsuggest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class CleanSuggestListInfo extends BaseEntity {

    public static final String KEY_TOTAL = "total";
    public static final String KEY_LIST = "list";
    private List<CleanSuggestInfo> cleanSuggestInfos;
    private Gson gson;
    private ServerRet serverRet;
    private int total;

    public List<CleanSuggestInfo> getCleanSuggestInfos() {
        return cleanSuggestInfos;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }

        SafeJson profitBackground = new SafeJson(jsonObject);
        // total is read from its own key, so it can differ from the size of the parsed list.
        total = profitBackground.optInt(KEY_TOTAL);
        String totalString = profitBackground.optString(KEY_LIST);
        gson = new Gson();
        Type type = new TypeToken<List<CleanSuggestInfo>>() {
        }.getType();
        cleanSuggestInfos = gson.fromJson(totalString, type);
        return true;
    }

    public void setCleanSuggestInfos(List<CleanSuggestInfo> cleanSuggestInfos) {
        this.cleanSuggestInfos = cleanSuggestInfos;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
