/*
 * Holds one inverter's details: identity, station, version, assembly type, running state and
 * master/slave role, all as strings except the mainCascaded flag. MasterInfoEntity fills it with
 * Gson by matching JSON keys to these field names, so renaming a field changes which key it reads.
 * Accessors pass values straight through without conversion or defaults.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * 逆变器信息(主从机)
 */
public class MasterInfo {
    private String devEsn;
    private String devId;
    private String devName;
    private String devTypeId;
    private String invType;
    /**
     * masterSlave is free text here; the class does not check its value against any fixed set.
     */
    private String masterSlave;
    private String stationCode;
    private String stationName;
    private String devVersion;
    private String assemblyType;
    /**
     * Mapped from the JSON key spelled exactly devRuningState, as are its getter and setter names.
     */
    private String devRuningState; //逆变器状态
    /**
     * A primitive boolean, so a reply without this key reads false, the same as an explicit false.
     */
    private boolean mainCascaded;//main cascaded是否主级联机器 true：是 false：否

    public String getAssemblyType() {
        return assemblyType;
    }

    public String getDevEsn() {
        return devEsn;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevRuningState() {
        return devRuningState;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public String getInvType() {
        return invType;
    }

    public String getMasterSlave() {
        return masterSlave;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public boolean isMainCascaded() {
        return mainCascaded;
    }

    public void setAssemblyType(String assemblyType) {
        this.assemblyType = assemblyType;
    }

    public void setDevEsn(String devEsn) {
        this.devEsn = devEsn;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevRuningState(String devRuningState) {
        this.devRuningState = devRuningState;
    }

    public void setDevTypeId(String devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public void setInvType(String invType) {
        this.invType = invType;
    }

    public void setMainCascaded(boolean mainCascaded) {
        this.mainCascaded = mainCascaded;
    }

    public void setMasterSlave(String masterSlave) {
        this.masterSlave = masterSlave;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
