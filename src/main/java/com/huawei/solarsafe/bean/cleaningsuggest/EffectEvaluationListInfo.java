/*
 * Decodes a page of evaluation entries: "total" as an int, and the "list" text through Gson into
 * EffectEvaluationInfo objects, as CleanRecording and CleanSuggestListInfo do. A null object makes
 * parseJson return false and leaves both fields as they were. Otherwise both fields are set and it
 * returns true.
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

public class EffectEvaluationListInfo extends BaseEntity {
    public static final String KEY_TOTAL = "total";
    public static final String KEY_LIST = "list";

    private List<EffectEvaluationInfo> effectEvaluationInfos;
    private Gson gson;
    private ServerRet serverRet;
    private int total;

    public List<EffectEvaluationInfo> getEffectEvaluationInfos() {
        return effectEvaluationInfos;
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
        total = profitBackground.optInt(KEY_TOTAL);
        String totalString = profitBackground.optString(KEY_LIST);
        gson = new Gson();
        // The anonymous TypeToken subclass captures List<EffectEvaluationInfo>, so Gson builds
        // that element type; with List.class alone the elements would not be EffectEvaluationInfo
        // objects.
        Type type = new TypeToken<List<EffectEvaluationInfo>>() {
        }.getType();
        effectEvaluationInfos = gson.fromJson(totalString, type);
        return true;
    }

    public void setEffectEvaluationInfos(List<EffectEvaluationInfo> effectEvaluationInfos) {
        this.effectEvaluationInfos = effectEvaluationInfos;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
