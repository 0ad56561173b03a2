/*
 * Pairs a station id and name with a system id, held in package-visible fields behind plain
 * accessors.
 */
package com.huawei.solarsafe.bean.station;

public class EquivalentStationNameInfo {
    String stationId;
    String stationName;
    String sysId;

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getSysId() {
        return sysId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    @Override
    public String toString() {
        // The text shows the name and id in quotes but leaves out the system id, so two objects
        // that differ only in sysId print alike.
        return "EquivalentStationNameInfo{" +
                "stationName='" + stationName + '\'' +
                ", stationId='" + stationId + '\'' +
                '}';
    }
}
