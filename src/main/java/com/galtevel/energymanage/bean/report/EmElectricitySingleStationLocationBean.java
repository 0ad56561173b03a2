/*
 * Parses a server JSON object's "data" array into DataBean entries with Gson and keeps them for
 * getData. Gson sets each DataBean field from the JSON key of the same name, so id, pid,
 * stationCode, latitude, longitude and the rest arrive as sent, and the accessors play no part in
 * parsing. parseJson replaces data on every successful call, while params and success change only
 * through their setters.
 */
package com.galtevel.energymanage.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmElectricitySingleStationLocationBean extends BaseEntity {

    private String params;
    private boolean success;
    /**
     * Null until parseJson or setData runs; an empty "data" array yields an empty list rather than
     * null.
     */
    private List<DataBean> data;

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false only for a null argument. It reads the "data" key of the object passed in, so
     * the caller must pass the object that directly holds that array. A missing or non-array
     * "data" makes getJSONArray throw JSONException, and an element that does not fit DataBean
     * makes Gson throw. In either case data keeps its old value, since the assignment happens only
     * after parsing finishes.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)
            return  false;
        Gson gson = new Gson();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        // The TypeToken carries List<DataBean> into runtime so Gson builds DataBean objects; the
        // cast only satisfies the compiler and checks nothing at runtime.
        data = (List<DataBean>)gson.fromJson(jsonArray.toString(), new TypeToken<List<DataBean>>() {}.getType());

        return true;
    }

    /**
     * One element of the "data" array, created by Gson through the implicit no-argument
     * constructor. Each String field accepts a JSON string, number or boolean as text and stays
     * null when its key is absent; an object or array under such a key makes Gson throw.
     */
    public static class DataBean implements Serializable{

        private String id;
        private String pid;
        private String combineType;
        private String level;
        private String name;
        private String text;
        private String stationCode;
        /**
         * Latitude and longitude are kept as text; callers must parse them and handle null.
         */
        private String latitude;
        private String longitude;
        private String childs;
        private String model;
        private String esn;
        private String devTypeId;
        private String sort;
        /**
         * Filled from the key "isPowerPoint", because Gson matches on the field name. The accessor
         * names isPowerPoint(), isIsParent() and getIsPoor() have no bearing on which key is read,
         * and all three boolean fields stay false when their keys are absent.
         */
        private boolean isPowerPoint;
        private String assemblyType;
        private String check;
        private boolean isParent;
        private String haveOptChild;
        private String parentDevId;
        /**
         * Filled only from a key spelled "parenEsn" exactly like this field, so renaming the field
         * changes the key it reads.
         */
        private String parenEsn;
        private String sysid;
        private boolean isPoor;
        private String devId;
        private String supportPoor;
        private String dataFrom;
        private String unit;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getCombineType() {
            return combineType;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getChilds() {
            return childs;
        }

        public String getModel() {
            return model;
        }

        public String getEsn() {
            return esn;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public String getSort() {
            return sort;
        }

        public boolean isPowerPoint() {
            return isPowerPoint;
        }

        public String getAssemblyType() {
            return assemblyType;
        }

        public String getCheck() {
            return check;
        }

        /**
         * Reads the isParent field; setIsParent below writes the same field.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public String getHaveOptChild() {
            return haveOptChild;
        }

        public String getParentDevId() {
            return parentDevId;
        }

        public String getParenEsn() {
            return parenEsn;
        }

        public String getSysid() {
            return sysid;
        }

        public boolean getIsPoor() {
            return isPoor;
        }

        public String getDevId() {
            return devId;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setChilds(String childs) {
            this.childs = childs;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setPowerPoint(boolean isPowerPoint) {
            this.isPowerPoint = isPowerPoint;
        }

        public void setAssemblyType(String assemblyType) {
            this.assemblyType = assemblyType;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setHaveOptChild(String haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        public void setParentDevId(String parentDevId) {
            this.parentDevId = parentDevId;
        }

        public void setParenEsn(String parenEsn) {
            this.parenEsn = parenEsn;
        }

        public void setSysid(String sysid) {
            this.sysid = sysid;
        }

        public void setIsPoor(boolean isPoor) {
            this.isPoor = isPoor;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setSupportPoor(String supportPoor) {
            this.supportPoor = supportPoor;
        }

        /**
         * dataFrom and unit follow the same rule as the other String fields: raw text as sent, or
         * null when the element had no such key.
         */
        public String getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(String dataFrom) {
            this.dataFrom = dataFrom;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
