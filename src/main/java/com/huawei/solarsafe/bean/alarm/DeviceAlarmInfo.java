/*
 * Mutable record of one device alarm: the device and station it belongs to, the alarm's
 * identifiers, level and type, and its raise, create, acknowledge and recover times as long
 * values. Values arrive through the setters and leave through the getters or toString; no method
 * checks or derives anything. Two public flags, isShowCheck and isChecked, sit beside the alarm
 * data and can be written directly or through their setters.
 */
package com.huawei.solarsafe.bean.alarm;

public class DeviceAlarmInfo {

    /**
     * Package-private fields, so other classes in this package may read or write them directly and
     * skip the setters. actId, ackDate, sequenceNum and workFlowId have setters but no getters, so
     * outside the package they show up only in toString.
     */
    long id;
    int devTypeId;
    long devId;
    String stationCode;
    String stationName;
    String busiCode;
    String devName;
    int statusId;
    int actId;
    /**
     * Dates are raw long values; nothing here states their unit or zone, and one that is never set
     * stays 0.
     */
    long raiseDate;
    long createDate;
    long ackDate;
    long recoverDate;
    long domainId;
    String modelVersionCode;
    long alarmId;
    long causeId;
    long sequenceNum;
    long workFlowId;
    String alarmName;
    int levId;
    int alarmTypeId;

    /**
     * Private fields with both getters and setters; unlike the fields above, none of them appear
     * in the toString output.
     */
    private long dtsSaving;
    private String esnCode;
    private String invType;
    private String assemblyType;
    private String generationUserCode;
    private String intervalName;
    private int timeZone;

    /**
     * Both flags start false; a direct write and a call to setIsShowCheck or setIsChecked change
     * the same field.
     */
    public boolean isShowCheck;
    public boolean isChecked;

    public int getDevTypeId() {
        return devTypeId;
    }

    public long getDevId() {
        return devId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getDevName() {
        return devName;
    }

    public int getStatusId() {
        return statusId;
    }

    public long getRaiseDate() {
        return raiseDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getRecoverDate() {
        return recoverDate;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public long getAlarmId() {
        return alarmId;
    }

    public long getCauseId() {
        return causeId;
    }

    public long getId() {
        return id;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public int getLevId() {
        return levId;
    }

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public long getDomainId() {
        return domainId;
    }

    /**
     * Reads the public flag; its setter is named setIsShowCheck, not setShowCheck.
     */
    public boolean isShowCheck() {
        return isShowCheck;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * dtsSaving and timeZone are returned as stored; no method here applies them to the date
     * fields.
     */
    public long getDtsSaving() {
        return dtsSaving;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getInvType() {
        return invType;
    }

    public String getAssemblyType() {
        return assemblyType;
    }

    public String getGenerationUserCode() {
        return generationUserCode;
    }

    public String getIntervalName() {
        return intervalName;
    }

    public int getTimeZone() {
        return timeZone;
    }

    /**
     * Setters store values unchanged with no range or null checks, so a null string or a negative
     * id is kept as given.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setRaiseDate(long raiseDate) {
        this.raiseDate = raiseDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setAckDate(long ackDate) {
        this.ackDate = ackDate;
    }

    public void setRecoverDate(long recoverDate) {
        this.recoverDate = recoverDate;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public void setAlarmId(long alarmId) {
        this.alarmId = alarmId;
    }

    public void setCauseId(long causeId) {
        this.causeId = causeId;
    }

    public void setSequenceNum(long sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setWorkFlowId(long workFlowId) {
        this.workFlowId = workFlowId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setLevId(int levId) {
        this.levId = levId;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    public void setIsShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDtsSaving(long dtsSaving) {
        this.dtsSaving = dtsSaving;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setInvType(String invType) {
        this.invType = invType;
    }

    public void setAssemblyType(String assemblyType) {
        this.assemblyType = assemblyType;
    }

    public void setGenerationUserCode(String generationUserCode) {
        this.generationUserCode = generationUserCode;
    }

    public void setIntervalName(String intervalName) {
        this.intervalName = intervalName;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        // Lists the package-private fields in declaration order, then the two flags. String values
        // are wrapped in single quotes, so a null name prints as 'null' and a devName of "INV-1"
        // prints as devName='INV-1'.
        return "DeviceAlarmInfo{" +
                "id=" + id +
                ", devTypeId=" + devTypeId +
                ", devId=" + devId +
                ", stationCode='" + stationCode + '\'' +
                ", stationName='" + stationName + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", devName='" + devName + '\'' +
                ", statusId=" + statusId +
                ", actId=" + actId +
                ", raiseDate=" + raiseDate +
                ", createDate=" + createDate +
                ", ackDate=" + ackDate +
                ", recoverDate=" + recoverDate +

                ", domainId=" + domainId +
                ", modelVersionCode='" + modelVersionCode + '\'' +
                ", alarmId=" + alarmId +
                ", causeId=" + causeId +
                ", sequenceNum=" + sequenceNum +
                ", workFlowId=" + workFlowId +
                ", alarmName='" + alarmName + '\'' +
                ", levId=" + levId +
                ", alarmTypeId=" + alarmTypeId +
                ", isShowCheck=" + isShowCheck +
                ", isChecked=" + isChecked +
                '}';
    }

}
