// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): a marker on a map. It keeps what it
// was added with and draws its image (a dot where it has none) at its projected position, with its
// title above it while the info window is shown.
package com.huawei.hms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class Marker {

    private final List<Marker> owner;
    private final View mapView;
    private final BitmapDescriptor icon;
    private final String title;
    private final boolean visible;
    private final boolean clickable;
    private float anchorU;
    private float anchorV;
    private LatLng position;
    private Object tag;
    private boolean infoWindowShown;
    private Bitmap image;
    private boolean imageLoaded;

    /** Made by the map, which draws the markers of {@code owner}. */
    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        this.owner = owner;
        this.mapView = mapView;
        this.icon = options.icon;
        this.title = options.title;
        this.visible = options.visible;
        this.clickable = options.clickable;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.position = options.position;
        if (position == null) {
            throw new IllegalArgumentException("marker position must not be null");
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker position must not be null");
        }
        this.position = position;
        mapView.invalidate();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setMarkerAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        mapView.invalidate();
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        mapView.invalidate();
    }

    /** Where the marker's image lies on screen when its position projects to (x, y). */
    public RectF bounds(float x, float y, Resources resources) {
        Bitmap bitmap = image(resources);
        float dot = 6 * resources.getDisplayMetrics().density;
        float width = bitmap != null ? bitmap.getWidth() : 2 * dot;
        float height = bitmap != null ? bitmap.getHeight() : 2 * dot;
        float left = x - anchorU * width;
        float top = y - anchorV * height;
        return new RectF(left, top, left + width, top + height);
    }

    /** Whether a tap lands on this marker; hidden and unclickable markers take no taps. */
    public boolean hit(float tapX, float tapY, float x, float y, Resources resources) {
        return visible && clickable && bounds(x, y, resources).contains(tapX, tapY);
    }

    public void draw(Canvas canvas, float x, float y, Resources resources, Paint paint) {
        if (!visible) {
            return;
        }
        RectF rect = bounds(x, y, resources);
        Bitmap bitmap = image(resources);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
        } else {
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
        }
        if (infoWindowShown && !TextUtils.isEmpty(title)) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * resources.getDisplayMetrics().scaledDensity);
            canvas.drawText(title, rect.centerX(), rect.top - paint.descent(), paint);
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
