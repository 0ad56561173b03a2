/*
 * Data holder for one alarm tied to a device, carrying alarm, device, station, status and timing
 * fields, with no logic beyond getters and setters. causeId, raiseDate, statusId and sequenceNum
 * have getters but no setters, so they keep their defaults of 0 or null unless assigned by
 * reflection.
 */
package com.huawei.solarsafe.bean.defect;

public class CorrelateDevAlarmInfo {

    private int alarmId;
    private String alarmName;
    private int causeId;
    /**
     * createDate, raiseDate and recoverDate are held as long values, and the class applies no unit
     * or conversion to them.
     */
    private long createDate;
    private long devId;
    private String devName;
    private long devTypeId;
    private int domainId;
    private long id;
    private int levId;
    private long raiseDate;
    private long recoverDate;
    /**
     * repairSuggestion is untyped, so callers of getRepairSuggestion must cast it to the type they
     * expect.
     */
    private Object repairSuggestion;
    private String stationCode;
    private String stationName;
    private int teleTypeId;
    private String busiCode;
    private String modelVersionCode;
    private int statusId;
    private String sequenceNum;

    public int getAlarmId() {
        return alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public int getCauseId() {
        return causeId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public long getDevTypeId() {
        return devTypeId;
    }

    public int getDomainId() {
        return domainId;
    }

    public long getId() {
        return id;
    }

    public int getLevId() {
        return levId;
    }

    public long getRaiseDate() {
        return raiseDate;
    }

    public long getRecoverDate() {
        return recoverDate;
    }

    public Object getRepairSuggestion() {
        return repairSuggestion;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public int getTeleTypeId() {
        return teleTypeId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDevId(long devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * The int argument widens to the long field, so a devTypeId set here stays within the int
     * range even though getDevTypeId returns a long.
     */
    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    /**
     * Like setDevTypeId, this accepts an int and widens it into the long id field. For example,
     * setId(42) makes getId return 42L.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLevId(int levId) {
        this.levId = levId;
    }

    public void setRecoverDate(long recoverDate) {
        this.recoverDate = recoverDate;
    }

    public void setRepairSuggestion(Object repairSuggestion) {
        this.repairSuggestion = repairSuggestion;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setTeleTypeId(int teleTypeId) {
        this.teleTypeId = teleTypeId;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getModelVersionCode() {
        return modelVersionCode;
    }

    public void setModelVersionCode(String modelVersionCode) {
        this.modelVersionCode = modelVersionCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getSequenceNum() {
        return sequenceNum;
    }
}
