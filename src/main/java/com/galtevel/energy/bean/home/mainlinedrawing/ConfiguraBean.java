/*
 * Models a record made of a success flag, an int failCode, a buildCode string, two untyped slots
 * named message and params, and a list of DataBean entries. Each DataBean pairs an id, name, int
 * type and stationCode with a long createTime and a schemaData string. Every member is a bare
 * getter and setter pair with no checks, so a getter returns exactly what its setter last stored.
 */
package com.galtevel.energy.bean.home.mainlinedrawing;

import java.util.List;

public class ConfiguraBean {

    private String buildCode;
    /**
     * Reads 0 until setFailCode is called, so 0 cannot tell an unset value from a stored zero.
     */
    private int failCode;
    /**
     * Typed as Object, so any value fits and a reader must check its runtime type before using it.
     */
    private Object message;
    private Object params;
    private boolean success;
    /**
     * Null until setData runs; setData keeps the list it is given, so later changes to that list
     * show through getData.
     */
    private List<DataBean> data;

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private long createTime;
        private int id;
        private String name;
        /**
         * Kept as a raw string; nothing in this class parses or checks its contents.
         */
        private String schemaData;
        private String stationCode;
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchemaData() {
            return schemaData;
        }

        public void setSchemaData(String schemaData) {
            this.schemaData = schemaData;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
