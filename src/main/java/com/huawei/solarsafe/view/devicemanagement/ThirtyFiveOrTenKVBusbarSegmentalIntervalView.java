/*
 * An IntervalWiringView subclass for a 35/10kV busbar section interval whose only change is its
 * element sequence: a vertical switch, a circuit breaker, then another vertical switch.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 35/10kV 母线分段间隔：两侧刀闸和分段断路器。
 */
public class ThirtyFiveOrTenKVBusbarSegmentalIntervalView extends IntervalWiringView {

    public ThirtyFiveOrTenKVBusbarSegmentalIntervalView(Context context) {
        super(context);
    }

    public ThirtyFiveOrTenKVBusbarSegmentalIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // The sequence is symmetric, with one switch on each side of the breaker, and each call
        // returns a new array.
        return new int[]{VERTICAL_SWITCH, CIRCUIT_BREAKER, VERTICAL_SWITCH};
    }
}
