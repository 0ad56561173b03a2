/*
 * Parses a load analysis by handing the whole object given to parseJson to Gson, which fills a
 * DataBean field by field. The server envelope from the base class is dropped, because
 * setServerRet does nothing. Every value is kept as a string and the three arrays are string
 * lists, so any arithmetic needs its own parsing.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * A transformer's load analysis; the response's data object maps onto DataBean. Values come as
 * text; the arrays hold the daily average and maximum loads.
 */
public class InverterLoadBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input reports failure and leaves data as it was.
        if (jsonObject == null) {
            return false;
        }
        // A new Gson is made on each call. Malformed JSON, or a key holding the wrong shape,
        // throws JsonSyntaxException out of parseJson, which its signature allows. Unknown keys
        // are ignored and missing ones stay null, so even {} yields a DataBean and true.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private String maxLoad;
        private String maxLoadHappenTime;
        private String avgLoad;
        private String avgLoadRate;
        private String cap;
        private String optimalLoadRateInterval;
        private String transformerAnalysis;
        private String multiTransformerAnalysis;
        /**
         * Null when its key is missing. The entries are text, like the single fields.
         */
        private List<String> avgLoadArray;
        private List<String> maxLoadArray;
        private List<String> maxLoadTimeArray;

        public String getMaxLoad() {
            return maxLoad;
        }

        public String getMaxLoadHappenTime() {
            return maxLoadHappenTime;
        }

        public String getAvgLoad() {
            return avgLoad;
        }

        public String getAvgLoadRate() {
            return avgLoadRate;
        }

        public String getCap() {
            return cap;
        }

        public String getOptimalLoadRateInterval() {
            return optimalLoadRateInterval;
        }

        public String getTransformerAnalysis() {
            return transformerAnalysis;
        }

        public String getMultiTransformerAnalysis() {
            return multiTransformerAnalysis;
        }

        public List<String> getAvgLoadArray() {
            return avgLoadArray;
        }

        public List<String> getMaxLoadArray() {
            return maxLoadArray;
        }

        /**
         * When each maximum load of maxLoadArray happened.
         */
        public List<String> getMaxLoadTimeArray() {
            return maxLoadTimeArray;
        }
    }
}
