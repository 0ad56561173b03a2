/*
 * Bus-section interval wiring view that differs from the busbar interval only in its element list;
 * the constructors only pass through.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 220/110kV 母线分段（母联）间隔：两侧母线刀闸、两把接地刀闸和断路器。
 */
public class BusbarSegmentalInterval220Or110KVView extends IntervalWiringView {

    public BusbarSegmentalInterval220Or110KVView(Context context) {
        super(context);
    }

    public BusbarSegmentalInterval220Or110KVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // Five elements with the breaker in the middle and the same order mirrored on both sides;
        // a new array is built on each call.
        return new int[]{VERTICAL_SWITCH, HORIZONTAL_SWITCH, CIRCUIT_BREAKER, HORIZONTAL_SWITCH, VERTICAL_SWITCH};
    }
}
