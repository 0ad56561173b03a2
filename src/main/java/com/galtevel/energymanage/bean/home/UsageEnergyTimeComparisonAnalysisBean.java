/*
 * Reads standData and compareData from the top level of the given object into DataBean with Gson.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Energy use of a period and of the compared period, point by point.
 */
public class UsageEnergyTimeComparisonAnalysisBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null object gives false and keeps the earlier data.
        if (jsonObject == null) {
            return false;
        }
        // Gson ignores any other keys of the object.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        /**
         * These are strings, so JSON numbers arrive as their text, and a missing key leaves the
         * list null.
         */
        private List<String> standData;
        private List<String> compareData;

        public List<String> getStandData() {
            return standData;
        }

        public List<String> getCompareData() {
            return compareData;
        }
    }
}
