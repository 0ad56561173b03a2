/*
 * Reads a total count and a "list" array of per-device dispersion entries from a response object.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of the dispersion of each string inverter or DC combiner box.
 */
public class DispersionListInfo extends BaseEntity {
    private int total;
    private List<EquipmentDispersionInfo> dispersionInfos;

    public int getTotal() {
        return total;
    }

    public List<EquipmentDispersionInfo> getDispersionInfos() {
        return dispersionInfos;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        // Unlike the device type and status lists, this reads only "list" and never a "data"
        // array; total is stored as sent and is not checked against the list size.
        total = safeJson.optInt("total");
        // Each entry becomes an EquipmentDispersionInfo by field name, and the whole list is
        // replaced on every parse.
        dispersionInfos = new Gson().fromJson(safeJson.optJsonArray("list").toString(),
                new TypeToken<List<EquipmentDispersionInfo>>() {
                }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
