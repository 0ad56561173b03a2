/*
 * Parses one page of households. total is read as an int, and the list array goes to Gson, which
 * fills PoorBean entries by field name. Both fields stay at their defaults before parseJson runs,
 * and each call replaces them.
 */
package com.huawei.solarsafe.bean.poverty;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONObject;

/**
 * Page of poverty relief households.
 */
public class PoorList extends BaseEntity {
    private int total;
    private List<PoorBean> list;

    public int getTotal() {
        return total;
    }

    public List<PoorBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        // total is read separately from the list, and nothing in this class ties it to the list's
        // size.
        total = safeJson.optInt("total");
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<PoorBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    /**
     * Getters only: Gson sets the fields directly by reflection, and any field with no matching
     * key stays null.
     */
    public static class PoorBean {
        private String id;
        private String householdName;
        private String stationCode;
        private String stationName;

        public String getId() {
            return id;
        }

        public String getHouseholdName() {
            return householdName;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }
    }
}
