package com.huawei.solarsafe.bean.pnlogger;

/**
 * A device under another device, filled by Gson.
 */
public class SecondName {
    private String devEsn;
    private String deviceESN;
    private String deviceName;

    public String getDevEsn() {
        return devEsn;
    }

    public String getDeviceESN() {
        return deviceESN;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
