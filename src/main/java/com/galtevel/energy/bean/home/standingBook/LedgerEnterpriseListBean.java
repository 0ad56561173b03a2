/*
 * Converts the array at the JSON data key into LedgerEnterpriseBean entries with a default Gson
 * built per call. The entries have the same 25 fields as LedgerCircuitBreaker, with only id and
 * name as strings, isParent as a boolean and the rest as Object. buildCode, message and params are
 * held for callers through setters alone, and success is kept in this class by overriding
 * BaseEntity's accessors.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LedgerEnterpriseListBean extends BaseEntity {

    /**
     * None of these four header fields is written by parseJson; each holds its Java default until
     * its setter runs.
     */
    private String buildCode;
    private Object message;
    private Object params;
    private boolean success;
    /**
     * Null on a new instance; after parseJson it holds a fresh list, empty for an empty array.
     */
    private List<LedgerEnterpriseBean> data;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * False on a fresh instance, because nothing in parseJson calls setSuccess.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<LedgerEnterpriseBean> getData() {
        return data;
    }

    public void setData(List<LedgerEnterpriseBean> data) {
        this.data = data;
    }

    /**
     * Structurally the same as LedgerCircuitBreaker but a distinct type, so a list of one cannot
     * be assigned to the other's setData.
     */
    public static class LedgerEnterpriseBean {

        /**
         * Like the other Object fields here, assemblyType keeps whatever JSON type arrives: map,
         * list, String, Boolean or Double under default Gson.
         */
        private Object assemblyType;
        private Object check;
        private Object childs;
        private Object combineType;
        private Object dataFrom;
        private Object devId;
        private Object devTypeId;
        private Object esn;
        private Object haveOptChild;
        /**
         * A JSON number given here is stored as its text, for example 7 as "7"; a nested object or
         * array makes Gson throw.
         */
        private String id;
        /**
         * Primitive, so an absent or null isParent key leaves it false; Gson also turns the string
         * "true" into true.
         */
        private boolean isParent;
        private Object isPoor;
        private Object latitude;
        private Object level;
        private Object longitude;
        private Object model;
        private String name;
        private Object parenEsn;
        private Object parentDevId;
        /**
         * With default Gson the JSON number 12 becomes the Double 12.0, so code comparing pid with
         * an int must unwrap it first.
         */
        private Object pid;
        private Object sort;
        private Object stationCode;
        private Object supportPoor;
        private Object text;
        private Object unit;

        public Object getAssemblyType() {
            return assemblyType;
        }

        public void setAssemblyType(Object assemblyType) {
            this.assemblyType = assemblyType;
        }

        public Object getCheck() {
            return check;
        }

        public void setCheck(Object check) {
            this.check = check;
        }

        public Object getChilds() {
            return childs;
        }

        public void setChilds(Object childs) {
            this.childs = childs;
        }

        public Object getCombineType() {
            return combineType;
        }

        public void setCombineType(Object combineType) {
            this.combineType = combineType;
        }

        public Object getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(Object dataFrom) {
            this.dataFrom = dataFrom;
        }

        public Object getDevId() {
            return devId;
        }

        public void setDevId(Object devId) {
            this.devId = devId;
        }

        public Object getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(Object devTypeId) {
            this.devTypeId = devTypeId;
        }

        public Object getEsn() {
            return esn;
        }

        public void setEsn(Object esn) {
            this.esn = esn;
        }

        public Object getHaveOptChild() {
            return haveOptChild;
        }

        public void setHaveOptChild(Object haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Parsing never calls this; Gson matches the field named isParent instead.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public Object getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(Object isPoor) {
            this.isPoor = isPoor;
        }

        public Object getLatitude() {
            return latitude;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public Object getLongitude() {
            return longitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getParenEsn() {
            return parenEsn;
        }

        public void setParenEsn(Object parenEsn) {
            this.parenEsn = parenEsn;
        }

        public Object getParentDevId() {
            return parentDevId;
        }

        public void setParentDevId(Object parentDevId) {
            this.parentDevId = parentDevId;
        }

        public Object getPid() {
            return pid;
        }

        public void setPid(Object pid) {
            this.pid = pid;
        }

        public Object getSort() {
            return sort;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public Object getStationCode() {
            return stationCode;
        }

        public void setStationCode(Object stationCode) {
            this.stationCode = stationCode;
        }

        public Object getSupportPoor() {
            return supportPoor;
        }

        public void setSupportPoor(Object supportPoor) {
            this.supportPoor = supportPoor;
        }

        public Object getText() {
            return text;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }
    }

    /**
     * Requires data to be a present, non-null JSON array; any other shape throws JSONException
     * before Gson runs, and a malformed element throws from fromJson.
     */
    @Override
    public boolean parseJson(JSONObject jObject) throws Exception {
        // {"data":null} fails here too, since getJSONArray rejects JSONObject.NULL.
        JSONArray dataJson = jObject.getJSONArray("data");
        // The TypeToken carries List<LedgerEnterpriseBean> into Gson at run time; the array is
        // passed as text because fromJson is given a String here.
        data = new Gson().fromJson(dataJson.toString(), new TypeToken<List<LedgerEnterpriseBean>>() {
        }.getType());
        // Returns false on every completed parse.
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
