/*
 * Fills list from the "list" array of the response: SafeJson picks the array out, and Gson turns
 * its text into SuggestionItemBean objects.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The energy saving suggestions of a station.
 */
public class SuggestionListBean extends BaseEntity {
    private List<SuggestionItemBean> list;

    public List<SuggestionItemBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object returns false and leaves any earlier list in place.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The TypeToken carries the element type, without which Gson would build plain maps; a
        // mismatched item makes Gson throw out of parseJson.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<SuggestionItemBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
