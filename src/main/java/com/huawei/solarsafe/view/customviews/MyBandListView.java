package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List of a report table (the fixed name column and the scrolling data columns sit in two of
 * them side by side). It measures all of its rows, so both lists keep the same height and scroll
 * together with the page around them instead of on their own. It is a NoScrollListView, which
 * measures that way, so screens that take the report lists as one of those find them too.
 */
public class MyBandListView extends NoScrollListView {
    public MyBandListView(Context context) {
        super(context);
    }

    public MyBandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
