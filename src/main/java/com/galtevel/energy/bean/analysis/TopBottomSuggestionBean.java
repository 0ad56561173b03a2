/*
 * Parses a cost summary from the top level of the JSON object it is given, not from a nested
 * "data" key. The result is one DataBean holding five cost figures as doubles and a nested
 * suggestion text read from the key "1", with Gson mapping keys to field names.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class TopBottomSuggestionBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        // Because the whole object goes to Gson, the cost keys must sit at its top level. Keys
        // with no matching field are ignored, and missing cost keys leave the doubles at 0.0. This
        // TypeToken carries no generic type, so it gives the same result as DataBean.class.
        data = gson.fromJson(jsonObject.toString(), new TypeToken<DataBean>() {
        }.getType());
        return true;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The ServerRet passed in is neither stored nor read.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public static class DataBean {

        private double flatPowerCost;
        private double peakPowerCost;
        private double pointPowerCost;
        private double saveCost;
        private SuggestBean suggest;
        private double valleyPowerCost;

        public double getFlatPowerCost() {
            return flatPowerCost;
        }

        public double getPeakPowerCost() {
            return peakPowerCost;
        }

        public double getPointPowerCost() {
            return pointPowerCost;
        }

        public double getSaveCost() {
            return saveCost;
        }

        public SuggestBean getSuggest() {
            return suggest;
        }

        public double getValleyPowerCost() {
            return valleyPowerCost;
        }

        public void setFlatPowerCost(double flatPowerCost) {
            this.flatPowerCost = flatPowerCost;
        }

        public void setPeakPowerCost(double peakPowerCost) {
            this.peakPowerCost = peakPowerCost;
        }

        public void setPointPowerCost(double pointPowerCost) {
            this.pointPowerCost = pointPowerCost;
        }

        public void setSaveCost(double saveCost) {
            this.saveCost = saveCost;
        }

        public void setSuggest(SuggestBean suggest) {
            this.suggest = suggest;
        }

        public void setValleyPowerCost(double valleyPowerCost) {
            this.valleyPowerCost = valleyPowerCost;
        }

        /**
         * Reading the text takes getSuggest() then getSuggestion1(); getSuggest() is null when the
         * JSON has no "suggest" key.
         */
        public static class SuggestBean {

            // Value stored under the JSON key "1"
            @SerializedName("1")
            private String suggestion1;

            public String getSuggestion1() {
                return suggestion1;
            }

            public void setSuggestion1(String suggestion1) {
                this.suggestion1 = suggestion1;
            }
        }
    }
}
