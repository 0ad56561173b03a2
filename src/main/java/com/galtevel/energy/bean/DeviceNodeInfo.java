/*
 * Decodes a server reply into a list of node records with ids, levels, sort keys and many loosely
 * typed attributes. parseJson takes the array under "data" and has Gson build one DataBean per
 * element by exact field-name match. That list is the only shared state, and getData hands it out
 * as is. Both the outer object and DataBean implement Serializable, so a parsed list can be passed
 * on through Java serialization.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class DeviceNodeInfo extends BaseEntity implements Serializable {

    /**
     * Null until parseJson or setData runs. Each parse replaces it with a new list instead of
     * merging.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Same path as a plain Gson list decode. The "data" array is re-serialised to text and read
     * back with a TypeToken so that the elements become DataBean objects. getJSONArray throws if
     * the key is missing or not an array, and in that case data keeps its previous value. It
     * returns true once decoding succeeds.
     */
    @Override
    public boolean parseJson(JSONObject obj) throws Exception {
        data = new Gson().fromJson(obj.getJSONArray("data").toString(), new TypeToken<List<DataBean>>() {
        }.getType());
        return true;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Empty body, so any ServerRet given here is discarded.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Java serialization of a DataBean also writes whatever Gson stored in its Object fields. It
     * succeeds only while those values are themselves serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Every Object field takes Gson's default mapping: a JSON string stays a String, a number
         * becomes a Double, and an object or array becomes a map or list. A missing key or JSON
         * null leaves the field null.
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
         * Gson's String adapter also accepts a JSON number here and stores its text. For example,
         * 12 becomes "12"; the same holds for pid, level and sort.
         */
        private String id;
        /**
         * Gson reads the key "isParent" into this field, and an absent or null value leaves it
         * false. The getter is named isIsParent and the setter setIsParent.
         */
        private boolean isParent;
        /**
         * An int that reads as 0 when the key is missing. supportPoor, by contrast, is kept as a
         * String and stays null.
         */
        private int isPoor;
        private Object latitude;
        private String level;
        private Object longitude;
        private String model;
        private String name;
        private Object parenEsn;
        private Object parentDevId;
        private String pid;
        private String sort;
        private Object stationCode;
        private String supportPoor;
        private Object text;
        private Object unit;

        public Object getAssemblyType() {
            return assemblyType;
        }

        public Object getCheck() {
            return check;
        }

        public Object getChilds() {
            return childs;
        }

        public Object getCombineType() {
            return combineType;
        }

        public Object getDataFrom() {
            return dataFrom;
        }

        public Object getDevId() {
            return devId;
        }

        public Object getDevTypeId() {
            return devTypeId;
        }

        public Object getEsn() {
            return esn;
        }

        public Object getHaveOptChild() {
            return haveOptChild;
        }

        public String getId() {
            return id;
        }

        public int getIsPoor() {
            return isPoor;
        }

        public Object getLatitude() {
            return latitude;
        }

        public String getLevel() {
            return level;
        }

        public Object getLongitude() {
            return longitude;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public Object getParenEsn() {
            return parenEsn;
        }

        public Object getParentDevId() {
            return parentDevId;
        }

        public String getPid() {
            return pid;
        }

        public String getSort() {
            return sort;
        }

        public Object getStationCode() {
            return stationCode;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public Object getText() {
            return text;
        }

        public Object getUnit() {
            return unit;
        }

        public boolean isIsParent() {
            return isParent;
        }

        public void setAssemblyType(Object assemblyType) {
            this.assemblyType = assemblyType;
        }

        public void setCheck(Object check) {
            this.check = check;
        }

        public void setChilds(Object childs) {
            this.childs = childs;
        }

        public void setCombineType(Object combineType) {
            this.combineType = combineType;
        }

        public void setDataFrom(Object dataFrom) {
            this.dataFrom = dataFrom;
        }

        public void setDevId(Object devId) {
            this.devId = devId;
        }

        public void setDevTypeId(Object devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setEsn(Object esn) {
            this.esn = esn;
        }

        public void setHaveOptChild(Object haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setIsPoor(int isPoor) {
            this.isPoor = isPoor;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParenEsn(Object parenEsn) {
            this.parenEsn = parenEsn;
        }

        public void setParentDevId(Object parentDevId) {
            this.parentDevId = parentDevId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStationCode(Object stationCode) {
            this.stationCode = stationCode;
        }

        public void setSupportPoor(String supportPoor) {
            this.supportPoor = supportPoor;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }
    }
}
