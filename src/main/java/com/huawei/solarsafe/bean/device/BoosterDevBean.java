/*
 * Gson builds one of these per device row; every field except displayDeviceMoreParameters is
 * read-only after parsing, and that flag alone can be changed later through its setter.
 */
package com.huawei.solarsafe.bean.device;

/**
 * One device of a booster station's device list, filled by Gson. The text values are shown as
 * the server sends them.
 */
public class BoosterDevBean {
    private String devId;
    private String devName;
    private String devTypeId;
    private String stationName;
    private String ia;
    private String p;
    private String q;
    private String cos;
    /**
     * False when the JSON has no such key, since Gson leaves a missing boolean at its default; the
     * setter can change it after parsing.
     */
    private boolean displayDeviceMoreParameters;

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getIa() {
        return ia;
    }

    public String getP() {
        return p;
    }

    public String getQ() {
        return q;
    }

    public String getCos() {
        return cos;
    }

    public boolean isDisplayDeviceMoreParameters() {
        return displayDeviceMoreParameters;
    }

    public void setDisplayDeviceMoreParameters(boolean displayDeviceMoreParameters) {
        this.displayDeviceMoreParameters = displayDeviceMoreParameters;
    }
}
