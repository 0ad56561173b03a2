/*
 * Main-transformer bay with six elements for data indexes 1 to 6 that also draws the two-winding
 * transformer image.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 主变低压侧间隔（低压侧为 220/110kV）：母线刀闸、接地刀闸、断路器、接地刀闸、主变侧刀闸、接地刀闸和主变。setData 的电压依次为本侧、另一侧。
 */
public class MainTransformerLowPressureSide220or110KVView extends IntervalWiringView {

    public MainTransformerLowPressureSide220or110KVView(Context context) {
        super(context);
    }

    public MainTransformerLowPressureSide220or110KVView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] elementTypes() {
        return new int[]{VERTICAL_SWITCH, HORIZONTAL_SWITCH, CIRCUIT_BREAKER, HORIZONTAL_SWITCH, VERTICAL_SWITCH, HORIZONTAL_SWITCH};
    }

    @Override
    protected void setDeviceImage(String voltage, String otherVoltage) {
        // voltage is taken as the high side and otherVoltage as the low side, so setData(data,
        // "220kV", "35kV") shows two_circle_jt35_220.
        showTransformer(voltage, otherVoltage);
    }
}
