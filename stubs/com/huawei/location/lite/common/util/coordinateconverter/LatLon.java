// Stand-in for HMS Core location (com.huawei.location.lite.common.util.coordinateconverter, not
// served): a latitude/longitude pair the code fills and carries.
package com.huawei.location.lite.common.util.coordinateconverter;

public class LatLon {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
