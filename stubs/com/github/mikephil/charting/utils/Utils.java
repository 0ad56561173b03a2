// Stand-in for MPAndroidChart (not served): unit conversion and text measuring for the charts.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private static final Rect TEXT_BOUNDS = new Rect();

    private Utils() {
    }

    /** Converts density-independent pixels to pixels of the current display. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float calcTextWidth(Paint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }

    public static float calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0f;
        }
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        return TEXT_BOUNDS.height();
    }

    /** Height of one line of text in the paint's size. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** The decimals a label step needs to show exactly, e.g. 0.25 gives 2, 0.2 gives 1, 5 gives 0. */
    public static int getDecimals(float step) {
        double abs = Math.abs((double) step);
        if (abs == 0 || Double.isNaN(abs) || Double.isInfinite(abs)) {
            return 0;
        }
        for (int d = 0; d < 6; d++) {
            double scaled = abs * Math.pow(10, d);
            if (Math.abs(scaled - Math.rint(scaled)) < 1e-4 * Math.max(1, scaled)) {
                return d;
            }
        }
        return 6;
    }
}
