/*
 * Busbar interval wiring view whose layout is set wholly by the element list it gives
 * IntervalWiringView; the constructors only pass through.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 220/110kV 母线设备（PT）间隔：母线侧刀闸和两把接地刀闸。
 */
public class BusbarInterval220Or110KVView extends IntervalWiringView {

    public BusbarInterval220Or110KVView(Context context) {
        super(context);
    }

    public BusbarInterval220Or110KVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        // Three elements, in this order; a new array is built on each call.
        return new int[]{VERTICAL_SWITCH, HORIZONTAL_SWITCH, HORIZONTAL_SWITCH};
    }
}
