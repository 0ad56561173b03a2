// Stand-in for HMS Core location (com.huawei.hms.location, not served): receives the fixes a
// location client was asked for.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
