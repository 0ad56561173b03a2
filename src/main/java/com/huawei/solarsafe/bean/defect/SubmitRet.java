/*
 * Plain data holder for one submitted record, carrying station, device, alarm and process fields
 * along with timestamps kept as long numbers. It has no logic: each getter returns its field and
 * each setter overwrites it. alarmType and defectId have getters but no setters, so outside code
 * can only read them, and they stay null and 0 unless they are filled in by something other than
 * these setters.
 */
package com.huawei.solarsafe.bean.defect;

public class SubmitRet {

    /**
     * Stays 0 until set, like every int and long field below; the String fields stay null.
     */
    private int alarmNum;
    private String alarmType;
    /**
     * createTime, startTime, endTime and updateTime are stored as raw long values; this class does
     * no time conversion.
     */
    private long createTime;
    private long defectId;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private long domainId;
    private long endTime;
    private String fileId;
    private String procId;
    private String procState;
    private String sId;
    private String sName;
    private long startTime;
    private long updateTime;

    public int getAlarmNum() {
        return alarmNum;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDefectId() {
        return defectId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public long getDomainId() {
        return domainId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFileId() {
        return fileId;
    }

    public String getProcId() {
        return procId;
    }

    public String getProcState() {
        return procState;
    }

    /**
     * The accessors for sId and sName use the capitalized names getSId, setSId, getSName and
     * setSName.
     */
    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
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

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
