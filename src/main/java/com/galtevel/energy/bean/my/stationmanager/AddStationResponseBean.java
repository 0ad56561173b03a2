/*
 * Holds the reply to an add-station request: a success flag, a fail code and build code, untyped
 * params and message, and a nested DataBean with a station code and a checkPrice flag. The class
 * only stores values through getters and setters and does no parsing or checks of its own.
 */
package com.galtevel.energy.bean.my.stationmanager;

public class AddStationResponseBean {

    private DataBean data;
    private String buildCode;
    /**
     * An int, so it reads 0 rather than null when it is never set.
     */
    private int failCode;
    private boolean success;
    /**
     * params and message are typed as Object, so callers must check the runtime type before
     * casting.
     */
    private Object params;
    private Object message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public boolean isSuccess() {
        return success;
    }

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

    public static class DataBean {

        private String stationCode;
        private boolean checkPrice;

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public boolean isCheckPrice() {
            return checkPrice;
        }

        public void setCheckPrice(boolean checkPrice) {
            this.checkPrice = checkPrice;
        }
    }
}
