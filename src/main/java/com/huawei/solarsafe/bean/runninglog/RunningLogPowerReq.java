/*
 * Builds a request carrying a running log's generation figures: region items with capacity and
 * current, monthly and total production as strings, grouped under one runningLogId on the outer
 * object. Unlike the other request classes in this package, its list field has the same name as
 * its accessors.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningLogPowerReq {

    /**
     * Stored and returned by reference, so items added to the list after setPowerInfoList also
     * appear in this request.
     */
    private List<PowerInfoListBean> powerInfoList;
    /**
     * 0 when never set, and the items carry no log id, so this value alone ties them to a log.
     */
    private int runningLogId;

    public List<PowerInfoListBean> getPowerInfoList() {
        return powerInfoList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setPowerInfoList(List<PowerInfoListBean> powerInfoList) {
        this.powerInfoList = powerInfoList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    /**
     * Holds the same region and four figures as the reply item, minus id and runningLogId. Every
     * value stays a string, and an empty string and null are distinct values that are both stored
     * as given.
     */
    public static class PowerInfoListBean {

        private String assemblyCapacity;
        private String currentProductPower;
        private String monthlyProductPower;
        private String region;
        private String totalProductPower;

        public String getAssemblyCapacity() {
            return assemblyCapacity;
        }

        public String getCurrentProductPower() {
            return currentProductPower;
        }

        public String getMonthlyProductPower() {
            return monthlyProductPower;
        }

        public String getRegion() {
            return region;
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

        public void setMonthlyProductPower(String monthlyProductPower) {
            this.monthlyProductPower = monthlyProductPower;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setTotalProductPower(String totalProductPower) {
            this.totalProductPower = totalProductPower;
        }
    }
}
