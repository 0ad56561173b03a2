/*
 * Carries the same response envelope as BasicBean (build code, success flag, fail code, Object
 * message and params) around a DataBean of price series. This DataBean holds a realdemandPrice
 * series where BasicBean's has difference, and it types the xAxis labels as String rather than
 * Float. It does not implement Serializable. Getters return the stored references, so changes to a
 * returned list show up in the bean.
 */
package com.galtevel.newPart.bean;

import java.util.List;

public class CapacityBean {

    private String buildCode;
    private DataBean data;
    private int failCode;
    /**
     * Both message and params accept any object, so callers must test the runtime type before
     * casting.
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
     * All four lists stay null until their setters run, and no check ties their lengths together.
     */
    public static class DataBean {

        private List<Float> calcCapacityPrice;
        private List<Float> demandPrice;
        private List<Float> realdemandPrice;
        private List<String> xAxis;

        public List<Float> getCalcCapacityPrice() {
            return calcCapacityPrice;
        }

        public List<Float> getDemandPrice() {
            return demandPrice;
        }

        public List<Float> getRealdemandPrice() {
            return realdemandPrice;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public void setCalcCapacityPrice(List<Float> calcCapacityPrice) {
            this.calcCapacityPrice = calcCapacityPrice;
        }

        public void setDemandPrice(List<Float> demandPrice) {
            this.demandPrice = demandPrice;
        }

        public void setRealdemandPrice(List<Float> realdemandPrice) {
            this.realdemandPrice = realdemandPrice;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }
    }
}
