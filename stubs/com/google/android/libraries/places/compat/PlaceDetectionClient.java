// Stand-in for the Places SDK compatibility library (com.google.android.libraries.places.compat,
// not served): there is no places service, so the current place is the device's newest known
// location (from the framework's LocationManager) with the name and address the framework's
// Geocoder gives it. With no known location the task fails; without the location permission the
// call throws SecurityException.
package com.google.android.libraries.places.compat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class PlaceDetectionClient {

    private final Context context;

    PlaceDetectionClient(Context context) {
        this.context = context;
    }

    public Task<PlaceLikelihoodBufferResponse> getCurrentPlace(PlaceFilter filter) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            return Tasks.forException(new IllegalStateException("No location is known"));
        }
        Address address = null;
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                address = found == null || found.isEmpty() ? null : found.get(0);
            } catch (IOException e) {
                address = null;
            }
        }
        Place place = new Place(new LatLng(newest.getLatitude(), newest.getLongitude()),
                address == null ? null : address.getFeatureName(),
                address == null ? null : address.getAddressLine(0));
        return Tasks.forResult(new PlaceLikelihoodBufferResponse(Collections.singletonList(new PlaceLikelihood(place, 1f))));
    }
}
