/*
 * Plain data holder for one to-do task of a process. It carries the process identity and state,
 * the current task and assignee, the creator, the station and domain ids, and the start, end and
 * update times. Getters return fields as stored, and setters overwrite them without checks.
 * procKey, procName, procDesc, currentAssignee and isOp have only getters, so through this class
 * they can be read but not changed, and they keep their defaults of null or false unless filled in
 * some other way.
 */
package com.huawei.solarsafe.bean.defect;

public class TodoTaskBean {

    private long id;
    private String procId;
    private String procKey;
    private String procName;
    private String procDesc;
    private String procState;
    private long startTime;
    private long endTime;
    private long updateTime;
    private String currentTaskId;
    private String currentAssignee;
    private String createUser;
    private String sId;
    /**
     * An int here, so setDomainId accepts only int values.
     */
    private int domainId;
    /**
     * Read through isOp(); it is the only field left out of toString.
     */
    private boolean isOp;

    public String getCreateUser() {
        return createUser;
    }

    public String getCurrentAssignee() {
        return currentAssignee;
    }

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public int getDomainId() {
        return domainId;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public boolean isOp() {
        return isOp;
    }

    public String getProcDesc() {
        return procDesc;
    }

    public String getProcId() {
        return procId;
    }

    public String getProcKey() {
        return procKey;
    }

    public String getProcName() {
        return procName;
    }

    public String getProcState() {
        return procState;
    }

    public String getSId() {
        return sId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public void setProcState(String procState) {
        this.procState = procState;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Lists every field except isOp, quoting String fields and printing numbers bare; a fresh
        // instance prints id=0 and procId='null', because concatenating a null String yields
        // "null".
        return "TodoTaskBean{" +
                "id=" + id +
                ", procId='" + procId + '\'' +
                ", procKey='" + procKey + '\'' +
                ", procName='" + procName + '\'' +
                ", procDesc='" + procDesc + '\'' +
                ", procState='" + procState + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", updateTime=" + updateTime +
                ", currentTaskId='" + currentTaskId + '\'' +
                ", currentAssignee='" + currentAssignee + '\'' +
                ", createUser='" + createUser + '\'' +
                ", sId='" + sId + '\'' +
                ", domainId=" + domainId +
                '}';
    }
}
