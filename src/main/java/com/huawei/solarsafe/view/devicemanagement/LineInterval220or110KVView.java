/*
 * Line bay with six elements mapped to data indexes 1 to 6; slots 7 and 8 stay hidden and no
 * transformer image is shown.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 220/110kV 线路间隔：母线刀闸、接地刀闸、断路器、接地刀闸、线路刀闸和线路接地刀闸。
 */
public class LineInterval220or110KVView extends IntervalWiringView {

    public LineInterval220or110KVView(Context context) {
        super(context);
    }

    public LineInterval220or110KVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        return new int[]{VERTICAL_SWITCH, HORIZONTAL_SWITCH, CIRCUIT_BREAKER, HORIZONTAL_SWITCH, VERTICAL_SWITCH, HORIZONTAL_SWITCH};
    }
}
