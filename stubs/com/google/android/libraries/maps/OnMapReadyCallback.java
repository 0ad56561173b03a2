// Stand-in for the Maps SDK for Android (com.google.android.libraries.maps, not served).
package com.google.android.libraries.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
