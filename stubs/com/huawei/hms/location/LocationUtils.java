// Stand-in for HMS Core location (com.huawei.hms.location, not served): converts a WGS-84 fix to
// the GCJ-02 coordinates that maps of mainland China use (coordinate type 1); a point outside
// mainland China, or another type, is returned as it is.
package com.huawei.hms.location;

import com.huawei.hms.support.api.entity.location.coordinate.LonLat;

public class LocationUtils {

    private static final int COORD_TYPE_GCJ02 = 1;
    private static final double AXIS = 6378245.0;
    private static final double ECCENTRICITY_SQ = 0.00669342162296594323;

    private LocationUtils() {
    }

    public static LonLat convertCoord(double latitude, double longitude, int coordType) {
        if (coordType != COORD_TYPE_GCJ02 || outOfChina(latitude, longitude)) {
            return new LonLat(longitude, latitude);
        }
        double dLat = shiftLatitude(longitude - 105.0, latitude - 35.0);
        double dLon = shiftLongitude(longitude - 105.0, latitude - 35.0);
        double radLat = latitude / 180.0 * Math.PI;
        double magic = 1 - ECCENTRICITY_SQ * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (AXIS / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LonLat(longitude + dLon, latitude + dLat);
    }

    private static boolean outOfChina(double latitude, double longitude) {
        return longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;
    }

    private static double shiftLatitude(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double shiftLongitude(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
