// Stand-in for HMS Core location (com.huawei.hms.location, not served): one delivery of fixes to
// a LocationCallback, as framework Locations and as HWLocations (with the address when asked).
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {

    private final List<Location> locations;
    private final List<HWLocation> hwLocations;

    LocationResult(List<Location> locations, List<HWLocation> hwLocations) {
        this.locations = locations;
        this.hwLocations = hwLocations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public HWLocation getLastHWLocation() {
        return hwLocations.isEmpty() ? null : hwLocations.get(hwLocations.size() - 1);
    }
}
