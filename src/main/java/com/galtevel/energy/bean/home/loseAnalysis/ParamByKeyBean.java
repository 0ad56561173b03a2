/*
 * Parses a parameter list: parseJson takes the data array from the JSON object, and Gson maps each
 * element into a DataBean by matching keys to field names. Each parse replaces any earlier list,
 * and getData returns null until parsing or setData has set it.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class ParamByKeyBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {

        Gson gson=new Gson();
        // Throws when data is missing or is not an array, so a response with no parameters must
        // send data as an empty array.
        data = gson.fromJson(object.getJSONArray("data").toString(), new TypeToken<List<DataBean>>(){}.getType());
        // Returns false even when the list was read.
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One parameter record. paramValue stays a String whatever the server sends, so a number or
     * boolean arrives as its text; for example, 5 becomes "5".
     */
    public static class DataBean {
        /**
         * Typed Object, so Gson may hand back a Double, String, map or null here.
         */
        private Object domainId;
        private int id;
        private String paramKey;
        private int paramLevel;
        private String paramName;
        private int paramOrder;
        private String paramRemark;
        private String paramType;
        private String paramUnit;
        private String paramValue;
        private String reviser;
        /**
         * Typed long so values past the int range fit, and an absent key leaves 0.
         */
        private long reviserTime;
        private String sId;

        public Object getDomainId() {
            return domainId;
        }

        public int getId() {
            return id;
        }

        public String getParamKey() {
            return paramKey;
        }

        public int getParamLevel() {
            return paramLevel;
        }

        public String getParamName() {
            return paramName;
        }

        public int getParamOrder() {
            return paramOrder;
        }

        public String getParamRemark() {
            return paramRemark;
        }

        public String getParamType() {
            return paramType;
        }

        public String getParamUnit() {
            return paramUnit;
        }

        public String getParamValue() {
            return paramValue;
        }

        public String getReviser() {
            return reviser;
        }

        public long getReviserTime() {
            return reviserTime;
        }

        public String getSId() {
            return sId;
        }

        /**
         * The setters only assign. Gson fills the fields directly and skips these methods.
         */
        public void setDomainId(Object domainId) {
            this.domainId = domainId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParamKey(String paramKey) {
            this.paramKey = paramKey;
        }

        public void setParamLevel(int paramLevel) {
            this.paramLevel = paramLevel;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public void setParamOrder(int paramOrder) {
            this.paramOrder = paramOrder;
        }

        public void setParamRemark(String paramRemark) {
            this.paramRemark = paramRemark;
        }

        public void setParamType(String paramType) {
            this.paramType = paramType;
        }

        public void setParamUnit(String paramUnit) {
            this.paramUnit = paramUnit;
        }

        public void setParamValue(String paramValue) {
            this.paramValue = paramValue;
        }

        public void setReviser(String reviser) {
            this.reviser = reviser;
        }

        public void setReviserTime(long reviserTime) {
            this.reviserTime = reviserTime;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }
    }
}
