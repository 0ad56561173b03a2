// Stand-in for the Maps SDK for Android (com.google.android.libraries.maps, not served): a plain
// map view, no tiles. It draws a plain background and the markers at their projected positions
// (their images, or dots); a drag moves the camera, a tap on a marker goes to the marker-click
// listener.
package com.google.android.libraries.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.libraries.maps.model.CameraPosition;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String CAMERA_KEY = "com.google.android.libraries.maps.MapView.camera";
    private static final int BACKGROUND = Color.rgb(0xEE, 0xEB, 0xE4);

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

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
            map.setCamera(new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], 0, 0), true);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        // Only target and zoom are kept, so tilt and bearing come back as 0; the Maps SDK restores
        // the whole camera.
        outState.putDoubleArray(CAMERA_KEY, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    /** The plain map holds no resources that depend on the host's lifecycle. */
    public void onStart() {
    }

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
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger panning is handled here; pinch zoom, rotation and tilt, which the Maps
        // SDK offers, go unhandled.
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
                    map.setCamera(pannedCamera(lastX - x, lastY - y), false);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(x, y);
                } else if (map.getUiSettings().scrollGesturesEnabled) {
                    map.setCamera(pannedCamera(lastX - x, lastY - y), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private CameraPosition pannedCamera(float dx, float dy) {
        CameraPosition camera = map.getCameraPosition();
        LatLng center = map.getProjection().fromScreenLocation(
                new Point(Math.round(getWidth() / 2f + dx), Math.round(getHeight() / 2f + dy)));
        return new CameraPosition(center, camera.zoom, camera.tilt, camera.bearing);
    }

    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.bounds(point.x, point.y, getResources()).contains(x, y)) {
                if (map.onMarkerClickListener != null) {
                    // The listener's result is ignored: unlike the Maps SDK, a false return
                    // neither moves the camera to the marker nor opens an info window.
                    map.onMarkerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
    }
}
