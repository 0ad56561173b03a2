/*
 * Reads one page of cars: total from the key total and the array under list, which Gson maps to
 * CarItemBean entries.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of maintenance cars.
 */
public class CarListBean extends BaseEntity {
    private int total;
    private List<CarItemBean> list;

    public int getTotal() {
        return total;
    }

    public List<CarItemBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input returns false and keeps the previous total and list.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        total = safeJson.optInt("total");
        // The array is turned back into text and given to Gson. The anonymous TypeToken subclass
        // keeps the element type, which a plain List.class would lose to erasure, leaving maps
        // instead of CarItemBean objects.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<CarItemBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
