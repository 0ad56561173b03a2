/*
 * Turns the "lowVoltageDetail" array of the object passed to parseJson into nested string lists
 * through Gson, returning false only when the object is null.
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
 * The rows of the low voltage table, each a list of cell texts.
 */
public class LowVoltageDetailBean extends BaseEntity {
    private List<List<String>> lowVoltageDetail;

    public List<List<String>> getLowVoltageDetail() {
        return lowVoltageDetail;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The TypeToken keeps the nested generic type; [["A","1"],["B","2"]] yields two rows of
        // two strings, and bare numbers inside the rows arrive as their text.
        lowVoltageDetail = gson.fromJson(safeJson.optJsonArray("lowVoltageDetail").toString(), new TypeToken<List<List<String>>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }
}
