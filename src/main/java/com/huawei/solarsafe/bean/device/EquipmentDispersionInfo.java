package com.huawei.solarsafe.bean.device;

import java.io.Serializable;

/**
 * The dispersion of one device, filled by Gson; passed in an Intent under "dispersionInfo".
 * dispersion is text: "null" when the calculation failed, "-1.0" when not yet analyzed.
 */
public class EquipmentDispersionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String devId;
    private String stationCode;
    private String stationName;
    private String deviceName;
    private String dispersion;

    public String getDevId() {
        return devId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDispersion() {
        return dispersion;
    }
}
