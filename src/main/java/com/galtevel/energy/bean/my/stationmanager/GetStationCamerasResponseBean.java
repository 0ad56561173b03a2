/*
 * Holds a response whose data wraps a list of CameraInfoListBean entries, next to the status
 * fields failCode, message, params and success; each method only stores or returns one field.
 */
package com.galtevel.energy.bean.my.stationmanager;

import java.util.List;

public class GetStationCamerasResponseBean {

    /**
     * buildCode is an int here, while the other response beans in this package hold it as a
     * String, so an unset value reads as 0 rather than null.
     */
    private int buildCode;
    private DataBean data;
    private int failCode;
    private Object message;
    private Object params;
    private boolean success;

    public int getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(int buildCode) {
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
         * Null until setCameraInfoList is called, so callers must check it before iterating.
         */
        private List<CameraInfoListBean> cameraInfoList;

        public List<CameraInfoListBean> getCameraInfoList() {
            return cameraInfoList;
        }

        public void setCameraInfoList(List<CameraInfoListBean> cameraInfoList) {
            this.cameraInfoList = cameraInfoList;
        }

    }
}
