/*
 * Carries a station's code, name, latitude and longitude for map markers. There are getters only,
 * so the fields are set by reflection, and absent coordinates read as 0.0.
 */
package com.huawei.solarsafe.bean.station.map;

/**
 * A station's position on the map, filled by Gson.
 */
public class StationForMapInfo {
    private String stationCode;
    private String stationName;
    private double latitude;
    private double longitude;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
