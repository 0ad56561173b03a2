// Stand-in for HMS Core location (com.huawei.hms.location, not served): a location client that
// reports what the framework's LocationManager has. Updates come from every enabled provider at the
// request's interval, each as a LocationResult (with the Geocoder's address when the request asks
// for one); with no enabled provider, or without the location permission, the request's task
// fails. The last location is the newest fix a provider holds, or none.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(final LocationRequest request, final LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeUpdates(callback);
        List<String> providers = locationManager == null ? Collections.<String>emptyList() : locationManager.getProviders(true);
        if (providers.isEmpty()) {
            source.setException(new IllegalStateException("No location provider is enabled"));
            return source.getTask();
        }
        LocationListener listener = new LocationListener() {
            private int left = request.getNumUpdates();

            @Override
            public void onLocationChanged(Location location) {
                if (left <= 0) {
                    return;
                }
                left--;
                if (left == 0) {
                    removeUpdates(callback);
                }
                callback.onLocationResult(new LocationResult(Collections.singletonList(location),
                        Collections.singletonList(toHWLocation(location, request.getNeedAddress(), request.getLanguage()))));
            }
        };
        try {
            for (String provider : providers) {
                // The request's priority is never read here. Every enabled framework provider is
                // used at the request's interval, whereas HMS picks its location source by the
                // priority.
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            source.setException(e);
            return source.getTask();
        }
        listeners.put(callback, listener);
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeUpdates(callback);
        source.setResult(null);
        return source.getTask();
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(newestLocation());
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<HWLocation> getLastLocationWithAddress(LocationRequest request) {
        TaskCompletionSource<HWLocation> source = new TaskCompletionSource<>();
        try {
            Location location = newestLocation();
            if (location == null) {
                source.setException(new IllegalStateException("No location is known"));
            } else {
                source.setResult(toHWLocation(location, true, request.getLanguage()));
            }
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private void removeUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private Location newestLocation() {
        if (locationManager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private HWLocation toHWLocation(Location location, boolean needAddress, String language) {
        Address address = null;
        if (needAddress && Geocoder.isPresent()) {
            Locale locale = TextUtils.isEmpty(language) ? Locale.getDefault() : new Locale(language);
            try {
                List<Address> found = new Geocoder(context, locale).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                address = null;
            }
        }
        return new HWLocation(location, address);
    }
}
