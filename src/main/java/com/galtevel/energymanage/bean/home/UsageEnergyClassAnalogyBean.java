/*
 * Maps the whole given object onto DataBean with Gson, so the keys xAxis, list and chartList are
 * read from its top level.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Energy use by class compared between places; the response's data object maps onto DataBean.
 */
public class UsageEnergyClassAnalogyBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // A key missing from the object leaves its list null and extra keys are ignored; a value
        // of the wrong shape makes Gson throw.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private List<String> xAxis;
        /**
         * Each entry is one row of strings, so numbers from the JSON arrive as text.
         */
        private List<List<String>> list;
        private List<List<String>> chartList;

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<List<String>> getList() {
            return list;
        }

        public List<List<String>> getChartList() {
            return chartList;
        }
    }
}
