/*
 * Plain holder for one upgrade record of a device: its ids, names, source and target versions,
 * result and time. Each value is set and read through accessors, and the class has no logic of its
 * own.
 */
package com.huawei.solarsafe.bean.update;

public class UpdateListInfo {

    /**
     * devId : long  设备id
     * devName : String  设备名名称
     * devTypeId : int  设备类型id
     * devUpVersionID : String  设备升级高的版本
     * executorId : long  执行id
     * executorName : String  执行者名称
     * keyId : long 就是id
     * sourceVersion : sourceVersion：源版本  原始版本
     * taskId : long  任务id
     * targetVersion : 目标版本  启动升级的目标版本
     * upgradeResult : int  升级作业的执行结果
     * upgradeTime : 执行时间
     * sId 电站Id
     * sName 电站名称
     */
    long keyId = 0;
    /**
     * The explicit zero on keyId, devTypeId and upgradeTime matches Java's default for numeric
     * fields, so a record that was never set reads these as 0.
     */
    int devTypeId = 0;
    String devName;
    String devUpVersionID;
    /**
     * executorId, taskId and devId have no initializer and also start at 0, while the string
     * fields stay null until their setters run.
     */
    long executorId;
    String executorName;
    String sourceVersion;
    long taskId;
    String targetVersion;
    int upgradeResult;
    long upgradeTime = 0;
    long devId;
    /**
     * The station id is kept as a String, unlike the long device, task and executor ids, so
     * compare it with equals rather than ==.
     */
    String sId;
    String sName;


    public long getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public long getKeyId() {
        return keyId;
    }

    public String getSourceVersion() {
        return sourceVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public long getTaskId() {
        return taskId;
    }

    public int getUpgradeResult() {
        return upgradeResult;
    }

    public long getUpgradeTime() {
        return upgradeTime;
    }

    /**
     * Accessor names keep the field's lowercase s right after the get or set prefix, both here and
     * for sName.
     */
    public String getsId() {
        return sId;
    }

    public String getsName() {
        return sName;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDevUpVersionID(String devUpVersionID) {
        this.devUpVersionID = devUpVersionID;
    }

    public void setExecutorId(long executorId) {
        this.executorId = executorId;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public void setKeyId(long keyId) {
        this.keyId = keyId;
    }

    public void setSourceVersion(String sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    /**
     * Any int is accepted, because result codes are not checked against a range here.
     */
    public void setUpgradeResult(int upgradeResult) {
        this.upgradeResult = upgradeResult;
    }

    /**
     * Stores the long as given, with no unit conversion or range check.
     */
    public void setUpgradeTime(long upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
