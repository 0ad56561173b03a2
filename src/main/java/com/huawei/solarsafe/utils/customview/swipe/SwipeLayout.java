package com.huawei.solarsafe.utils.customview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import com.galtevel.energy.view.customviews.SwipeMenuLayout;

/**
 * Row whose menu buttons are revealed by swiping left; it works like SwipeMenuLayout.
 */
public class SwipeLayout extends SwipeMenuLayout {
    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
