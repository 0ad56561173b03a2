/*
 * Holds one server reply whose "data" array becomes a list of StationPowerLedgerItem records, each
 * a flat set of identifiers, names, transformer slots numbered one to five, and creation and
 * update values. parseJson is the only step that reads JSON: it converts the "data" array with the
 * shared Gson instance and leaves buildCode, message, success and params to the setters.
 * StationPowerLedgerItem holds no logic; Gson fills its fields by reflection, and callers then
 * read them through the getters. Fields typed Object accept whatever JSON type arrives, so readers
 * must check the runtime type before casting.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * Of the BaseEntity overrides, only parseJson stores anything; setServerRet leaves the bean
 * untouched.
 */
public class StationPowerLedgerListBean extends BaseEntity {

    /**
     * buildCode, message, success and params are never written by parseJson, so they stay at their
     * defaults (null or false) unless a setter or another deserializer fills them.
     */
    private String buildCode;
    private Object message;
    private boolean success;
    /**
     * Null until parseJson or setData runs; after a successful parse it holds one item per element
     * of the "data" array, in array order, and an empty array gives an empty list.
     */
    private List<StationPowerLedgerItem> data;
    private Object params;

    public String getBuildCode() {
        return buildCode;
    }

    public Object getMessage() {
        return message;
    }

    /**
     * The flag comes only from setSuccess, since parseJson does not read a success key.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller are seen by every
     * later reader of this bean.
     */
    public List<StationPowerLedgerItem> getData() {
        return data;
    }

    public Object getParams() {
        return params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<StationPowerLedgerItem> data) {
        this.data = data;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Fails by throwing rather than by returning false: a null json gives a NullPointerException,
     * and a missing or non-array "data" key makes getJSONArray throw a JSONException; otherwise it
     * returns true.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        // The array is turned back into text and parsed again by Gson; the TypeToken subclass
        // carries the generic List<StationPowerLedgerItem> type, which a plain List.class would
        // lose to erasure, leaving the elements as maps.
        this.data = GsonProvider.getGson().fromJson(json.getJSONArray("data").toString(), new TypeToken<List<StationPowerLedgerItem>>() {}.getType());
        return true;
    }

    /**
     * The ServerRet argument is ignored; nothing from it is kept.
     */
    @Override
    public void setServerRet(ServerRet ret) {
    }

    /**
     * Gson sets every field by reflection when parseJson runs, matching JSON keys to field names
     * under the shared instance's naming policy, so renaming a field can stop it from being
     * filled.
     */
    public static class StationPowerLedgerItem {

        private String powerId;
        private String powerNumber;
        /**
         * Object fields keep whatever JSON type arrives; with Gson's default handling a number
         * becomes a Double, text a String and a nested object a map, and a missing key leaves
         * null.
         */
        private Object transformer1Capacity;
        private String powerName;
        private Object upperLimit;
        private String powerMeterId;
        private Object transformer1State;
        private Object transformer2Capacity;
        private String ledgerStationId;
        /**
         * Primitive, so a missing or null value leaves 0.0 rather than null; callers cannot tell
         * an absent capacity from a zero one.
         */
        private double installCapacity;
        private Object updateTime;
        private Object ledgerStationIdStr;
        private Object transformer3State;
        /**
         * Typed String, so under Gson a numeric value such as 630 is still accepted and stored as
         * the text "630"; arithmetic on it needs an explicit parse.
         */
        private String transformerTotalcapacity;
        private Object transformer1StateStr;
        private Object transformer2State;
        private Object transformer3Capacity;
        private Object updateUserId;
        private Object ledgerCircuitBreakerIdStr;
        private Object priceScheme;
        private String ledgerCircuitBreakerId;
        private Object powerUseScheme;
        private Object transformer5Capacity;
        /**
         * Primitive long, so a missing or null value leaves 0, and a number with a non-zero
         * fractional part cannot be read as a long and makes Gson fail the whole parse.
         */
        private long createTime;
        private Object transformer4Capacity;
        private Object priceSchemeStr;
        private Object transformer2StateStr;
        private Object transformer5State;
        private Object transformer4StateStr;
        /**
         * Stored as text like transformerTotalcapacity, so a numeric JSON value arrives as its
         * digit string.
         */
        private String powerMeterMagnification;
        private Object transformer3StateStr;
        /**
         * A value outside the int range makes Gson fail the whole parse instead of truncating, and
         * a missing value reads as 0.
         */
        private int createUserId;
        private Object transformer5StateStr;
        private Object powerUseSchemeStr;
        private Object transformer4State;

        public String getPowerId() {
            return powerId;
        }

        public String getPowerNumber() {
            return powerNumber;
        }

        public Object getTransformer1Capacity() {
            return transformer1Capacity;
        }

        public String getPowerName() {
            return powerName;
        }

        public Object getUpperLimit() {
            return upperLimit;
        }

        public String getPowerMeterId() {
            return powerMeterId;
        }

        public Object getTransformer1State() {
            return transformer1State;
        }

        public Object getTransformer2Capacity() {
            return transformer2Capacity;
        }

        public String getLedgerStationId() {
            return ledgerStationId;
        }

        public double getInstallCapacity() {
            return installCapacity;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getLedgerStationIdStr() {
            return ledgerStationIdStr;
        }

        public Object getTransformer3State() {
            return transformer3State;
        }

        public String getTransformerTotalcapacity() {
            return transformerTotalcapacity;
        }

        public Object getTransformer1StateStr() {
            return transformer1StateStr;
        }

        public Object getTransformer2State() {
            return transformer2State;
        }

        public Object getTransformer3Capacity() {
            return transformer3Capacity;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getLedgerCircuitBreakerIdStr() {
            return ledgerCircuitBreakerIdStr;
        }

        public Object getPriceScheme() {
            return priceScheme;
        }

        public String getLedgerCircuitBreakerId() {
            return ledgerCircuitBreakerId;
        }

        public Object getPowerUseScheme() {
            return powerUseScheme;
        }

        public Object getTransformer5Capacity() {
            return transformer5Capacity;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getTransformer4Capacity() {
            return transformer4Capacity;
        }

        public Object getPriceSchemeStr() {
            return priceSchemeStr;
        }

        public Object getTransformer2StateStr() {
            return transformer2StateStr;
        }

        public Object getTransformer5State() {
            return transformer5State;
        }

        public Object getTransformer4StateStr() {
            return transformer4StateStr;
        }

        public String getPowerMeterMagnification() {
            return powerMeterMagnification;
        }

        public Object getTransformer3StateStr() {
            return transformer3StateStr;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getTransformer5StateStr() {
            return transformer5StateStr;
        }

        public Object getPowerUseSchemeStr() {
            return powerUseSchemeStr;
        }

        public Object getTransformer4State() {
            return transformer4State;
        }

        /**
         * Setters only replace the field and run no checks, so any value, including null for the
         * reference fields, is accepted.
         */
        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public void setPowerNumber(String powerNumber) {
            this.powerNumber = powerNumber;
        }

        public void setTransformer1Capacity(Object transformer1Capacity) {
            this.transformer1Capacity = transformer1Capacity;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public void setUpperLimit(Object upperLimit) {
            this.upperLimit = upperLimit;
        }

        public void setPowerMeterId(String powerMeterId) {
            this.powerMeterId = powerMeterId;
        }

        public void setTransformer1State(Object transformer1State) {
            this.transformer1State = transformer1State;
        }

        public void setTransformer2Capacity(Object transformer2Capacity) {
            this.transformer2Capacity = transformer2Capacity;
        }

        public void setLedgerStationId(String ledgerStationId) {
            this.ledgerStationId = ledgerStationId;
        }

        public void setInstallCapacity(double installCapacity) {
            this.installCapacity = installCapacity;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setLedgerStationIdStr(Object ledgerStationIdStr) {
            this.ledgerStationIdStr = ledgerStationIdStr;
        }

        public void setTransformer3State(Object transformer3State) {
            this.transformer3State = transformer3State;
        }

        public void setTransformerTotalcapacity(String transformerTotalcapacity) {
            this.transformerTotalcapacity = transformerTotalcapacity;
        }

        public void setTransformer1StateStr(Object transformer1StateStr) {
            this.transformer1StateStr = transformer1StateStr;
        }

        public void setTransformer2State(Object transformer2State) {
            this.transformer2State = transformer2State;
        }

        public void setTransformer3Capacity(Object transformer3Capacity) {
            this.transformer3Capacity = transformer3Capacity;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setLedgerCircuitBreakerIdStr(Object ledgerCircuitBreakerIdStr) {
            this.ledgerCircuitBreakerIdStr = ledgerCircuitBreakerIdStr;
        }

        public void setPriceScheme(Object priceScheme) {
            this.priceScheme = priceScheme;
        }

        public void setLedgerCircuitBreakerId(String ledgerCircuitBreakerId) {
            this.ledgerCircuitBreakerId = ledgerCircuitBreakerId;
        }

        public void setPowerUseScheme(Object powerUseScheme) {
            this.powerUseScheme = powerUseScheme;
        }

        public void setTransformer5Capacity(Object transformer5Capacity) {
            this.transformer5Capacity = transformer5Capacity;
        }

        /**
         * Takes a primitive long, so null cannot be stored here; 0 is the only empty value.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setTransformer4Capacity(Object transformer4Capacity) {
            this.transformer4Capacity = transformer4Capacity;
        }

        public void setPriceSchemeStr(Object priceSchemeStr) {
            this.priceSchemeStr = priceSchemeStr;
        }

        public void setTransformer2StateStr(Object transformer2StateStr) {
            this.transformer2StateStr = transformer2StateStr;
        }

        public void setTransformer5State(Object transformer5State) {
            this.transformer5State = transformer5State;
        }

        public void setTransformer4StateStr(Object transformer4StateStr) {
            this.transformer4StateStr = transformer4StateStr;
        }

        public void setPowerMeterMagnification(String powerMeterMagnification) {
            this.powerMeterMagnification = powerMeterMagnification;
        }

        public void setTransformer3StateStr(Object transformer3StateStr) {
            this.transformer3StateStr = transformer3StateStr;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setTransformer5StateStr(Object transformer5StateStr) {
            this.transformer5StateStr = transformer5StateStr;
        }

        public void setPowerUseSchemeStr(Object powerUseSchemeStr) {
            this.powerUseSchemeStr = powerUseSchemeStr;
        }

        public void setTransformer4State(Object transformer4State) {
            this.transformer4State = transformer4State;
        }
    }
}
