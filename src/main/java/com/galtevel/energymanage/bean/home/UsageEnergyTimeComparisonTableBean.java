/*
 * Reads list from the top level of the given object into DataBean with Gson.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * The table of the period comparison, one list of cell texts per row.
 */
public class UsageEnergyTimeComparisonTableBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // A missing key leaves list null; a row that is not an array makes Gson throw out of
        // parseJson.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        /**
         * Cells are strings, so numeric cells come through as text.
         */
        private List<List<String>> list;

        public List<List<String>> getList() {
            return list;
        }
    }
}
