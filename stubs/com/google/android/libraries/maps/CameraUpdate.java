// Stand-in for the Maps SDK for Android (com.google.android.libraries.maps, not served): a
// camera move, made by CameraUpdateFactory and carried out by GoogleMap.moveCamera/animateCamera.
package com.google.android.libraries.maps;

import com.google.android.libraries.maps.model.CameraPosition;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    /** A null target keeps the current one; a NaN zoom keeps the current one. */
    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move, for a view of the given size, within the map's zoom range. */
    CameraPosition apply(CameraPosition current, int width, int height, float density, float minZoom, float maxZoom) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null) {
            int innerWidth = width - 2 * padding;
            int innerHeight = height - 2 * padding;
            if (innerWidth <= 0 || innerHeight <= 0) {
                throw new IllegalStateException("Map size can't be 0 or smaller than the padding");
            }
            double west = Projection.mercatorX(bounds.southwest.longitude);
            double east = Projection.mercatorX(bounds.northeast.longitude);
            if (east < west) {
                east += 1;
            }
            double north = Projection.mercatorY(bounds.northeast.latitude);
            double south = Projection.mercatorY(bounds.southwest.latitude);
            double scale = Math.min(innerWidth / Math.max(east - west, 1e-12), innerHeight / Math.max(south - north, 1e-12));
            newZoom = (float) (Math.log(scale / Projection.worldSize(0, density)) / Math.log(2));
            newTarget = new LatLng(Projection.latitude((north + south) / 2), ((west + east) / 2) * 360.0 - 180.0);
        }
        return new CameraPosition(newTarget, Math.max(minZoom, Math.min(maxZoom, newZoom)), current.tilt, current.bearing);
    }
}
