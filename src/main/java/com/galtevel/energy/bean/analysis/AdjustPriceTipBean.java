/*
 * Deserializes a whole JSON object into one DataBean of summary strings through Gson. parseJson
 * passes the entire object rather than a nested key, so adPowerFactor, forwardActiveCap,
 * forwardReactiveCap and unQualifiedMonths must sit at its top level.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class AdjustPriceTipBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Returns true whenever Gson does not throw. A missing key leaves its field null, and keys
     * with no matching field are ignored.
     */
    @Override
    public boolean parseJson(JSONObject jsonObj) throws Exception {
        Gson gson = new Gson();
        data = gson.fromJson(jsonObj.toString(), new TypeToken<com.galtevel.energy.bean.analysis.AdjustPriceTipBean.DataBean>() {
        }.getType());
        return true;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String adPowerFactor;
        private String forwardActiveCap;
        private String forwardReactiveCap;
        private List<Long> unQualifiedMonths;

        /**
         * Returns the stored text as is, with none of the plain-decimal conversion that
         * AdjustPriceBean.Summarys does, so "1.5E+3" stays "1.5E+3".
         */
        public String getAdPowerFactor() {
            return adPowerFactor;
        }

        public String getForwardActiveCap() {
            return forwardActiveCap;
        }

        public String getForwardReactiveCap() {
            return forwardReactiveCap;
        }

        public List<Long> getUnQualifiedMonths() {
            return unQualifiedMonths;
        }

        public void setAdPowerFactor(String adPowerFactor) {
            this.adPowerFactor = adPowerFactor;
        }

        public void setForwardActiveCap(String forwardActiveCap) {
            this.forwardActiveCap = forwardActiveCap;
        }

        public void setForwardReactiveCap(String forwardReactiveCap) {
            this.forwardReactiveCap = forwardReactiveCap;
        }

        public void setUnQualifiedMonths(List<Long> unQualifiedMonths) {
            this.unQualifiedMonths = unQualifiedMonths;
        }
    }
}
