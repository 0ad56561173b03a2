package com.huawei.solarsafe.utils.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel of the date and time picker layout; it works like the pickers' WheelView.
 */
public class WheelView extends com.huawei.solarsafe.view.customviews.pickerview.lib.WheelView {
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
