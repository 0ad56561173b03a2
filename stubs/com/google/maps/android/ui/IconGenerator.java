// Stand-in for the Maps SDK utility library's IconGenerator (com.google.maps.android, not served
// for the com.google.android.libraries.maps types): draws a view on a background (a plain white
// rounded box unless one is given) into a bitmap for a marker.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconGenerator {

    private final FrameLayout container;

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        container.setBackground(bubble);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        container.addView(contentView);
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    public Bitmap makeIcon() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
