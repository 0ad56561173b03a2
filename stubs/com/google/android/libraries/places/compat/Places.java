// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): the entry point of the place-detection client.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {

    private Places() {
    }

    public static PlaceDetectionClient getPlaceDetectionClient(Context context) {
        return new PlaceDetectionClient(context);
    }
}
