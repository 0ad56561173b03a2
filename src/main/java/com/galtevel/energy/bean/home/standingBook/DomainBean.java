/*
 * Turns a JSON object whose data key holds an array into a list of DomainItemBean entries through
 * the Gson instance from GsonProvider. Each entry is a flat node with a string id, an int pid, a
 * name, an isParent flag, a string model and many fields typed as Object. parseJson fills only
 * data; params and success change only through their setters, and isSuccess and setSuccess
 * override BaseEntity's versions to use this class's own field.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class DomainBean extends BaseEntity {

    /**
     * Not read by parseJson; stays null unless setParams is called.
     */
    private Object params;
    private boolean success;
    private List<DomainItemBean> data;

    public List<DomainItemBean> getData() {
        return data;
    }

    public Object getParams() {
        return params;
    }

    /**
     * Reports this object's own success field, false on a new instance, rather than any state kept
     * in BaseEntity.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    /**
     * Any JSONException or Gson failure propagates to the caller through the throws clause, and
     * the method returns false whenever it finishes.
     */
    @Override
    public boolean parseJson(JSONObject jObject) throws Exception {
        // The check passes only when a data key is present and not null. Once past it,
        // getJSONArray throws JSONException unless that key holds an array. Otherwise data
        // keeps its previous value, which is null on a new object.
        if (jObject.has("data") && !jObject.isNull("data")) {
            // The array is turned back into text because fromJson is given a String here, not the
            // org.json objects; an empty array gives "[]" and then an empty list.
            String dataStr = jObject.getJSONArray("data").toString();
            // The anonymous TypeToken subclass keeps the element type List<DomainItemBean> at run
            // time, which lets Gson build DomainItemBean objects instead of generic maps.
            data = GsonProvider.getGson().fromJson(dataStr, new TypeToken<List<DomainItemBean>>() {
            }.getType());
        }

        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(List<DomainItemBean> data) {
        this.data = data;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Overrides BaseEntity's setter so the value lands in this class's field, which isSuccess
     * reads back.
     */
    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * A key absent from an element leaves its field at the Java default: null for the reference
     * fields, false for isParent.
     */
    public static class DomainItemBean {

        /**
         * id is held as a String whereas pid is an int, so comparing the two takes a conversion.
         */
        private String id;
        private String name;
        /**
         * Gson fills this field directly; the isIsParent and setIsParent accessors are not called
         * during parsing.
         */
        private boolean isParent;
        /**
         * An int, so a missing pid or a JSON null pid leaves it at 0, which cannot be told apart
         * from a real pid of 0.
         */
        private int pid;

        /**
         * These Object fields take whatever the JSON holds, so their runtime type depends on the
         * value and on GsonProvider's settings; check with instanceof before casting.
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
        private Object isPoor;
        private Object latitude;
        private Object level;
        private Object longitude;
        /**
         * model is a String here, while the two Ledger list beans declare model as Object.
         */
        private String model;
        private Object parenEsn;
        private Object parentDevId;
        private Object sort;
        private Object stationCode;
        private Object supportPoor;
        private Object sysid;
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

        public Object getIsPoor() {
            return isPoor;
        }

        public Object getLatitude() {
            return latitude;
        }

        public Object getLevel() {
            return level;
        }

        public Object getLongitude() {
            return longitude;
        }

        public String getModel() {
            return model;
        }

        public Object getParenEsn() {
            return parenEsn;
        }

        public Object getParentDevId() {
            return parentDevId;
        }

        public Object getSort() {
            return sort;
        }

        public Object getStationCode() {
            return stationCode;
        }

        public Object getSupportPoor() {
            return supportPoor;
        }

        public Object getSysid() {
            return sysid;
        }

        public Object getText() {
            return text;
        }

        public Object getUnit() {
            return unit;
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

        public void setIsPoor(Object isPoor) {
            this.isPoor = isPoor;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setParenEsn(Object parenEsn) {
            this.parenEsn = parenEsn;
        }

        public void setParentDevId(Object parentDevId) {
            this.parentDevId = parentDevId;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setStationCode(Object stationCode) {
            this.stationCode = stationCode;
        }

        public void setSupportPoor(Object supportPoor) {
            this.supportPoor = supportPoor;
        }

        public void setSysid(Object sysid) {
            this.sysid = sysid;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isIsParent() {
            return isParent;
        }

        public int getPid() {
            return pid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
