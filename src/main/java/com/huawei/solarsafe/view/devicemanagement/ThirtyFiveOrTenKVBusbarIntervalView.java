/*
 * An IntervalWiringView subclass for a 35/10kV busbar (PT) interval whose only change is the
 * element sequence that elementTypes returns: a vertical switch, then a horizontal switch.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 35/10kV 母线设备（PT）间隔：母线侧刀闸和接地刀闸；只用本侧电压。
 */
public class ThirtyFiveOrTenKVBusbarIntervalView extends IntervalWiringView {

    public ThirtyFiveOrTenKVBusbarIntervalView(Context context) {
        super(context);
    }

    public ThirtyFiveOrTenKVBusbarIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // A new array is built on each call, so a caller that changes the returned array does not
        // change what later calls return.
        return new int[]{VERTICAL_SWITCH, HORIZONTAL_SWITCH};
    }
}
