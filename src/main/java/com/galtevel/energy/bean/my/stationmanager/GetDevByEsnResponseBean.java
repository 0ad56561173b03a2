/*
 * Holds a response whose data pairs one DevBean with a floor string, while a separate top-level
 * list carries further DevBean entries. The remaining fields are the status values buildCode,
 * failCode, message, params and success, and each method only stores or returns one field.
 */
package com.galtevel.energy.bean.my.stationmanager;

import java.util.ArrayList;

public class GetDevByEsnResponseBean {

    private String buildCode;
    private DataBean data;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;
    /**
     * subDevList sits on the outer object, not inside data, so a caller reads it through
     * getSubDevList rather than through getData.
     */
    private ArrayList<DevBean> subDevList;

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

    public ArrayList<DevBean> getSubDevList() {
        return subDevList;
    }

    public void setSubDevList(ArrayList<DevBean> subDevList) {
        this.subDevList = subDevList;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing GetDevByEsnResponseBean,
     * and code outside this class must create one as outer.new DataBean() rather than new
     * DataBean().
     */
    public class DataBean {

        private DevBean dev;
        private String subDevFloor;

        public DevBean getDev() {
            return dev;
        }

        public void setDev(DevBean dev) {
            this.dev = dev;
        }

        public String getSubDevFloor() {
            return subDevFloor;
        }

        public void setSubDevFloor(String subDevFloor) {
            this.subDevFloor = subDevFloor;
        }
    }
}
