/*
 * Holds one device's id, name, esnCode, type id and software version, all as text.
 */
package com.huawei.solarsafe.bean.device;

/**
 * The device part of a data logger's details, filled by Gson.
 */
public class GaltevelDevInfo {
    private String devId;
    private String devName;
    private String esnCode;
    /**
     * devTypeId is text while DevTypeConstant ids are Integer, so compare them after parsing, e.g.
     * "38" to 38.
     */
    private String devTypeId;
    private String softwareVersion;

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getEsnCode() {
        return esnCode;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }
}
