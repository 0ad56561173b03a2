package com.huawei.solarsafe.bean.device;

/**
 * One signal of a device's history data, filled by Gson.
 */
public class DevHistorySignalData {
    private String signalId;
    private String signalName;
    private String signalUnit;

    public String getSignalId() {
        return signalId;
    }

    public String getSignalName() {
        return signalName;
    }

    public String getSignalUnit() {
        return signalUnit;
    }
}
