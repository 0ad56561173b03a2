/*
 * Holds a response envelope: a build code, a success flag, a numeric fail code, a loosely typed
 * message and params, and a DataBean payload of four float series. Values move only through the
 * setters and getters, and nothing validates them. Each getter returns the stored reference
 * itself, so a caller who changes a returned list changes the bean's contents.
 */
package com.galtevel.newPart.bean;

import java.io.Serializable;
import java.util.List;

public class BasicBean {

    private String buildCode;
    private DataBean data;
    private int failCode;
    /**
     * message and params are typed as Object, so readers must check the runtime type before
     * casting; nothing here limits their shape.
     */
    private Object message;
    private Object params;
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Unlike the outer class, DataBean implements Serializable. Its four lists stay null until
     * set, and nothing checks that they have matching lengths.
     */
    public static class DataBean implements Serializable{

        private List<Float> calcCapacityPrice;
        private List<Float> demandPrice;
        private List<Float> difference;
        private List<Float> xAxis;

        public List<Float> getCalcCapacityPrice() {
            return calcCapacityPrice;
        }

        public List<Float> getDemandPrice() {
            return demandPrice;
        }

        public List<Float> getDifference() {
            return difference;
        }

        public List<Float> getXAxis() {
            return xAxis;
        }

        public void setCalcCapacityPrice(List<Float> calcCapacityPrice) {
            this.calcCapacityPrice = calcCapacityPrice;
        }

        public void setDemandPrice(List<Float> demandPrice) {
            this.demandPrice = demandPrice;
        }

        public void setDifference(List<Float> difference) {
            this.difference = difference;
        }

        public void setXAxis(List<Float> xAxis) {
            this.xAxis = xAxis;
        }
    }
}
