// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): the map of a MapView. It keeps the
// camera, the markers and the listeners the code gives it; the view draws them plainly. Camera
// listeners hear of a move once the move is done, on the main thread.
package com.huawei.hms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    final List<Marker> markers = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private boolean cameraEventPending;
    private int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    Location myLocation;
    private String language;
    private LocationSource locationSource;
    OnMarkerClickListener onMarkerClickListener;
    OnMapClickListener onMapClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            view.invalidate();
        }
    };

    HuaweiMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density, MIN_ZOOM, MAX_ZOOM);
        cameraMoved();
    }

    /** The plain map does not animate: the camera is where the move ends at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera.target, camera.zoom, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /**
     * The type is stored and never read, so the view draws the same for any type, whereas HMS
     * changes how the map looks.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /** Shows the location the location source reports (as a dot) while enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        // With no location source set, nothing feeds myLocation here, so no dot appears, whereas
        // HMS then uses its own location provider.
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
            }
        }
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(locationListener);
        }
    }

    /**
     * The language is stored and never read, whereas HMS shows the map's labels in it.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    boolean showsMyLocationButton() {
        return myLocationEnabled && uiSettings.myLocationButtonEnabled;
    }

    /** The my-location button was tapped: unless the listener takes it, go to the location. */
    void myLocationButtonClicked() {
        if (onMyLocationButtonClickListener != null && onMyLocationButtonClickListener.onMyLocationButtonClick()) {
            return;
        }
        if (myLocation != null) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    Math.max(camera.zoom, 15f)));
        }
    }

    /** Sets the camera from a drag on the view. */
    void setCamera(CameraPosition position) {
        camera = position;
        cameraMoved();
    }

    private void cameraMoved() {
        view.invalidate();
        if (cameraEventPending) {
            return;
        }
        cameraEventPending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cameraEventPending = false;
                if (onCameraMoveListener != null) {
                    onCameraMoveListener.onCameraMove();
                }
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(camera);
                }
            }
        });
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }
}
