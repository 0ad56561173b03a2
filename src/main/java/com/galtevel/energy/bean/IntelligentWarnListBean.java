/*
 * Decodes one page of limit records from a server reply. parseJson copies the paging counters
 * total, pageNo, pageSize and pageCount from the JSON object, then lets Gson turn the "list" array
 * into ListBean rows matched by field name. These five fields are the bean's only state and are
 * overwritten on each parse. Nothing checks that the counters agree with one another or with the
 * list's length. Both classes implement Serializable, so a parsed page can be handed on whole.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class IntelligentWarnListBean extends BaseEntity implements Serializable {


    private List<ListBean> list;
    /**
     * Copied from the server as sent. None of the counters is computed here; for example,
     * pageCount is not derived from total and pageSize.
     */
    private int total;
    private int pageNo;
    private int pageSize;
    private int pageCount;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The steps run in order with no rollback. Each getInt throws a JSONException if its key is
     * missing or cannot be read as an int. Fields already assigned keep their new values, so a
     * failure at pageCount leaves total, pageNo and pageSize updated while list still holds the
     * previous page. The list is decoded last through a TypeToken so that Gson builds ListBean
     * objects, and an empty array yields an empty list. It returns true only after every step
     * succeeds.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        Gson gson = new Gson();
        total = jsonObject.getInt("total");
        pageNo = jsonObject.getInt("pageNo");
        pageSize = jsonObject.getInt("pageSize");
        pageCount = jsonObject.getInt("pageCount");
        list = gson.fromJson(jsonObject.getJSONArray("list").toString(),new TypeToken<List<ListBean>>(){}.getType());
        return true;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * One row of the page. Gson fills the fields by exact name. Primitive fields such as
     * signalValue, devId, over and wayOver read 0 or false when their key is absent, which looks
     * the same as a real zero or false.
     */
    public static class ListBean implements Serializable{

        private String endTime;
        private String devName;
        private String signalName;
        /**
         * Typed Object, so Gson stores a JSON string as a String, a number as a Double and a
         * nested object as a map. Callers must check the type before casting.
         */
        private Object twoLevelDomain;
        private String startTime;
        private String signalType;
        private String localSignalName;
        private String updateUser;
        private String stationCode;
        private boolean wayOver;
        private String modelVersionCode;
        private String signalUnit;
        private boolean over;
        private int signalAddress;
        private int signalLimitId;
        /**
         * A long, so values beyond the int range fit. startTime and endTime, by contrast, stay as
         * the server's text with no date parsing.
         */
        private long updateTime;
        /**
         * The four thresholds are boxed Floats, so a missing key or JSON null leaves them null
         * rather than 0. Unboxing a null getter result into a float throws NullPointerException,
         * so callers must check for null first. For example, {"high":80.5} gives high = 80.5,
         * while higher, low and lower stay null.
         */
        private Float high;
        private Float higher;
        private Float low;
        private Float lower;
        private String stationName;
        private float signalValue;
        private long devId;

        public long getDevId() {
            return devId;
        }

        public String getDevName() {
            return devName;
        }

        public String getEndTime() {
            return endTime;
        }

        public Float getHigh() {
            return high;
        }

        public Float getHigher() {
            return higher;
        }

        public String getLocalSignalName() {
            return localSignalName;
        }

        public Float getLow() {
            return low;
        }

        public Float getLower() {
            return lower;
        }

        public String getModelVersionCode() {
            return modelVersionCode;
        }

        public int getSignalAddress() {
            return signalAddress;
        }

        public int getSignalLimitId() {
            return signalLimitId;
        }

        public String getSignalName() {
            return signalName;
        }

        public String getSignalType() {
            return signalType;
        }

        public String getSignalUnit() {
            return signalUnit;
        }

        public float getSignalValue() {
            return signalValue;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public Object getTwoLevelDomain() {
            return twoLevelDomain;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public boolean isOver() {
            return over;
        }

        public boolean isWayOver() {
            return wayOver;
        }

        public void setDevId(long devId) {
            this.devId = devId;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHigh(Float high) {
            this.high = high;
        }

        public void setHigher(Float higher) {
            this.higher = higher;
        }

        public void setLocalSignalName(String localSignalName) {
            this.localSignalName = localSignalName;
        }

        public void setLow(Float low) {
            this.low = low;
        }

        public void setLower(Float lower) {
            this.lower = lower;
        }

        public void setModelVersionCode(String modelVersionCode) {
            this.modelVersionCode = modelVersionCode;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public void setSignalAddress(int signalAddress) {
            this.signalAddress = signalAddress;
        }

        public void setSignalLimitId(int signalLimitId) {
            this.signalLimitId = signalLimitId;
        }

        public void setSignalName(String signalName) {
            this.signalName = signalName;
        }

        public void setSignalType(String signalType) {
            this.signalType = signalType;
        }

        public void setSignalUnit(String signalUnit) {
            this.signalUnit = signalUnit;
        }

        public void setSignalValue(int signalValue) {
            this.signalValue = signalValue;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTwoLevelDomain(Object twoLevelDomain) {
            this.twoLevelDomain = twoLevelDomain;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setWayOver(boolean wayOver) {
            this.wayOver = wayOver;
        }
    }
}
