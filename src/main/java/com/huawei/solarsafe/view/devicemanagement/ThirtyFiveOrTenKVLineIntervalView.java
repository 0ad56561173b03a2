/*
 * An IntervalWiringView subclass for a 35/10kV line interval whose only change is its element
 * sequence: a vertical switch, a breaker, a vertical switch, then a horizontal switch.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 35/10kV 线路（集电线）间隔：母线刀闸、断路器、线路刀闸和线路接地刀闸。
 */
public class ThirtyFiveOrTenKVLineIntervalView extends IntervalWiringView {

    public ThirtyFiveOrTenKVLineIntervalView(Context context) {
        super(context);
    }

    public ThirtyFiveOrTenKVLineIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // Four elements in this order, with the horizontal (earthing) switch last; each call
        // returns a new array.
        return new int[]{VERTICAL_SWITCH, CIRCUIT_BREAKER, VERTICAL_SWITCH, HORIZONTAL_SWITCH};
    }
}
