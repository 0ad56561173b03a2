/*
 * Models a response envelope: a success flag, a failure code, untyped message and params fields,
 * and a nested DataBean holding axis-named lists. Nothing is parsed here; fields are filled
 * through setters or by reflection, and getters return them unchanged, with unset references null,
 * failCode 0 and success false.
 */
package com.galtevel.energy.bean;

import java.util.List;

public class TestBaen {

    private String buildCode;
    private DataBean data;
    private int failCode;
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
     * Static nested, so it can be created without a TestBaen instance. pLink and yAxis are lists
     * of integer lists, while xAxis holds strings and xAxisKeys integers; nothing here checks that
     * their lengths match.
     */
    public static class DataBean {
        private List<List<Integer>> pLink;
        private List<String> xAxis;
        private List<Integer> xAxisKeys;
        private List<List<Integer>> yAxis;

        /**
         * Accessor names capitalize the letter after the prefix, as getPLink for pLink, which
         * matters if properties are found by accessor name.
         */
        public List<List<Integer>> getPLink() {
            return pLink;
        }

        public List<String> getXAxis() {
            return xAxis;
        }

        public List<Integer> getXAxisKeys() {
            return xAxisKeys;
        }

        public List<List<Integer>> getYAxis() {
            return yAxis;
        }

        public void setPLink(List<List<Integer>> pLink) {
            this.pLink = pLink;
        }

        public void setXAxis(List<String> xAxis) {
            this.xAxis = xAxis;
        }

        public void setXAxisKeys(List<Integer> xAxisKeys) {
            this.xAxisKeys = xAxisKeys;
        }

        public void setYAxis(List<List<Integer>> yAxis) {
            this.yAxis = yAxis;
        }
    }
}
