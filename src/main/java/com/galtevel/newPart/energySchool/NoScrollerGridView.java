/*
 * Makes a GridView report its full content height when measured, so it can sit inside a scrolling
 * parent and show every row instead of scrolling on its own.
 */
package com.galtevel.newPart.energySchool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollerGridView extends GridView {
    public NoScrollerGridView(final Context context) {
        super(context);
    }

    public NoScrollerGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollerGridView(final Context context, final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec,
                          final int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec, and AT_MOST lets the grid take as much height as its rows need.
        final int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
