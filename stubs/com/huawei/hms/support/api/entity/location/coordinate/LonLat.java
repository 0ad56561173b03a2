// Stand-in for HMS Core location (com.huawei.hms.support.api.entity.location.coordinate, not
// served): a converted coordinate, as LocationUtils.convertCoord gives it.
package com.huawei.hms.support.api.entity.location.coordinate;

public class LonLat {

    private final double longitude;
    private final double latitude;

    public LonLat(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
