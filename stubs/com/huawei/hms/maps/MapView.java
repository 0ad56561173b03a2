// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): a plain map view, no tiles. It
// draws a plain background, the markers at their projected positions (their images, or dots), the
// location the map's location source reports and a my-location button; a drag moves the camera, a
// tap goes (once no second tap follows) to the marker under it or else to the map-click listener, a
// double tap zooms in one level.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String CAMERA_KEY = "com.huawei.hms.maps.MapView.camera";
    private static final int BACKGROUND = Color.rgb(0xEE, 0xEB, 0xE4);
    private static final int LOCATION = Color.rgb(0x1E, 0x88, 0xE5);

    private final HuaweiMap map = new HuaweiMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private Runnable pendingTap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    /** Takes back the camera that onSaveInstanceState kept. */
    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (saved != null && saved.length == 3) {
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], 0, 0));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_KEY, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    /** The plain map holds no resources that depend on the host's lifecycle. */
    public void onStart() {
    }

    /**
     * These bodies are empty too, unlike HMS Core, where the host must forward each lifecycle call
     * so the map can start, pause and release its rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();
        for (Marker marker : new ArrayList<>(map.markers)) {
            Point point = projection.toScreenLocation(marker.getPosition());
            marker.draw(canvas, point.x, point.y, getResources(), paint);
        }
        float density = getResources().getDisplayMetrics().density;
        if (map.myLocationEnabled && map.myLocation != null) {
            Point point = projection.toScreenLocation(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point.x, point.y, 8 * density, paint);
            paint.setColor(LOCATION);
            canvas.drawCircle(point.x, point.y, 6 * density, paint);
        }
        if (map.showsMyLocationButton()) {
            RectF button = myLocationButton();
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(button, 4 * density, 4 * density, paint);
            paint.setColor(LOCATION);
            canvas.drawCircle(button.centerX(), button.centerY(), 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags, taps and double-tap zoom are handled in this stub; HMS Core also
        // reads pinch zoom and two-finger rotate and tilt gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && map.getUiSettings().scrollGesturesEnabled) {
                    CameraPosition camera = map.getCameraPosition();
                    LatLng center = map.getProjection().fromScreenLocation(
                            new Point(Math.round(getWidth() / 2f + lastX - x), Math.round(getHeight() / 2f + lastY - y)));
                    map.setCamera(new CameraPosition(center, camera.zoom, camera.tilt, camera.bearing));
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && pendingTap != null) {
                    // the second tap of a double tap zooms in one level, the point tapped staying put
                    removeCallbacks(pendingTap);
                    pendingTap = null;
                    CameraPosition camera = map.getCameraPosition();
                    LatLng center = map.getProjection().fromScreenLocation((getWidth() / 2.0 + x) / 2, (getHeight() / 2.0 + y) / 2);
                    map.setCamera(new CameraPosition(center, Math.min(camera.zoom + 1, map.getMaxZoomLevel()), camera.tilt, camera.bearing));
                } else if (!dragging) {
                    // a tap counts once no second one follows within the double-tap time
                    pendingTap = () -> {
                        pendingTap = null;
                        tap(x, y);
                    };
                    postDelayed(pendingTap, ViewConfiguration.getDoubleTapTimeout());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        if (map.showsMyLocationButton() && myLocationButton().contains(x, y)) {
            map.myLocationButtonClicked();
            return;
        }
        Projection projection = map.getProjection();
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.hit(x, y, point.x, point.y, getResources())) {
                // When no listener is set or it returns false, this stub only shows the title; HMS
                // Core by default also moves the camera to the marker.
                if (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    private RectF myLocationButton() {
        float density = getResources().getDisplayMetrics().density;
        float right = getWidth() - 12 * density;
        return new RectF(right - 40 * density, 12 * density, right, 52 * density);
    }
}
