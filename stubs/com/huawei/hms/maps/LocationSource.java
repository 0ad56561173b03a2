// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): a source of the device location
// that a map may be given; the plain map keeps it and draws no location layer.
package com.huawei.hms.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
