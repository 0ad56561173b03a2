// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): which places a search may return. The code passes none (every place).
package com.google.android.libraries.places.compat;

public final class PlaceFilter {

    private PlaceFilter() {
    }
}
