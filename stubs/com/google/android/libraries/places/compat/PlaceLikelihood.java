// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): a place and how likely the device is there.
package com.google.android.libraries.places.compat;

public class PlaceLikelihood {

    private final Place place;
    private final float likelihood;

    PlaceLikelihood(Place place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    public Place getPlace() {
        return place;
    }
}
