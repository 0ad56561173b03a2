/*
 * Turns a server JSON reply into a list of OtherLedgerInfoBean items. parseJson takes the
 * top-level "data" array and turns it back into text with org.json. It then hands that text to a
 * new Gson with a TypeToken, so each element is mapped onto OtherLedgerInfoBean by matching JSON
 * keys to field names. parseJson does not fill success, params, message or buildCode, so they keep
 * whatever a setter last stored.
 */
package com.galtevel.energy.bean.home.standingBook;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OtherLedgerInfoListBean extends BaseEntity{

    /**
     * Backs the overridden isSuccess and setSuccess; parseJson never writes it, so it reads false
     * on a new bean until setSuccess is called.
     */
    private boolean success;
    private Object params;
    private Object message;
    private String buildCode;
    private List<OtherLedgerInfoBean> data;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public List<OtherLedgerInfoBean> getData() {
        return data;
    }

    public void setData(List<OtherLedgerInfoBean> data) {
        this.data = data;
    }

    /**
     * The ServerRet argument is ignored, so nothing from it reaches this bean.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false in every case, including after a successful parse. A missing or non-array
     * "data" key makes getJSONArray throw JSONException, which propagates and leaves data
     * unchanged. An empty array gives an empty list.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // This is a Gson with default settings, not the one from GsonProvider.getGson() used by
        // the other beans here, so nothing configured there applies. JSON keys must match field
        // names exactly, for example "parenEsn".
        Gson gson = new Gson();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        String s = jsonArray.toString();
        // The anonymous TypeToken subclass keeps the generic element type at runtime. With only
        // List.class, Gson would have no element type and the items would come back as maps, not
        // OtherLedgerInfoBean objects.
        Type type = new TypeToken<List<OtherLedgerInfoBean>>() {}.getType();
        data = gson.fromJson(s, type);
        return false;
    }

    /**
     * One element of the "data" array. Most fields are typed Object, so default Gson stores a JSON
     * string as String, a number as Double, a boolean as Boolean, an object as a map and an array
     * as a list. Callers must check the runtime type before casting; for example, a "devId" of 42
     * arrives as Double 42.0. id and name are Strings, so a numeric id such as 7 is kept as "7".
     */
    public static class OtherLedgerInfoBean {

        private String id;
        private String name;
        private Object text;
        private Object devTypeId;
        private Object esn;
        private Object check;
        private Object sort;
        private Object pid;
        private Object devId;
        private Object dataFrom;
        private Object combineType;
        private Object model;
        private Object level;
        private Object supportPoor;
        private Object parentDevId;
        private Object childs;
        private Object parenEsn;
        private Object latitude;
        private Object longitude;
        private Object haveOptChild;
        private Object assemblyType;
        private Object stationCode;
        /**
         * Gson fills these booleans from the JSON keys "isParent" and "isChecked", and a field
         * stays false when its key is absent.
         */
        private boolean isParent;
        private Object unit;
        private boolean isChecked;
        private Object isPoor;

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

        /**
         * The getter name isIsParent does not affect Gson, which reads and writes the isParent
         * field directly.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Writes isChecked directly, so the flag can be changed after parsing without touching any
         * other field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
