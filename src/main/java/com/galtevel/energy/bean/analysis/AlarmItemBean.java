/*
 * Holds one alarm record as plain fields, with a getter and a setter for each and no logic between
 * them. Dates such as raiseDate and recoverDate are longs, while firstReciveTime and
 * stationRaiseTime are kept as strings. Level and status each come as an int id plus a separate
 * name string. Nothing links related fields, so a caller that changes one, such as levId, must
 * update its partner name itself.
 */
package com.galtevel.energy.bean.analysis;

/**
 * Declares no equals or hashCode, so two instances with equal fields are still different keys in a
 * HashMap or HashSet.
 */
public class AlarmItemBean {

    /**
     * ackDate, createDate, raiseDate and recoverDate are longs, so an unset date reads 0 instead
     * of null; code that formats them has to treat 0 as no value rather than as the epoch.
     */
    private long ackDate;
    private String actId;
    private String alarmCause;
    /**
     * alarmId is a separate field from id; the class keeps both and never compares or copies one
     * into the other.
     */
    private String alarmId;
    private String alarmName;
    private String alarmTypeId;
    private String alarmTypeName;
    /**
     * bitIndex and bitValue are strings, so any bit arithmetic needs parsing by the caller first.
     */
    private String bitIndex;
    private String bitValue;
    private String busiCode;
    private String causeId;
    private long createDate;
    private String dataSource;
    private String devId;
    private String devName;
    private String devTypeId;
    private String domainId;
    private String dtsSaving;
    private String esnCode;
    /**
     * Unlike the long date fields, firstReciveTime is text, so it cannot be compared with
     * raiseDate without parsing; the getter and setter use the same spelling as the field.
     */
    private String firstReciveTime;
    private String id;
    private String iespChangeBitContent;
    private String intervalDevId;
    private String intervalName;
    private String invType;
    /**
     * levId is an int that defaults to 0 when unset; levName is stored separately and is never
     * derived from it.
     */
    private int levId;
    private String levName;
    private String mainCascaded;
    private String modelVersionCode;
    /**
     * raiseDate and recoverDate are independent longs; the class does not check that recoverDate
     * comes after raiseDate, and an unset recoverDate reads 0.
     */
    private long raiseDate;
    private long recoverDate;
    private String repairSuggestion;
    private String sequenceNum;
    private String sigAddress;
    private String stationCode;
    private String stationName;
    /**
     * stationRaiseTime is text, kept apart from the long raiseDate, and nothing keeps the two in
     * step.
     */
    private String stationRaiseTime;
    /**
     * statusId, like levId, is an int that defaults to 0, paired with a statusName string that the
     * class never derives from it.
     */
    private int statusId;
    private String statusName;
    private String systemType;
    private String teleTypeId;
    private String teleTypeName;
    /**
     * timeZone is an unparsed string; nothing in this class adjusts the long dates by it.
     */
    private String timeZone;
    private String twoLevelDomain;
    private String workFlowId;

    /**
     * Getters return fields exactly as stored: string getters return null for any field never set,
     * and numeric ones return 0.
     */
    public long getAckDate() {
        return ackDate;
    }

    public String getActId() {
        return actId;
    }

    public String getAlarmCause() {
        return alarmCause;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmTypeId() {
        return alarmTypeId;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public String getBitIndex() {
        return bitIndex;
    }

    public String getBitValue() {
        return bitValue;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getCauseId() {
        return causeId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDtsSaving() {
        return dtsSaving;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getFirstReciveTime() {
        return firstReciveTime;
    }

    public String getId() {
        return id;
    }

    public String getIespChangeBitContent() {
        return iespChangeBitContent;
    }

    public String getIntervalDevId() {
        return intervalDevId;
    }

    public String getIntervalName() {
        return intervalName;
    }

    public String getInvType() {
        return invType;
    }

    public int getLevId() {
        return levId;
    }

    public String getLevName() {
        return levName;
    }

    public String getMainCascaded() {
        return mainCascaded;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public long getRaiseDate() {
        return raiseDate;
    }

    public long getRecoverDate() {
        return recoverDate;
    }

    public String getRepairSuggestion() {
        return repairSuggestion;
    }

    public String getSequenceNum() {
        return sequenceNum;
    }

    public String getSigAddress() {
        return sigAddress;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationRaiseTime() {
        return stationRaiseTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getTeleTypeId() {
        return teleTypeId;
    }

    public String getTeleTypeName() {
        return teleTypeName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTwoLevelDomain() {
        return twoLevelDomain;
    }

    public String getWorkFlowId() {
        return workFlowId;
    }

    /**
     * Setters store the value as given, with no null check, range check or conversion, so a later
     * getter returns exactly what was passed.
     */
    public void setAckDate(long ackDate) {
        this.ackDate = ackDate;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setAlarmCause(String alarmCause) {
        this.alarmCause = alarmCause;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmTypeId(String alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setBitIndex(String bitIndex) {
        this.bitIndex = bitIndex;
    }

    public void setBitValue(String bitValue) {
        this.bitValue = bitValue;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevTypeId(String devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDtsSaving(String dtsSaving) {
        this.dtsSaving = dtsSaving;
    }

    public void setEsnCode(String esnCode) {
        this.esnCode = esnCode;
    }

    public void setFirstReciveTime(String firstReciveTime) {
        this.firstReciveTime = firstReciveTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIespChangeBitContent(String iespChangeBitContent) {
        this.iespChangeBitContent = iespChangeBitContent;
    }

    public void setIntervalDevId(String intervalDevId) {
        this.intervalDevId = intervalDevId;
    }

    public void setIntervalName(String intervalName) {
        this.intervalName = intervalName;
    }

    public void setInvType(String invType) {
        this.invType = invType;
    }

    /**
     * Any int is accepted here, including negatives; the class defines no valid range for levId.
     */
    public void setLevId(int levId) {
        this.levId = levId;
    }

    public void setLevName(String levName) {
        this.levName = levName;
    }

    public void setMainCascaded(String mainCascaded) {
        this.mainCascaded = mainCascaded;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public void setRaiseDate(long raiseDate) {
        this.raiseDate = raiseDate;
    }

    public void setRecoverDate(long recoverDate) {
        this.recoverDate = recoverDate;
    }

    public void setRepairSuggestion(String repairSuggestion) {
        this.repairSuggestion = repairSuggestion;
    }

    public void setSequenceNum(String sequenceNum) {
        this.sequenceNum = sequenceNum;
    }

    public void setSigAddress(String sigAddress) {
        this.sigAddress = sigAddress;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationRaiseTime(String stationRaiseTime) {
        this.stationRaiseTime = stationRaiseTime;
    }

    /**
     * Changing statusId leaves statusName as it was, so both must be set when the status changes.
     */
    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setTeleTypeId(String teleTypeId) {
        this.teleTypeId = teleTypeId;
    }

    public void setTeleTypeName(String teleTypeName) {
        this.teleTypeName = teleTypeName;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTwoLevelDomain(String twoLevelDomain) {
        this.twoLevelDomain = twoLevelDomain;
    }

    public void setWorkFlowId(String workFlowId) {
        this.workFlowId = workFlowId;
    }
}
