/*
 * Reactive compensation bay with four elements for data indexes 1 to 4; slots 5 to 8 stay hidden.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 35/10kV 无功补偿（SVG/SVC）间隔：母线刀闸、断路器、补偿装置侧刀闸和接地刀闸。
 */
public class SVGOrSVCView extends IntervalWiringView {

    public SVGOrSVCView(Context context) {
        super(context);
    }

    public SVGOrSVCView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        return new int[]{VERTICAL_SWITCH, CIRCUIT_BREAKER, VERTICAL_SWITCH, HORIZONTAL_SWITCH};
    }
}
