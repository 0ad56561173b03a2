/*
 * Serializable Gson model of one device row; apart from three setters for the running state, the
 * more-parameters flag and the name, its values stay as parsed.
 */
package com.huawei.solarsafe.bean.device;

import java.io.Serializable;

/**
 * One device of a device list, filled by Gson from the list rows. devRuningState is 1 while the
 * device is connected.
 */
public class DevBean implements Serializable {
    /**
     * A fixed ID keeps serialized instances readable after compatible field changes, since Java
     * would otherwise compute the ID from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String devId;
    private String devName;
    private String devEsn;
    private String devTypeId;
    private String displayTypeId;
    private String invType;
    private String dataFrom;
    private String stationCode;
    private String stationName;
    private String devVersion;
    private String softwareVersion;
    private String simcode;
    /**
     * Stored as doubles here, unlike the text coordinates of DevDetailInfo, and left at 0.0 when
     * absent, so 0.0 cannot be told apart from a missing position.
     */
    private double longitude;
    private double latitude;
    private boolean mainCascaded;
    /**
     * Gson leaves this at 0 when the key is missing, so a missing key never counts as connected;
     * setDevRuningState lets the app update it after parsing.
     */
    private int devRuningState;
    /**
     * A separate text field from devRuningState; nothing here keeps the two in step.
     */
    private String devRuningStatus;
    private boolean displayDeviceMoreParameters;
    private String devTypeName; // 设备类型名
    private String protocolAddr; // 通讯地址（挂载设备）

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevEsn() {
        return devEsn;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getDisplayTypeId() {
        return displayTypeId;
    }

    public String getInvType() {
        return invType;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public String getDevTypeName() {
        return devTypeName;
    }

    public String getProtocolAddr() {
        return protocolAddr;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getSimcode() {
        return simcode;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean isMainCascaded() {
        return mainCascaded;
    }

    public int getDevRuningState() {
        return devRuningState;
    }

    public void setDevRuningState(int devRuningState) {
        this.devRuningState = devRuningState;
    }

    public String getDevRuningStatus() {
        return devRuningStatus;
    }

    public boolean isDisplayDeviceMoreParameters() {
        return displayDeviceMoreParameters;
    }

    public void setDisplayDeviceMoreParameters(boolean displayDeviceMoreParameters) {
        this.displayDeviceMoreParameters = displayDeviceMoreParameters;
    }

    /**
     * The only setter among the text fields, so a device name can be changed without rebuilding
     * the object.
     */
    public void setDevName(String devName) {
        this.devName = devName;
    }
}
