/*
 * Holds a response envelope whose data part is a single list of device-loss entries. The outer
 * status fields match those of NewRunLogBean. Each entry has the same fields as the other
 * device-loss entries in this package, with totalInfluencePower held as a String. All types only
 * store and return references, with no checks or copies, so the list is null until it is set.
 */
package com.huawei.solarsafe.bean.runninglog;

import java.util.List;

public class RunningEquipmentBean {

    private String buildCode;
    /**
     * Null until setData runs, so reaching the entries takes two null checks: one for data and one
     * for the list.
     */
    private DataBean data;
    private int failCode;
    private String message;
    /**
     * Typed as Object, so readers must cast it and a wrong cast throws ClassCastException.
     */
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
        /**
         * Stored and returned by reference; it may be null or empty, and only the null case throws
         * when iterated.
         */
        private List<DevLossInfoListBean> devLossInfoList;

        public List<DevLossInfoListBean> getDevLossInfoList() {
            return devLossInfoList;
        }

        public void setDevLossInfoList(List<DevLossInfoListBean> devLossInfoList) {
            this.devLossInfoList = devLossInfoList;
        }

        /**
         * Field names and types match RunningEquipmentReq.DevLossInfoListBean exactly, but the
         * classes are distinct, so moving data between them means copying each field.
         */
        public static class DevLossInfoListBean {

            private long appearDate;
            private String devID;
            private String devType;
            private String failureCause;
            private int id;
            /**
             * repairTime and appearDate are both longs with no ordering check between them.
             */
            private long repairTime;
            private int runningLogId;
            private String site;
            /**
             * Kept as text, with no parsing or range check.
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
}
