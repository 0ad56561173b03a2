// Stand-in for the Maps SDK for Android (com.google.android.libraries.maps, not served): a marker
// on a map. It keeps what it was added with and draws its image (a dot where it has none) with the
// bottom centre at its projected position.
package com.google.android.libraries.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

public class Marker {

    private final List<Marker> owner;
    private final View mapView;
    private final BitmapDescriptor icon;
    private final LatLng position;
    private Object tag;
    private Bitmap image;
    private boolean imageLoaded;

    /** Made by the map, which draws the markers of {@code owner}. */
    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        if (options.position == null) {
            throw new IllegalArgumentException("marker position must not be null");
        }
        this.owner = owner;
        this.mapView = mapView;
        this.icon = options.icon;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }

    /** Where the marker's image lies on screen when its position projects to (x, y). */
    public RectF bounds(float x, float y, Resources resources) {
        Bitmap bitmap = image(resources);
        float dot = 6 * resources.getDisplayMetrics().density;
        float width = bitmap != null ? bitmap.getWidth() : 2 * dot;
        float height = bitmap != null ? bitmap.getHeight() : 2 * dot;
        return new RectF(x - width / 2, y - height, x + width / 2, y);
    }

    public void draw(Canvas canvas, float x, float y, Resources resources, Paint paint) {
        RectF rect = bounds(x, y, resources);
        Bitmap bitmap = image(resources);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
        } else {
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
        }
    }

    private Bitmap image(Resources resources) {
        if (!imageLoaded) {
            image = icon == null ? null : icon.toBitmap(resources);
            imageLoaded = true;
        }
        return image;
    }
}
