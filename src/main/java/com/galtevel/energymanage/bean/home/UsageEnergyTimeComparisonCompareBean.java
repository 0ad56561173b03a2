/*
 * Reads the two totals from the top level of the given object into DataBean with Gson.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Total energy use of a period and of the compared period, as text ("-" when unknown).
 */
public class UsageEnergyTimeComparisonCompareBean extends BaseEntity {
    /**
     * Null until parseJson succeeds.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object returns false and leaves data unchanged.
        if (jsonObject == null) {
            return false;
        }
        // Missing keys leave null, and a JSON number in either key is stored as its text.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private String standData;
        private String compareData;

        public String getStandData() {
            return standData;
        }

        public String getCompareData() {
            return compareData;
        }
    }
}
