/*
 * Parses a paged fault result from the object given to parseJson: SafeJson supplies total and Gson
 * turns the "list" array into FaultItemBean objects; a null object returns false and leaves the
 * fields untouched.
 */
package com.galtevel.energy.bean.maintenance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of faults.
 */
public class FaultListBean extends BaseEntity {
    private int total;
    private List<FaultItemBean> list;

    public int getTotal() {
        return total;
    }

    public List<FaultItemBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        total = safeJson.optInt("total");
        // The anonymous TypeToken carries List<FaultItemBean> past erasure, so entries come back
        // typed; each call replaces list rather than appending to it.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<FaultItemBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
