package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of a report table (the fixed name column and the scrolling data columns sit in two of
 * them side by side). It measures all of its rows, so both lists keep the same height and scroll
 * together with the page around them instead of on their own.
 */
public class MyBandListView extends ListView {
    public MyBandListView(Context context) {
        super(context);
    }

    public MyBandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
