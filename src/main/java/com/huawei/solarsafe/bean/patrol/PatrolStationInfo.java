package com.huawei.solarsafe.bean.patrol;

/**
 * Station details shown in a map marker's info window, read from RetMsg data by Gson.
 */
public class PatrolStationInfo {
    private String stationCode;
    private String stationName;
    private String stationAddr;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationAddr() {
        return stationAddr;
    }
}
