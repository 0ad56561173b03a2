/*
 * Pairs one inspection task's details with its station, as two objects reached through getters and
 * setters. The details sit in the inner class DetailInfo, whose fields are mostly read-only from
 * the code here: only inspectId, remark, sId and taskId have setters.
 */
package com.huawei.solarsafe.bean.patrol;

public class InspectTaskDetail {

    private DetailInfo detailInfo;
    private PatrolStationBean stationInfo;

    public DetailInfo getDetailInfo() {
        return detailInfo;
    }

    public PatrolStationBean getStationInfo() {
        return stationInfo;
    }

    public void setDetailInfo(DetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setStationInfo(PatrolStationBean stationInfo) {
        this.stationInfo = stationInfo;
    }

    /**
     * DetailInfo is not static, so creating one in code needs an enclosing InspectTaskDetail
     * instance, as in outer.new DetailInfo().
     */
    public class DetailInfo {
        private long completeTime;
        private long currentAssignee;
        private int exceptionCount;
        private long inspectId;
        private int inspectResult;
        private String objId;
        private String remark;
        private String sId;
        private String sName;
        private String taskId;
        private String taskState;



        /**
         * completeTime, currentAssignee, exceptionCount, inspectResult, objId, sName and taskState
         * have no setter, so their getters return the Java defaults (0 or null) unless the fields
         * are filled by means other than these methods.
         */
        public long getCompleteTime() {
            return completeTime;
        }

        public long getCurrentAssignee() {
            return currentAssignee;
        }

        public int getExceptionCount() {
            return exceptionCount;
        }

        public long getInspectId() {
            return inspectId;
        }

        public int getInspectResult() {
            return inspectResult;
        }

        public String getObjId() {
            return objId;
        }

        public String getRemark() {
            return remark;
        }

        public String getSId() {
            return sId;
        }

        public String getSName() {
            return sName;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTaskState() {
            return taskState;
        }


        public void setInspectId(long inspectId) {
            this.inspectId = inspectId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
