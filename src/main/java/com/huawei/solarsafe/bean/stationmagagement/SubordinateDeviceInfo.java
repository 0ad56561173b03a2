/*
 * Holds one device entry that Gson fills by matching JSON keys to field names, so devRuningStatus
 * must keep its exact spelling. devTypeId stays null when absent, and there are only getters.
 */
package com.huawei.solarsafe.bean.stationmagagement;

/**
 * A device under another device, filled by Gson.
 */
public class SubordinateDeviceInfo {
    private String devName;
    private String devEsn;
    private Integer devTypeId;
    private String devVersion;
    private String devRuningStatus;

    public String getDevName() {
        return devName;
    }

    public String getDevEsn() {
        return devEsn;
    }

    public Integer getDevTypeId() {
        return devTypeId;
    }

    public String getDevVersion() {
        return devVersion;
    }

    public String getDevRuningStatus() {
        return devRuningStatus;
    }
}
