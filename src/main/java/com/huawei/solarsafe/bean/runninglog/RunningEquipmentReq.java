/*
 * Carries a request that pairs one running log id with a list of device-loss entries. The class
 * only stores what it is given: the list is kept by reference and starts null, and the int id
 * starts at 0.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

/**
 * The accessors are named getDevLossInfoList and setDevLossInfoList while the field is
 * devLossList, so accessor-based and field-based readers see different names.
 */
public class RunningEquipmentReq {

    private List<DevLossInfoListBean> devLossList;
    /**
     * Set separately from the runningLogId inside each entry, and nothing here makes the two
     * agree.
     */
    private int runningLogId;

    public List<DevLossInfoListBean> getDevLossInfoList() {
        return devLossList;
    }

    public int getRunningLogId() {
        return runningLogId;
    }

    public void setDevLossInfoList(List<DevLossInfoListBean> devLossList) {
        this.devLossList = devLossList;
    }

    public void setRunningLogId(int runningLogId) {
        this.runningLogId = runningLogId;
    }

    /**
     * Same layout as RunningEquipmentBean.DataBean.DevLossInfoListBean, with totalInfluencePower
     * kept as text.
     */
    public static class DevLossInfoListBean {

        private long appearDate;
        private String devID;
        private String devType;
        private String failureCause;
        private int id;
        private long repairTime;
        private int runningLogId;
        private String site;
        /**
         * No parsing or range check; a null or blank value is stored as given.
         */
        private String totalInfluencePower;

        public long getAppearDate() {
            return appearDate;
        }

        public String getDevID() {
            return devID;
        }

        public String getDevType() {
            return devType;
        }

        public String getFailureCause() {
            return failureCause;
        }

        public int getId() {
            return id;
        }

        public long getRepairTime() {
            return repairTime;
        }

        public int getRunningLogId() {
            return runningLogId;
        }

        public String getSite() {
            return site;
        }

        public String getTotalInfluencePower() {
            return totalInfluencePower;
        }

        public void setAppearDate(long appearDate) {
            this.appearDate = appearDate;
        }

        public void setDevID(String devID) {
            this.devID = devID;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setFailureCause(String failureCause) {
            this.failureCause = failureCause;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRepairTime(long repairTime) {
            this.repairTime = repairTime;
        }

        public void setRunningLogId(int runningLogId) {
            this.runningLogId = runningLogId;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setTotalInfluencePower(String totalInfluencePower) {
            this.totalInfluencePower = totalInfluencePower;
        }
    }
}
