// Stand-in for HMS Core maps (com.huawei.hms.maps, not served): the texture-backed map view; the
// plain map draws the same way in either, so it is the plain MapView.
package com.huawei.hms.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
