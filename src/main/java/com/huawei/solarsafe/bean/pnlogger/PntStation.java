package com.huawei.solarsafe.bean.pnlogger;

/**
 * A station the logger can be added to, filled by Gson.
 */
public class PntStation {
    private String stationCode;
    private String stationName;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }
}
