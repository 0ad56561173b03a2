/*
 * Turns one response object into a page: parseJson reads pageCount and maps the list array onto
 * UpdateListInfo items with Gson. A null object returns false and leaves both fields unset.
 * setServerRet does nothing.
 */
package com.huawei.solarsafe.bean.update;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of device upgrades.
 */
public class UpdateListBean extends BaseEntity {
    private int pageCount;
    private List<UpdateListInfo> updateBeenList;

    public int getPageCount() {
        return pageCount;
    }

    public List<UpdateListInfo> getUpdateBeenList() {
        return updateBeenList;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        pageCount = safeJson.optInt("pageCount");
        // The anonymous TypeToken subclass keeps the List<UpdateListInfo> type at runtime. With a
        // raw List type, Gson would build generic maps instead of UpdateListInfo objects.
        updateBeenList = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<UpdateListInfo>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
