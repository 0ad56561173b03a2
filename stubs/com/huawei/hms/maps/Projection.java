// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): turns map points into screen
// points and back, in the Web Mercator projection with 256-dp tiles (the world is 256 dp wide at
// zoom 0 and doubles with each zoom level), the camera target at the centre of the view.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final double centerX;
    private final double centerY;
    private final double worldSize;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height, float density) {
        this.centerX = mercatorX(target.longitude);
        this.centerY = mercatorY(target.latitude);
        this.worldSize = worldSize(zoom, density);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double dx = mercatorX(point.longitude) - centerX;
        // the shorter way round the world
        if (dx > 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        return new Point((int) Math.round(width / 2.0 + dx * worldSize),
                (int) Math.round(height / 2.0 + (mercatorY(point.latitude) - centerY) * worldSize));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreenLocation(point.x, point.y);
    }

    /** The same for a point between pixels (a touch's). */
    LatLng fromScreenLocation(double screenX, double screenY) {
        double x = centerX + (screenX - width / 2.0) / worldSize;
        double y = centerY + (screenY - height / 2.0) / worldSize;
        return new LatLng(latitude(y), x * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    /** 0 at 180 degrees west, 1 at 180 degrees east. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** 0 at the northern edge of the map, 1 at the southern one. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
