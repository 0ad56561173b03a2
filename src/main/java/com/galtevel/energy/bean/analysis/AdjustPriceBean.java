/*
 * Turns a JSON response that holds a "list" array and a "summarys" object into typed objects.
 * parseJson reads the array twice, once through Gson into ListBean rows and once through
 * CollectionJsonUtils into string maps. It then reads the summary object into Summarys and keeps
 * all three results in fields that the getters return. Summarys getters give numeric strings back
 * in plain decimal form and fall back to the raw text. Gson fills every nested class by field
 * name, so the field names are also the JSON keys.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the three results of the last successful parseJson call; before parseJson runs, every
 * getter returns null.
 */
public class AdjustPriceBean extends BaseEntity {

    private List<DataBean.ListBean> data;
    /**
     * Built from the same "list" array as data, but held as maps from key to string instead of
     * typed rows.
     */
    private List<Map<String, String>> listMap;
    private Summarys summarys;

    public List<DataBean.ListBean> getData() {
        return data;
    }

    public List<Map<String, String>> getListMap() {
        return listMap;
    }

    public Summarys getSummarys() {
        return summarys;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Both keys are required: org.json's getJSONArray and getJSONObject throw if "list" is missing
     * or not an array, or if "summarys" is missing or not an object, and the exception leaves this
     * method. Fields are assigned in order, so a failure on "summarys" leaves data and listMap
     * already replaced while summarys keeps its earlier value. It returns true on every path that
     * does not throw.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        Gson gson = new Gson();
        // Turning the JSONArray back into text lets Gson parse it. The anonymous TypeToken
        // subclass keeps the generic element type; a raw List.class would leave each element as a
        // Gson map instead of a ListBean.
        data = gson.fromJson(json.getJSONArray("list").toString(), new TypeToken<List<DataBean.ListBean>>() {
        }.getType());
        // Reads the same JSONArray a second time, separately from the Gson pass above, so the
        // typed rows and the maps both come from one source.
        listMap = CollectionJsonUtils.jsonArrayToMapList(json.getJSONArray("list"));
        // Summarys has no type parameters, so Summarys.class would give the same result here. The
        // JSON keys must match the Summarys field names exactly, and Gson ignores keys that have
        // no matching field.
        summarys = gson.fromJson(json.getJSONObject("summarys").toString(), new TypeToken<Summarys>() {
        }.getType());
        return true;
    }

    public void setData(List<DataBean.ListBean> data) {
        this.data = data;
    }

    public void setSummarys(Summarys summarys) {
        this.summarys = summarys;
    }

    /**
     * The summary figures are held as strings, so a value that is absent or not a number still
     * deserializes instead of failing; Gson stores a JSON number in these fields as its text.
     */
    public static class Summarys implements Serializable{

        private String adPowerFactor;
        private String forwardActiveCap;
        private String forwardReactiveCap;
        /**
         * Each month is a long; a missing key leaves the list null rather than empty.
         */
        private List<Long> unQualifiedMonths;

        /**
         * BigDecimal.toPlainString drops exponent notation: "9.5E-1" gives "0.95" and "1.5E+3"
         * gives "1500". A null field makes the constructor throw NullPointerException, and text
         * such as "--" makes it throw NumberFormatException. Both are caught and the stored value
         * is returned unchanged, so null stays null.
         */
        public String getAdPowerFactor() {
            try {
                return new BigDecimal(adPowerFactor).toPlainString();
            }catch (Exception e){
                return adPowerFactor;
            }
        }

        /**
         * Same conversion and fallback as getAdPowerFactor; trailing zeros are kept, so "12.50"
         * stays "12.50".
         */
        public String getForwardActiveCap() {
            try {
                return new BigDecimal(forwardActiveCap).toPlainString();
            }catch (Exception e){
                return forwardActiveCap;
            }
        }

        /**
         * Same as the other two getters; a value with a leading or trailing space fails to parse
         * and is returned as stored.
         */
        public String getForwardReactiveCap() {
            try {
                return new BigDecimal(forwardReactiveCap).toPlainString();
            }catch (Exception e){
                return forwardReactiveCap;
            }
        }

        public List<Long> getUnQualifiedMonths() {
            return unQualifiedMonths;
        }

        /**
         * Setters store the text as given; the plain-decimal conversion is redone on every get
         * call, not here.
         */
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

    /**
     * Outer wrapper for a list of rows. parseJson deserializes the array straight into
     * List<ListBean>, so it creates no DataBean and uses this class only as the scope of ListBean.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the "list" array. Fields typed Object receive whatever Gson's default mapping
         * gives for the JSON value: a Double for a number, a String for text, a map for an object
         * and null for JSON null. Callers must check the runtime type before casting.
         */
        public static class ListBean {
            private Object adPowerCosts;
            /**
             * The primitive fields (this float, the doubles and collectTime) read 0 when the key
             * is absent, so 0 cannot be told apart from a missing value.
             */
            private float adPowerCostsDevition;
            private double adPowerFactor;
            private Object avgLoad;

            public Object getAdPowerCosts() {
                return adPowerCosts;
            }

            public float getAdPowerCostsDevition() {
                return adPowerCostsDevition;
            }

            public double getAdPowerFactor() {
                return adPowerFactor;
            }

            public Object getAvgLoad() {
                return avgLoad;
            }

            public Object getBasicPowerCosts() {
                return basicPowerCosts;
            }

            public long getCollectTime() {
                return collectTime;
            }

            public Object getConnect() {
                return connect;
            }

            public Object getDbShardingId() {
                return dbShardingId;
            }

            public Object getDevTypeId() {
                return devTypeId;
            }

            public Object getDomainId() {
                return domainId;
            }

            public Object getElcefficiency() {
                return elcefficiency;
            }

            public Object getFmtCollectTimeStr() {
                return fmtCollectTimeStr;
            }

            public double getForwardReactiveCap() {
                return forwardReactiveCap;
            }

            public Object getIndustrialValueAddedEc() {
                return industrialValueAddedEc;
            }

            public Object getMaxLoad() {
                return maxLoad;
            }

            public Object getMinLoad() {
                return minLoad;
            }

            public Object getOrNum() {
                return orNum;
            }

            public Object getPerProductionEc() {
                return perProductionEc;
            }

            public Object getPerProductionPc() {
                return perProductionPc;
            }

            public Object getPlanPower() {
                return planPower;
            }

            public Object getPlanStandardCoal() {
                return planStandardCoal;
            }

            public Object getPlanUseGas() {
                return planUseGas;
            }

            public Object getPlanUsePower() {
                return planUsePower;
            }

            public Object getPlanUseWater() {
                return planUseWater;
            }

            public Object getProductionValueEc() {
                return productionValueEc;
            }

            /**
             * The getter is named getSId, but Gson reads the field name, so the JSON key stays
             * "sId".
             */
            public String getSId() {
                return sId;
            }

            public Object getSName() {
                return sName;
            }

            public Object getStandardCoal() {
                return standardCoal;
            }

            public Object getTotalI() {
                return totalI;
            }

            public Object getTotalUseGas() {
                return totalUseGas;
            }

            public double getTotalUsePower() {
                return totalUsePower;
            }

            public Object getTotalUseWater() {
                return totalUseWater;
            }

            public Object getUseGasCosts() {
                return useGasCosts;
            }

            public Object getUsePowerCosts() {
                return usePowerCosts;
            }

            public Object getUseWaterCosts() {
                return useWaterCosts;
            }

            /**
             * These fields are declared after the getters but are ordinary members; Gson matches
             * keys to field names, not to declaration order.
             */
            private Object basicPowerCosts;
            private long collectTime;
            private Object connect;
            private Object dbShardingId;
            private Object devTypeId;
            private Object domainId;
            private Object elcefficiency;
            private Object fmtCollectTimeStr;
            private double forwardReactiveCap;
            private Object industrialValueAddedEc;
            private Object maxLoad;
            private Object minLoad;
            private Object orNum;
            private Object perProductionEc;
            private Object perProductionPc;
            private Object planPower;
            private Object planStandardCoal;
            private Object planUseGas;
            private Object planUsePower;
            private Object planUseWater;
            private Object productionValueEc;
            private String sId;
            private Object sName;
            private Object standardCoal;
            private Object totalI;
            private Object totalUseGas;
            private double totalUsePower;
            private Object totalUseWater;
            private Object useGasCosts;
            private Object usePowerCosts;
            private Object useWaterCosts;

            public void setAdPowerCosts(Object adPowerCosts) {
                this.adPowerCosts = adPowerCosts;
            }

            public void setAdPowerCostsDevition(float adPowerCostsDevition) {
                this.adPowerCostsDevition = adPowerCostsDevition;
            }

            public void setAdPowerFactor(double adPowerFactor) {
                this.adPowerFactor = adPowerFactor;
            }

            public void setAvgLoad(Object avgLoad) {
                this.avgLoad = avgLoad;
            }

            public void setBasicPowerCosts(Object basicPowerCosts) {
                this.basicPowerCosts = basicPowerCosts;
            }

            public void setCollectTime(long collectTime) {
                this.collectTime = collectTime;
            }

            public void setConnect(Object connect) {
                this.connect = connect;
            }

            public void setDbShardingId(Object dbShardingId) {
                this.dbShardingId = dbShardingId;
            }

            public void setDevTypeId(Object devTypeId) {
                this.devTypeId = devTypeId;
            }

            public void setDomainId(Object domainId) {
                this.domainId = domainId;
            }

            public void setElcefficiency(Object elcefficiency) {
                this.elcefficiency = elcefficiency;
            }

            public void setFmtCollectTimeStr(Object fmtCollectTimeStr) {
                this.fmtCollectTimeStr = fmtCollectTimeStr;
            }

            public void setForwardReactiveCap(double forwardReactiveCap) {
                this.forwardReactiveCap = forwardReactiveCap;
            }

            public void setIndustrialValueAddedEc(Object industrialValueAddedEc) {
                this.industrialValueAddedEc = industrialValueAddedEc;
            }

            public void setMaxLoad(Object maxLoad) {
                this.maxLoad = maxLoad;
            }

            public void setMinLoad(Object minLoad) {
                this.minLoad = minLoad;
            }

            public void setOrNum(Object orNum) {
                this.orNum = orNum;
            }

            public void setPerProductionEc(Object perProductionEc) {
                this.perProductionEc = perProductionEc;
            }

            public void setPerProductionPc(Object perProductionPc) {
                this.perProductionPc = perProductionPc;
            }

            public void setPlanPower(Object planPower) {
                this.planPower = planPower;
            }

            public void setPlanStandardCoal(Object planStandardCoal) {
                this.planStandardCoal = planStandardCoal;
            }

            public void setPlanUseGas(Object planUseGas) {
                this.planUseGas = planUseGas;
            }

            public void setPlanUsePower(Object planUsePower) {
                this.planUsePower = planUsePower;
            }

            public void setPlanUseWater(Object planUseWater) {
                this.planUseWater = planUseWater;
            }

            public void setProductionValueEc(Object productionValueEc) {
                this.productionValueEc = productionValueEc;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public void setSName(Object sName) {
                this.sName = sName;
            }

            public void setStandardCoal(Object standardCoal) {
                this.standardCoal = standardCoal;
            }

            public void setTotalI(Object totalI) {
                this.totalI = totalI;
            }

            public void setTotalUseGas(Object totalUseGas) {
                this.totalUseGas = totalUseGas;
            }

            public void setTotalUsePower(double totalUsePower) {
                this.totalUsePower = totalUsePower;
            }

            public void setTotalUseWater(Object totalUseWater) {
                this.totalUseWater = totalUseWater;
            }

            public void setUseGasCosts(Object useGasCosts) {
                this.useGasCosts = useGasCosts;
            }

            public void setUsePowerCosts(Object usePowerCosts) {
                this.usePowerCosts = usePowerCosts;
            }

            public void setUseWaterCosts(Object useWaterCosts) {
                this.useWaterCosts = useWaterCosts;
            }
        }
    }
}
