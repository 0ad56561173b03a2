package com.huawei.solarsafe.bean.device;

import java.util.List;

/**
 * Real-time data of a booster station interval, filled by Gson: its type and voltage level
 * ("higher-lower", e.g. "220kV-35kV"), the wiring diagram and the telemetry (yc) and
 * telesignal (yx) rows.
 */
public class BoosterDevRealTimeData {
    private int intervalType;
    private String volLevel;
    private List<WiringDataBean> wiringData;
    private List<DevSignalData> ycData;
    private List<DevSignalData> yxData;

    public int getIntervalType() {
        return intervalType;
    }

    public String getVolLevel() {
        return volLevel;
    }

    public List<WiringDataBean> getWiringData() {
        return wiringData;
    }

    public List<DevSignalData> getYcData() {
        return ycData;
    }

    public List<DevSignalData> getYxData() {
        return yxData;
    }
}
