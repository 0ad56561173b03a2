/*
 * Carries one device record of a parallel-connection list as plain fields with getters and setters
 * and no logic. ParallelInfoEntity fills a list of these with Gson, which matches each JSON key to
 * the field of the same name. Renaming a field therefore stops that key from being read, and no
 * error is raised.
 */
package com.huawei.solarsafe.bean.stationmagagement;

public class ParallelInfo {

    /**
     * Each String field stays null when the JSON object has no matching key, and no getter
     * substitutes a default.
     */
    private String assemblyType;
    private String devEsn;
    private String devId;
    private String devName;
    /**
     * Gson fills this only from a key spelled devRuningState, so correcting the spelling here also
     * needs the JSON key to change.
     */
    private String devRuningState;
    private String devTypeId;
    private String devVersion;
    private String invType;
    /**
     * This is a primitive, so a record whose JSON lacks this key reads back as false, the same as
     * an explicit false.
     */
    private boolean mainCascaded;
    private String masterSlave;
    private String stationCode;
    private String stationName;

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
