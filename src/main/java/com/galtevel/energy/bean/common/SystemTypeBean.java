/*
 * Reply carrying a success flag, message, params, a build code and a DataBean with two flags and
 * three string lists of sysids and station codes. It extends BaseEntity and overrides the success
 * accessors so they read and write the field declared here.
 */
package com.galtevel.energy.bean.common;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class SystemTypeBean extends BaseEntity {

    private boolean success;
    private DataBean data;
    /**
     * message and params are untyped Object, so callers convert them before use.
     */
    private Object message;
    private Object params;
    private String buildCode;

    /**
     * Returns this class's own success field, which is false until setSuccess runs.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public String getBuildCode() {
        return buildCode;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    /**
     * Does not read json and always returns false, leaving every field unchanged.
     */
    @Override
    public boolean parseJson(JSONObject json) throws Exception {
        return false;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }


    /**
     * isomer and hasPowerCustomerCodeOr default to false; the setters store the caller's list
     * objects themselves, so later changes to those lists show through the getters.
     */
    public static class DataBean {
        private boolean isomer;
        private boolean hasPowerCustomerCodeOr;
        /**
         * roleSysids, stationCodes and sysids are independent lists; nothing here keeps them the
         * same length or in step.
         */
        private List<String> roleSysids;
        private List<String> stationCodes;
        private List<String> sysids;

        public boolean isIsomer() {
            return isomer;
        }

        public boolean isHasPowerCustomerCodeOr() {
            return hasPowerCustomerCodeOr;
        }

        public List<String> getRoleSysids() {
            return roleSysids;
        }

        public List<String> getStationCodes() {
            return stationCodes;
        }

        public List<String> getSysids() {
            return sysids;
        }

        public void setIsomer(boolean isomer) {
            this.isomer = isomer;
        }

        public void setHasPowerCustomerCodeOr(boolean hasPowerCustomerCodeOr) {
            this.hasPowerCustomerCodeOr = hasPowerCustomerCodeOr;
        }

        public void setRoleSysids(List<String> roleSysids) {
            this.roleSysids = roleSysids;
        }

        public void setStationCodes(List<String> stationCodes) {
            this.stationCodes = stationCodes;
        }

        public void setSysids(List<String> sysids) {
            this.sysids = sysids;
        }
    }
}
