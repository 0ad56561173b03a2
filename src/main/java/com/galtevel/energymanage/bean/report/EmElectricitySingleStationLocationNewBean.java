/*
 * Fills data from the "data" array of the response: SafeJson picks the array out and Gson turns it
 * into DataBean entries of id, name and model.
 */
package com.galtevel.energymanage.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * The locations (domains, stations and devices) of a station; "data" holds the list.
 */
public class EmElectricitySingleStationLocationNewBean extends BaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object returns false and keeps the earlier list.
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // The TypeToken gives Gson the element type; without it the entries would come back as
        // maps, and a mismatched entry makes Gson throw.
        data = gson.fromJson(safeJson.optJsonArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private String id;
        private String name;
        private String model;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getModel() {
            return model;
        }
    }
}
