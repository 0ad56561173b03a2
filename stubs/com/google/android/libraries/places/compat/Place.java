// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): a place, with its position, name and address.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    private final LatLng latLng;
    private final CharSequence name;
    private final CharSequence address;

    Place(LatLng latLng, CharSequence name, CharSequence address) {
        this.latLng = latLng;
        this.name = name;
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }
}
