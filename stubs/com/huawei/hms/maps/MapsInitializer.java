// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): the plain map needs no set-up
// (no SDK to load, no key to check), so there is nothing to initialise.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
