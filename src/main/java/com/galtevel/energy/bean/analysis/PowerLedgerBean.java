/*
 * Holds a list of ledger rows read from the "data" array of a JSON response, each row a DataBean
 * whose fields Gson fills by matching JSON keys to field names. BaseEntity is extended, and
 * parseJson is the entry point. It turns the array back into text and hands it to Gson with a
 * List<DataBean> type token. Until parseJson or setData runs, getData returns null. The DataBean
 * accessors only read and write their field, so any checks on the values fall to the callers.
 */
package com.galtevel.energy.bean.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class PowerLedgerBean extends BaseEntity {

    /**
     * Replaced as a whole on every successful parseJson call; a JSON array with no elements gives
     * an empty list, not null.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every other
     * holder of this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Reads only the "data" key. org.json's getJSONArray throws JSONException when that key is
     * absent or not an array, and the exception leaves the method before data is assigned, so the
     * earlier list stays. Whenever the method returns normally, the result is true.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        // The array goes through its JSON text because Gson reads text here, not org.json objects;
        // keys Gson cannot match to a DataBean field are skipped.
        String dataJson = jsonObject.getJSONArray("data").toString();
        // The anonymous TypeToken subclass keeps the generic element type at run time; with a raw
        // List type Gson would fill the list with maps instead of DataBean objects.
        data = gson.fromJson(dataJson, new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    /**
     * Stores the reference as given, with no copy; passing null makes getData return null again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The ServerRet passed in is neither stored nor read, so nothing in this bean reacts to it.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One ledger row. Gson sets the fields by reflection and by field name, so renaming a field
     * changes which JSON key fills it. Missing keys leave primitives at 0 and references at null.
     */
    public static class DataBean {

        /**
         * Stored as a long, while updateTime is an Object. A JSON number here must be whole, or
         * Gson throws, whereas updateTime accepts any JSON value.
         */
        private long createTime;
        private int createUserId;
        /**
         * Object-typed fields take whatever JSON value arrives. With Gson a number becomes a
         * Double, a string a String, an object a map and an array a list, so callers must check
         * the runtime type before casting.
         */
        private Object installCapacity;
        private String ledgerCircuitBreakerId;
        private Object ledgerCircuitBreakerIdStr;
        private String ledgerStationId;
        private Object ledgerStationIdStr;
        private String powerId;
        private String powerMeterId;
        private String powerMeterMagnification;
        private String powerName;
        private String powerNumber;
        private Object powerUseScheme;
        private Object powerUseSchemeStr;
        private Object priceScheme;
        private Object priceSchemeStr;
        /**
         * Capacities one to four are int but transformer5Capacity is Object, so code that walks
         * all five transformers must read the fifth differently.
         */
        private int transformer1Capacity;
        private Object transformer1State;
        private Object transformer1StateStr;
        private int transformer2Capacity;
        private Object transformer2State;
        private Object transformer2StateStr;
        private int transformer3Capacity;
        private Object transformer3State;
        private Object transformer3StateStr;
        private int transformer4Capacity;
        private Object transformer4State;
        private Object transformer4StateStr;
        private Object transformer5Capacity;
        private Object transformer5State;
        private Object transformer5StateStr;
        /**
         * Taken from the JSON as sent; nothing in this class sums the per-transformer capacities
         * into it or checks it against them.
         */
        private int transformerTotalcapacity;
        private Object updateTime;
        private Object updateUserId;
        private Object upperLimit;

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public Object getInstallCapacity() {
            return installCapacity;
        }

        public String getLedgerCircuitBreakerId() {
            return ledgerCircuitBreakerId;
        }

        public Object getLedgerCircuitBreakerIdStr() {
            return ledgerCircuitBreakerIdStr;
        }

        public String getLedgerStationId() {
            return ledgerStationId;
        }

        public Object getLedgerStationIdStr() {
            return ledgerStationIdStr;
        }

        public String getPowerId() {
            return powerId;
        }

        public String getPowerMeterId() {
            return powerMeterId;
        }

        public String getPowerMeterMagnification() {
            return powerMeterMagnification;
        }

        public String getPowerName() {
            return powerName;
        }

        public String getPowerNumber() {
            return powerNumber;
        }

        public Object getPowerUseScheme() {
            return powerUseScheme;
        }

        public Object getPowerUseSchemeStr() {
            return powerUseSchemeStr;
        }

        public Object getPriceScheme() {
            return priceScheme;
        }

        public Object getPriceSchemeStr() {
            return priceSchemeStr;
        }

        public int getTransformer1Capacity() {
            return transformer1Capacity;
        }

        public Object getTransformer1State() {
            return transformer1State;
        }

        public Object getTransformer1StateStr() {
            return transformer1StateStr;
        }

        public int getTransformer2Capacity() {
            return transformer2Capacity;
        }

        public Object getTransformer2State() {
            return transformer2State;
        }

        public Object getTransformer2StateStr() {
            return transformer2StateStr;
        }

        public int getTransformer3Capacity() {
            return transformer3Capacity;
        }

        public Object getTransformer3State() {
            return transformer3State;
        }

        public Object getTransformer3StateStr() {
            return transformer3StateStr;
        }

        public int getTransformer4Capacity() {
            return transformer4Capacity;
        }

        public Object getTransformer4State() {
            return transformer4State;
        }

        public Object getTransformer4StateStr() {
            return transformer4StateStr;
        }

        /**
         * Returns Object, not int like the other four capacity getters; by Gson's rules a JSON
         * number here arrives as a Double, so 500 comes back as 500.0.
         */
        public Object getTransformer5Capacity() {
            return transformer5Capacity;
        }

        public Object getTransformer5State() {
            return transformer5State;
        }

        public Object getTransformer5StateStr() {
            return transformer5StateStr;
        }

        public int getTransformerTotalcapacity() {
            return transformerTotalcapacity;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public Object getUpperLimit() {
            return upperLimit;
        }

        /**
         * Each setter writes only its own field with no range check; setting a transformer's
         * state, for example, leaves its matching Str field unchanged.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setInstallCapacity(Object installCapacity) {
            this.installCapacity = installCapacity;
        }

        public void setLedgerCircuitBreakerId(String ledgerCircuitBreakerId) {
            this.ledgerCircuitBreakerId = ledgerCircuitBreakerId;
        }

        public void setLedgerCircuitBreakerIdStr(Object ledgerCircuitBreakerIdStr) {
            this.ledgerCircuitBreakerIdStr = ledgerCircuitBreakerIdStr;
        }

        public void setLedgerStationId(String ledgerStationId) {
            this.ledgerStationId = ledgerStationId;
        }

        public void setLedgerStationIdStr(Object ledgerStationIdStr) {
            this.ledgerStationIdStr = ledgerStationIdStr;
        }

        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public void setPowerMeterId(String powerMeterId) {
            this.powerMeterId = powerMeterId;
        }

        public void setPowerMeterMagnification(String powerMeterMagnification) {
            this.powerMeterMagnification = powerMeterMagnification;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public void setPowerNumber(String powerNumber) {
            this.powerNumber = powerNumber;
        }

        public void setPowerUseScheme(Object powerUseScheme) {
            this.powerUseScheme = powerUseScheme;
        }

        public void setPowerUseSchemeStr(Object powerUseSchemeStr) {
            this.powerUseSchemeStr = powerUseSchemeStr;
        }

        public void setPriceScheme(Object priceScheme) {
            this.priceScheme = priceScheme;
        }

        public void setPriceSchemeStr(Object priceSchemeStr) {
            this.priceSchemeStr = priceSchemeStr;
        }

        public void setTransformer1Capacity(int transformer1Capacity) {
            this.transformer1Capacity = transformer1Capacity;
        }

        public void setTransformer1State(Object transformer1State) {
            this.transformer1State = transformer1State;
        }

        public void setTransformer1StateStr(Object transformer1StateStr) {
            this.transformer1StateStr = transformer1StateStr;
        }

        public void setTransformer2Capacity(int transformer2Capacity) {
            this.transformer2Capacity = transformer2Capacity;
        }

        public void setTransformer2State(Object transformer2State) {
            this.transformer2State = transformer2State;
        }

        public void setTransformer2StateStr(Object transformer2StateStr) {
            this.transformer2StateStr = transformer2StateStr;
        }

        public void setTransformer3Capacity(int transformer3Capacity) {
            this.transformer3Capacity = transformer3Capacity;
        }

        public void setTransformer3State(Object transformer3State) {
            this.transformer3State = transformer3State;
        }

        public void setTransformer3StateStr(Object transformer3StateStr) {
            this.transformer3StateStr = transformer3StateStr;
        }

        public void setTransformer4Capacity(int transformer4Capacity) {
            this.transformer4Capacity = transformer4Capacity;
        }

        public void setTransformer4State(Object transformer4State) {
            this.transformer4State = transformer4State;
        }

        public void setTransformer4StateStr(Object transformer4StateStr) {
            this.transformer4StateStr = transformer4StateStr;
        }

        /**
         * Takes Object to match its field, so an Integer, Double or String all compile here, and
         * getTransformer5Capacity returns exactly what was passed in.
         */
        public void setTransformer5Capacity(Object transformer5Capacity) {
            this.transformer5Capacity = transformer5Capacity;
        }

        public void setTransformer5State(Object transformer5State) {
            this.transformer5State = transformer5State;
        }

        public void setTransformer5StateStr(Object transformer5StateStr) {
            this.transformer5StateStr = transformer5StateStr;
        }

        public void setTransformerTotalcapacity(int transformerTotalcapacity) {
            this.transformerTotalcapacity = transformerTotalcapacity;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * Like the other setters it performs no conversion, so the stored value keeps the type it
         * was given.
         */
        public void setUpperLimit(Object upperLimit) {
            this.upperLimit = upperLimit;
        }
    }
}
