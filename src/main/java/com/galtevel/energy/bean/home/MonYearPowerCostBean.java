/*
 * Turns the object passed to parseJson into a DataBean of x-axis labels and an lyAxis block
 * holding two string series, using Gson on the whole object; a null object returns false.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * A station's monthly or yearly power use and cost; the response's data object maps onto
 * DataBean.
 */
public class MonYearPowerCostBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private List<String> xAxis;
        /**
         * Read from the JSON key lyAxis; if it is absent this stays null, so check getLyAxis()
         * before reading its series.
         */
        private LyAxisBean lyAxis;

        public List<String> getXAxis() {
            return xAxis;
        }

        public LyAxisBean getLyAxis() {
            return lyAxis;
        }

        public static class LyAxisBean {
            /**
             * Values are Strings, so Gson takes quoted text or bare numbers: 12.5 is stored as
             * "12.5".
             */
            private List<String> usePower;
            private List<String> useCost;

            public List<String> getUsePower() {
                return usePower;
            }

            public List<String> getUseCost() {
                return useCost;
            }
        }
    }
}
