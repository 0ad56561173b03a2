// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): a marker image, a bitmap or a
// drawable resource that is drawn when the marker is.
package com.huawei.hms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The image, or null where the resource is no bitmap (the marker is then drawn as a dot). */
    public Bitmap toBitmap(Resources resources) {
        if (bitmap != null) {
            return bitmap;
        }
        try {
            return BitmapFactory.decodeResource(resources, resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
