/*
 * Overrides only the height measure, so the list grows to fit every item instead of scrolling
 * inside a bounded height.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that measures all of its items, for option grids inside popups and scroll views.
 */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height limit is replaced by AT_MOST Integer.MAX_VALUE >> 2, the largest
        // size that fits the 30 size bits of a MeasureSpec, so the layout manager measures all of
        // its items.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
