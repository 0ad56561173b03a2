/*
 * Holds one fault record as a Serializable value object, with a getter and setter per field. None
 * of its methods does more than read or assign a single field. The boolean checked sits beside the
 * record fields with isChecked and setChecked, and starts false like any unassigned boolean.
 */
package com.galtevel.energy.bean.maintenance;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, which keeps default Java serialization working. A field
 * of a non-serializable type would make serialization of the whole bean fail.
 */
public class FaultItemBean implements Serializable {
    /**
     * defectId is a long while id is a String. They are independent fields, and neither setter
     * changes the other.
     */
    private long defectId;//故障Id
    private int devTypeId;
    private long deviceId;
    private String deviceName;
    private String faultDescription;
    private int faultOrigin;
    private String faultPic;
    private int faultStatus;
    private int faultType;
    /**
     * findTime and registerTime are stored as raw long values with no conversion here. A bean that
     * was never given a time reads 0.
     */
    private long findTime;
    private String findUser;
    /**
     * The user ids are longs and default to 0, while the matching user names default to null.
     */
    private long findUserId;
    private String id;

    private long registerTime;
    private String registerUser;
    private long registerUserId;
    private String remarks;
    private String stationCode;
    private String stationName;

    /**
     * Not transient, so checked is serialized along with the record fields and survives a round
     * trip.
     */
    private boolean checked;

    public long getDefectId() {
        return defectId;
    }

    public int getDevTypeId() {
        return devTypeId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public int getFaultOrigin() {
        return faultOrigin;
    }

    public String getFaultPic() {
        return faultPic;
    }

    public int getFaultStatus() {
        return faultStatus;
    }

    public int getFaultType() {
        return faultType;
    }

    public long getFindTime() {
        return findTime;
    }

    public String getFindUser() {
        return findUser;
    }

    public long getFindUserId() {
        return findUserId;
    }

    public String getId() {
        return id;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getRegisterUser() {
        return registerUser;
    }

    public long getRegisterUserId() {
        return registerUserId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDefectId(long defectId) {
        this.defectId = defectId;
    }

    public void setDevTypeId(int devTypeId) {
        this.devTypeId = devTypeId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setFaultOrigin(int faultOrigin) {
        this.faultOrigin = faultOrigin;
    }

    public void setFaultPic(String faultPic) {
        this.faultPic = faultPic;
    }

    public void setFaultStatus(int faultStatus) {
        this.faultStatus = faultStatus;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public void setFindTime(long findTime) {
        this.findTime = findTime;
    }

    public void setFindUser(String findUser) {
        this.findUser = findUser;
    }

    public void setFindUserId(long findUserId) {
        this.findUserId = findUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRegisterUser(String registerUser) {
        this.registerUser = registerUser;
    }

    public void setRegisterUserId(long registerUserId) {
        this.registerUserId = registerUserId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
