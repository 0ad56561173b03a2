/*
 * Models the reply listing a running log's generation figures per region: each PowerInfoListBean
 * item holds an id, a region, the assembly capacity and the current, monthly and total production
 * as strings, and its runningLogId. The outer class holds the success flag, fail code, message,
 * build code and params, and DataBean wraps the list. None of these classes implement
 * Serializable.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogPowerBean {

    private String buildCode;
    /**
     * Null unless set, so guard it before calling getPowerInfoList().
     */
    private DataBean data;
    /**
     * 0 when never set, and success defaults to false.
     */
    private int failCode;
    private String message;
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

    public String getMessage() {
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private List<PowerInfoListBean> powerInfoList;

        public List<PowerInfoListBean> getPowerInfoList() {
            return powerInfoList;
        }

        public void setPowerInfoList(List<PowerInfoListBean> powerInfoList) {
            this.powerInfoList = powerInfoList;
        }

        public static class PowerInfoListBean {

            /**
             * All four figures are strings, so sums or comparisons need parsing first. As strings,
             * "12.5" and "12.50" are unequal, and nothing here checks how current, monthly and
             * total relate to one another.
             */
            private String assemblyCapacity;
            private String currentProductPower;
            /**
             * Item id and owning runningLogId are ints, and the request item in RunningLogPowerReq
             * lacks both.
             */
            private int id;
            private String monthlyProductPower;
            /**
             * Free text, and nothing here makes it unique, so two items may share one region.
             */
            private String region;
            private int runningLogId;
            private String totalProductPower;

            public String getAssemblyCapacity() {
                return assemblyCapacity;
            }

            public String getCurrentProductPower() {
                return currentProductPower;
            }

            public int getId() {
                return id;
            }

            public String getMonthlyProductPower() {
                return monthlyProductPower;
            }

            public String getRegion() {
                return region;
            }

            public int getRunningLogId() {
                return runningLogId;
            }

            public String getTotalProductPower() {
                return totalProductPower;
            }

            public void setAssemblyCapacity(String assemblyCapacity) {
                this.assemblyCapacity = assemblyCapacity;
            }

            public void setCurrentProductPower(String currentProductPower) {
                this.currentProductPower = currentProductPower;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMonthlyProductPower(String monthlyProductPower) {
                this.monthlyProductPower = monthlyProductPower;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRunningLogId(int runningLogId) {
                this.runningLogId = runningLogId;
            }

            public void setTotalProductPower(String totalProductPower) {
                this.totalProductPower = totalProductPower;
            }
        }
    }
}
