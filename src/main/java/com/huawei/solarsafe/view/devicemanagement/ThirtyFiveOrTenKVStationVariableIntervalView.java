/*
 * An IntervalWiringView subclass for a 35/10kV station-service transformer interval whose only
 * change is its element sequence: a vertical switch, a breaker, then a horizontal switch.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 35/10kV 站用变间隔：刀闸、断路器和接地刀闸。
 */
public class ThirtyFiveOrTenKVStationVariableIntervalView extends IntervalWiringView {

    public ThirtyFiveOrTenKVStationVariableIntervalView(Context context) {
        super(context);
    }

    public ThirtyFiveOrTenKVStationVariableIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // Three elements, so there is no second vertical switch after the breaker; each call
        // returns a new array.
        return new int[]{VERTICAL_SWITCH, CIRCUIT_BREAKER, HORIZONTAL_SWITCH};
    }
}
