/*
 * Parses a JSON reply whose "data" array lists stations into DispatchPlanStationBean objects.
 * parseJson rebuilds data on every call and, for each element in array order, reads only name, id,
 * latitude and longitude. The other twenty-one bean fields keep Java defaults unless set through
 * their setters. params is never touched by parsing, and the bean is a plain holder with one
 * getter and setter per field.
 */
package com.galtevel.energy.bean.maintenance;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DispatchStationInfo extends BaseEntity {
    private static final String TAG = DispatchStationInfo.class.getSimpleName();
    private Object params;
    /**
     * Null until parseJson runs; each call replaces the whole list.
     */
    private List<DispatchPlanStationBean> data;

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Returns false on every path, so success is not signalled through the return value.
     */
    @Override
    public boolean parseJson(JSONObject response) throws Exception {
        SafeJson SafeJson = new SafeJson(response);

        data = new ArrayList<>();
        // Unlike DispatchPlanInfo there is no single-object fallback, and the code goes straight
        // to length(). The reply must therefore carry a "data" array.
        JSONArray jsonArray = SafeJson.optJsonArray("data");


        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            DispatchPlanStationBean bean = new DispatchPlanStationBean();
            // getJSONObject throws JSONException for a non-object element. Beans for earlier
            // elements are already in data when that happens.
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            SafeJson SafeJson2 = new SafeJson(jsonObject);

            bean.setName(SafeJson2.optString("name"));
            // id is read with optString to fit the String id field.
            bean.setId(SafeJson2.optString("id"));
            // The coordinates are stored as doubles, exactly as the opt accessor returns them.
            bean.setLatitude(SafeJson2.optDouble("latitude"));
            bean.setLongitude(SafeJson2.optDouble("longitude"));

            data.add(bean);
        }


        return false;
    }


    public List<DispatchPlanStationBean> getData() {
        return data;
    }

    public void setData(List<DispatchPlanStationBean> data) {
        this.data = data;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    /**
     * Not Serializable, unlike DispatchPlanBean. Its Object-typed fields accept any value, so
     * callers must cast on read.
     */
    public static class DispatchPlanStationBean {

        private Object assemblyType;
        private Object check;
        private Object childs;
        private String combineType;
        private int dataFrom;
        private Object devId;
        private Object devTypeId;
        private Object esn;
        private Object haveOptChild;
        private String id;
        /**
         * Its accessors are named isIsParent and setIsParent. It stays false, since parseJson
         * never sets it.
         */
        private boolean isParent;
        private int isPoor;
        /**
         * Defaults to 0.0 on beans built without parsing, which cannot be told apart from a real
         * zero coordinate.
         */
        private double latitude;
        private Object level;
        private double longitude;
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

        public String getCombineType() {
            return combineType;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public int getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(int dataFrom) {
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

        public boolean isIsParent() {
            return isParent;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public int getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(int isPoor) {
            this.isPoor = isPoor;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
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

        public Object getParentDevId() {
            return parentDevId;
        }

        public void setParentDevId(Object parentDevId) {
            this.parentDevId = parentDevId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public Object getStationCode() {
            return stationCode;
        }

        public void setStationCode(Object stationCode) {
            this.stationCode = stationCode;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public void setSupportPoor(String supportPoor) {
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
