/*
 * Holds a success flag, an int failCode, an untyped params value and a list of DataBean records;
 * unlike the sibling beans it has no buildCode or message. Each DataBean describes an item by id,
 * name, path, string type and stationCode, links to a configId, and carries long createDate and
 * updateDate values with their users. All members are unchecked getter and setter pairs.
 */
package com.galtevel.energy.bean.home.mainlinedrawing;

import java.util.List;

public class SelectDataBean {

    private int failCode;
    private Object params;
    private boolean success;
    /**
     * Null on a new instance; getData returns the very list passed to setData, not a copy.
     */
    private List<DataBean> data;

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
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

    /**
     * Shares its name with ConfiguraBean.DataBean but is a separate nested type with different
     * fields, so code must import or qualify the one it means.
     */
    public static class DataBean {

        private int configId;
        private long createDate;
        private String createUser;
        /**
         * description, sequence and updateUser are typed as Object, so they accept any value and
         * give no type to rely on when read.
         */
        private Object description;
        private int id;
        private String name;
        private String path;
        private Object sequence;
        private String stationCode;
        /**
         * A String here, whereas ConfiguraBean.DataBean holds type as an int, so values of the two
         * cannot be compared directly.
         */
        private String type;
        /**
         * A long, so a never-set value reads as 0 rather than null.
         */
        private long updateDate;
        private Object updateUser;

        public int getConfigId() {
            return configId;
        }

        public void setConfigId(int configId) {
            this.configId = configId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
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

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Object getSequence() {
            return sequence;
        }

        public void setSequence(Object sequence) {
            this.sequence = sequence;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }
    }
}
