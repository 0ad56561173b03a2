// Stand-in for HMS Core location (com.huawei.hms.location, not served): the entry point of the
// location client, which reports what the framework's LocationManager has.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
