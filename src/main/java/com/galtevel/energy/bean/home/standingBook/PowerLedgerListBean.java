/*
 * Reads one page of power ledger records from a server JSON reply. parseJson copies total, pageNo,
 * pageSize and pageCount from the reply through SafeJson. Then, if a "list" array is present, it
 * turns that array back into text and has the Gson from GsonProvider.getGson() build
 * PowerLedgerBean records from it. Nothing is computed locally, so pageCount is taken as sent
 * rather than derived from total and pageSize. PowerLedgerBean is also the element type of
 * PowerLedgerDetailBean, so a change to its fields affects both replies.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PowerLedgerListBean extends BaseEntity {

    /**
     * These paging values are kept exactly as the server sent them. For example, a reply with
     * total 25, pageNo 2, pageSize 10 and pageCount 3 leaves those four numbers here as they are,
     * and no check ties them together.
     */
    private int total;
    private int pageNo;
    private int pageSize;
    private int pageCount;
    /**
     * Holds only the records of the current page. Each parse that finds a "list" array replaces
     * it, so showing several pages means collecting them outside this bean.
     */
    private List<PowerLedgerBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<PowerLedgerBean> getList() {
        return list;
    }

    public void setList(List<PowerLedgerBean> list) {
        this.list = list;
    }

    /**
     * The ServerRet argument is ignored.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false in every case. Unlike the detail beans, a missing "list" key does not throw
     * here.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // The four counters are assigned before the list is built. If building the list throws,
        // the bean is left with the new paging numbers but the previous list.
        SafeJson safeJson = new SafeJson(jsonObject);
        // Each counter is looked up by its exact key name.
        total = safeJson.optInt("total");
        pageNo = safeJson.optInt("pageNo");
        pageSize = safeJson.optInt("pageSize");
        pageCount = safeJson.optInt("pageCount");
        // Only a top-level "list" array is read. When it is missing, null or not an array,
        // list keeps its previous value, null on a fresh bean.
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        if (jsonArray != null) {
            Gson gson = GsonProvider.getGson();
            String s = jsonArray.toString();
            // The TypeToken subclass keeps the element type at runtime, so Gson creates
            // PowerLedgerBean objects rather than maps.
            Type type = new TypeToken<List<PowerLedgerListBean.PowerLedgerBean>>() {}.getType();
            list = gson.fromJson(s, type);
        }
        return false;
    }

    /**
     * One ledger record. It implements Serializable, so it can go through Java serialization,
     * which also needs the runtime values in its Object-typed fields to be serializable. Most
     * attributes are Strings, so values stay as text; a capacity, for example, must be parsed
     * before any arithmetic.
     */
    public static class PowerLedgerBean implements Serializable {

        /**
         * createUserId and createTime are primitives, so a key absent from the JSON leaves 0.
         * createTime is a long, so a value above 2147483647 fits where an int would overflow.
         */
        private int createUserId;
        private long createTime;
        /**
         * These are typed Object, so their runtime type is whatever Gson produced. They stay null
         * when the reply has no value for them.
         */
        private Object updateUserId;
        private Object updateTime;
        /**
         * Several codes come with a matching *Str field, here ledgerStationId and
         * ledgerStationIdStr. Each is filled from its own JSON key, and nothing in this class
         * keeps a pair consistent, so setting one leaves the other unchanged.
         */
        private String ledgerStationId;
        private String ledgerStationIdStr;
        private String powerId;
        private String powerName;
        /**
         * Capacity values are held as Strings and never compared here; nothing checks, for
         * example, that minCutOffCapacity is below maxCutOffCapacity.
         */
        private String installCapacity;
        private String maxCutOffCapacity;
        private String minCutOffCapacity;
        private String transformerStation;
        private String powerNumber;
        private String powerMeterId;
        /**
         * Kept as text, and no scaling by this value happens in this class.
         */
        private String powerMeterMagnification;
        private String joinWireName;
        private String wireType;
        private String wireTypeWidth;
        /**
         * Read as sent, not computed from the per-slot capacities below. A reply with slot
         * capacities "100" and "200" and a total of "250" keeps all three values as given.
         */
        private String transformerTotalcapacity;
        /**
         * Transformer slots 1 to 4 each have a state, a state text and a capacity, all typed
         * String.
         */
        private String transformer1State;
        private String transformer1StateStr;
        private String transformer1Capacity;
        private String transformer2State;
        private String transformer2StateStr;
        private String transformer2Capacity;
        private String transformer3State;
        private String transformer3StateStr;
        private String transformer3Capacity;
        private String transformer4State;
        private String transformer4StateStr;
        private String transformer4Capacity;
        /**
         * Slot 5 differs: its state and capacity are typed Object while its state text is a
         * String. Code that reads slots 1 to 4 as Strings cannot cast slot 5 values the same way.
         */
        private Object transformer5State;
        private String transformer5StateStr;
        private Object transformer5Capacity;
        private String cutOffSwitchType;
        private String cutOffSwitch;
        /**
         * Typed Object, unlike the String limit fields above, so callers must check its runtime
         * type.
         */
        private Object upperLimit;
        /**
         * priceScheme and powerUseScheme each pair with a *Str field that is filled separately
         * from the reply.
         */
        private String priceScheme;
        private String priceSchemeStr;
        private String powerUseScheme;
        private String powerUseSchemeStr;
        /**
         * Pairs with ledgerCircuitBreakerIdStr in the same way ledgerStationId pairs with
         * ledgerStationIdStr.
         */
        private String ledgerCircuitBreakerId;
        private String ledgerCircuitBreakerIdStr;

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        /**
         * Returns the raw long from the reply, with no unit or time zone conversion applied here.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Object updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getLedgerStationId() {
            return ledgerStationId;
        }

        public void setLedgerStationId(String ledgerStationId) {
            this.ledgerStationId = ledgerStationId;
        }

        public String getLedgerStationIdStr() {
            return ledgerStationIdStr;
        }

        public void setLedgerStationIdStr(String ledgerStationIdStr) {
            this.ledgerStationIdStr = ledgerStationIdStr;
        }

        public String getPowerId() {
            return powerId;
        }

        public void setPowerId(String powerId) {
            this.powerId = powerId;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getInstallCapacity() {
            return installCapacity;
        }

        public void setInstallCapacity(String installCapacity) {
            this.installCapacity = installCapacity;
        }

        public String getMaxCutOffCapacity() {
            return maxCutOffCapacity;
        }

        public void setMaxCutOffCapacity(String maxCutOffCapacity) {
            this.maxCutOffCapacity = maxCutOffCapacity;
        }

        public String getMinCutOffCapacity() {
            return minCutOffCapacity;
        }

        public void setMinCutOffCapacity(String minCutOffCapacity) {
            this.minCutOffCapacity = minCutOffCapacity;
        }

        public String getTransformerStation() {
            return transformerStation;
        }

        public void setTransformerStation(String transformerStation) {
            this.transformerStation = transformerStation;
        }

        public String getPowerNumber() {
            return powerNumber;
        }

        public void setPowerNumber(String powerNumber) {
            this.powerNumber = powerNumber;
        }

        public String getPowerMeterId() {
            return powerMeterId;
        }

        public void setPowerMeterId(String powerMeterId) {
            this.powerMeterId = powerMeterId;
        }

        public String getPowerMeterMagnification() {
            return powerMeterMagnification;
        }

        public void setPowerMeterMagnification(String powerMeterMagnification) {
            this.powerMeterMagnification = powerMeterMagnification;
        }

        public String getJoinWireName() {
            return joinWireName;
        }

        public void setJoinWireName(String joinWireName) {
            this.joinWireName = joinWireName;
        }

        public String getWireType() {
            return wireType;
        }

        public void setWireType(String wireType) {
            this.wireType = wireType;
        }

        public String getWireTypeWidth() {
            return wireTypeWidth;
        }

        public void setWireTypeWidth(String wireTypeWidth) {
            this.wireTypeWidth = wireTypeWidth;
        }

        public String getTransformerTotalcapacity() {
            return transformerTotalcapacity;
        }

        public void setTransformerTotalcapacity(String transformerTotalcapacity) {
            this.transformerTotalcapacity = transformerTotalcapacity;
        }

        public String getTransformer1State() {
            return transformer1State;
        }

        public void setTransformer1State(String transformer1State) {
            this.transformer1State = transformer1State;
        }

        public String getTransformer1StateStr() {
            return transformer1StateStr;
        }

        public void setTransformer1StateStr(String transformer1StateStr) {
            this.transformer1StateStr = transformer1StateStr;
        }

        public String getTransformer1Capacity() {
            return transformer1Capacity;
        }

        public void setTransformer1Capacity(String transformer1Capacity) {
            this.transformer1Capacity = transformer1Capacity;
        }

        public String getTransformer2State() {
            return transformer2State;
        }

        public void setTransformer2State(String transformer2State) {
            this.transformer2State = transformer2State;
        }

        public String getTransformer2StateStr() {
            return transformer2StateStr;
        }

        public void setTransformer2StateStr(String transformer2StateStr) {
            this.transformer2StateStr = transformer2StateStr;
        }

        public String getTransformer2Capacity() {
            return transformer2Capacity;
        }

        public void setTransformer2Capacity(String transformer2Capacity) {
            this.transformer2Capacity = transformer2Capacity;
        }

        public String getTransformer3State() {
            return transformer3State;
        }

        public void setTransformer3State(String transformer3State) {
            this.transformer3State = transformer3State;
        }

        public String getTransformer3StateStr() {
            return transformer3StateStr;
        }

        public void setTransformer3StateStr(String transformer3StateStr) {
            this.transformer3StateStr = transformer3StateStr;
        }

        public String getTransformer3Capacity() {
            return transformer3Capacity;
        }

        public void setTransformer3Capacity(String transformer3Capacity) {
            this.transformer3Capacity = transformer3Capacity;
        }

        public String getTransformer4State() {
            return transformer4State;
        }

        public void setTransformer4State(String transformer4State) {
            this.transformer4State = transformer4State;
        }

        public String getTransformer4StateStr() {
            return transformer4StateStr;
        }

        public void setTransformer4StateStr(String transformer4StateStr) {
            this.transformer4StateStr = transformer4StateStr;
        }

        public String getTransformer4Capacity() {
            return transformer4Capacity;
        }

        public void setTransformer4Capacity(String transformer4Capacity) {
            this.transformer4Capacity = transformer4Capacity;
        }

        public Object getTransformer5State() {
            return transformer5State;
        }

        /**
         * Accepts any Object, so a String or a number may be stored here, and readers must not
         * assume one type.
         */
        public void setTransformer5State(Object transformer5State) {
            this.transformer5State = transformer5State;
        }

        public String getTransformer5StateStr() {
            return transformer5StateStr;
        }

        public void setTransformer5StateStr(String transformer5StateStr) {
            this.transformer5StateStr = transformer5StateStr;
        }

        public Object getTransformer5Capacity() {
            return transformer5Capacity;
        }

        public void setTransformer5Capacity(Object transformer5Capacity) {
            this.transformer5Capacity = transformer5Capacity;
        }

        public String getCutOffSwitchType() {
            return cutOffSwitchType;
        }

        public void setCutOffSwitchType(String cutOffSwitchType) {
            this.cutOffSwitchType = cutOffSwitchType;
        }

        public String getCutOffSwitch() {
            return cutOffSwitch;
        }

        public void setCutOffSwitch(String cutOffSwitch) {
            this.cutOffSwitch = cutOffSwitch;
        }

        public Object getUpperLimit() {
            return upperLimit;
        }

        public void setUpperLimit(Object upperLimit) {
            this.upperLimit = upperLimit;
        }

        public String getPriceScheme() {
            return priceScheme;
        }

        public void setPriceScheme(String priceScheme) {
            this.priceScheme = priceScheme;
        }

        public String getPriceSchemeStr() {
            return priceSchemeStr;
        }

        public void setPriceSchemeStr(String priceSchemeStr) {
            this.priceSchemeStr = priceSchemeStr;
        }

        public String getPowerUseScheme() {
            return powerUseScheme;
        }

        public void setPowerUseScheme(String powerUseScheme) {
            this.powerUseScheme = powerUseScheme;
        }

        public String getPowerUseSchemeStr() {
            return powerUseSchemeStr;
        }

        public void setPowerUseSchemeStr(String powerUseSchemeStr) {
            this.powerUseSchemeStr = powerUseSchemeStr;
        }

        public String getLedgerCircuitBreakerId() {
            return ledgerCircuitBreakerId;
        }

        public void setLedgerCircuitBreakerId(String ledgerCircuitBreakerId) {
            this.ledgerCircuitBreakerId = ledgerCircuitBreakerId;
        }

        /**
         * Returns the text sent by the server, not a value derived from getLedgerCircuitBreakerId.
         */
        public String getLedgerCircuitBreakerIdStr() {
            return ledgerCircuitBreakerIdStr;
        }

        public void setLedgerCircuitBreakerIdStr(String ledgerCircuitBreakerIdStr) {
            this.ledgerCircuitBreakerIdStr = ledgerCircuitBreakerIdStr;
        }
    }


}
