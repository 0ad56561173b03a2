/*
 * Mirrors a device lookup reply: the device's identity, type, inverter type and station, plus
 * secondDeviceList of SecondName entries. Gson fills each field by name, and the class exposes
 * getters only.
 */
package com.huawei.solarsafe.bean.pnlogger;

import java.util.List;

/**
 * A device found by its ESN and the devices under it, filled by Gson.
 */
public class PntGetSecondName {
    private String devId;
    private String devName;
    private String devEsn;
    private String devTypeId;
    private String invType;
    private String stationCode;
    /**
     * Null when the reply has no secondDeviceList key, so check it before iterating.
     */
    private List<SecondName> secondDeviceList;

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

    public String getInvType() {
        return invType;
    }

    public String getStationCode() {
        return stationCode;
    }

    public List<SecondName> getSecondDeviceList() {
        return secondDeviceList;
    }
}
