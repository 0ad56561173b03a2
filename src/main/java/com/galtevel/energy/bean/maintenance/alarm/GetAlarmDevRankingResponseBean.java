/*
 * Holds the device alarm ranking response: a build code, failure code, message, params and success
 * flag around a DataBean. DataBean carries an isStationRank flag and rows stored as string maps.
 * The class has no parsing code; its fields and bean accessors are all it exposes.
 */
package com.galtevel.energy.bean.maintenance.alarm;

import java.util.HashMap;
import java.util.List;

public class GetAlarmDevRankingResponseBean {

    private String buildCode;
    private DataBean data;
    private int failCode;
    /**
     * message and params are typed Object, so they accept whatever JSON value type arrives,
     * including null.
     */
    private Object message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * isIsStationRank and setIsStationRank form the bean accessor pair for a boolean whose own
         * name already starts with "is".
         */
        private boolean isStationRank;
        /**
         * Declared as HashMap rather than Map, so every row must be exactly that map type.
         */
        private List<HashMap<String, String>> list;

        public List<HashMap<String, String>> getList() {
            return list;
        }

        public boolean isIsStationRank() {
            return isStationRank;
        }

        public void setIsStationRank(boolean isStationRank) {
            this.isStationRank = isStationRank;
        }

        public void setList(List<HashMap<String, String>> list) {
            this.list = list;
        }

    }
}
