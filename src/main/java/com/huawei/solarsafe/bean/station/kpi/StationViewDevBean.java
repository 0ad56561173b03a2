/*
 * Maps a device-list reply onto Java objects with Gson. parseJson rejects a null or empty object,
 * then builds a fresh StationViewDevBean from the whole JSON text and stores it in
 * stationViewDevBean. The data field is a list of lists of DataBean items, so devices arrive
 * grouped in inner lists. The instance that ran the parse keeps its own fields unset, and callers
 * read the nested instance, which can also be replaced through its setter. setServerRet discards
 * its argument.
 */
package com.huawei.solarsafe.bean.station.kpi;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class StationViewDevBean extends BaseEntity {

    /**
     * Typed as String. Gson also accepts a JSON number here and keeps it as its text.
     */
    private String buildCode;
    /**
     * Object fields take whatever JSON shape arrives. Gson stores a string as String, a number as
     * Double, an object as a map and an array as a list, and a null stays null.
     */
    private Object message;
    private Object params;
    private boolean success;
    /**
     * The outer list groups devices and each inner list holds the devices of one group. For
     * example [[d1,d2],[d3]] yields two inner lists, with two DataBean items and one DataBean
     * item.
     */
    private List<List<DataBean>> data;
    /**
     * Holds the result of the last parseJson call; it is null until a parse succeeds or the setter
     * is called.
     */
    private StationViewDevBean stationViewDevBean;

    public StationViewDevBean getStationViewDevBean() {
        return stationViewDevBean;
    }

    public void setStationViewDevBean(StationViewDevBean stationViewDevBean) {
        this.stationViewDevBean = stationViewDevBean;
    }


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

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // A null or empty ("{}") object throws rather than returning false, so callers must catch
        // the exception.
        if (jsonObject == null || jsonObject.toString().equals("{}")) {
            throw new Exception();
        }
        Gson gson = new Gson();
        // Gson reads the JSON text back into a new object. Keys that match no field are dropped,
        // and fields with no key keep their defaults: null, 0 or false.
        stationViewDevBean = gson.fromJson(jsonObject.toString(), StationViewDevBean.class);

        return true;
    }

    /**
     * One device entry. The String and int fields need compatible JSON values, while the many
     * Object fields accept anything. A devTypeId sent as non-numeric text makes Gson throw a
     * JsonSyntaxException out of parseJson.
     */
    public static class DataBean {

        private String assemblyType;
        private Object check;
        private Object childs;
        private Object combineType;
        private Object dataFrom;
        private String devId;
        /**
         * The only primitive field in the entry, so an absent key leaves it at 0 rather than null.
         */
        private int devTypeId;
        private String esn;
        private Object haveOptChild;
        private String id;
        /**
         * Declared as Object, so a JSON true arrives as a Boolean and a number as a Double.
         * Callers must cast according to what the server actually sends.
         */
        private Object isPoor;
        /**
         * Coordinates are untyped here: a plain number such as 30.5 becomes a Double, while a
         * quoted value stays a String.
         */
        private Object latitude;
        private Object level;
        private Object longitude;
        private String model;
        private String name;
        private Object parenEsn;
        private String parentDevId;
        private String pid;
        private Object sort;
        private Object stationCode;
        private Object supportPoor;
        private Object text;
        private Object unit;

        public String getAssemblyType() {
            return assemblyType;
        }

        public void setAssemblyType(String assemblyType) {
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

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public String getEsn() {
            return esn;
        }

        public void setEsn(String esn) {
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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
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

        public String getParentDevId() {
            return parentDevId;
        }

        public void setParentDevId(String parentDevId) {
            this.parentDevId = parentDevId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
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
}
