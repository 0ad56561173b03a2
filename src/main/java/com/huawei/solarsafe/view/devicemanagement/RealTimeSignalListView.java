/*
 * Shows signal states as received: the parent's numeric rounding is replaced, so only an empty
 * value is changed, to "-".
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 升压站间隔的实时遥信列表：每个信号一行，名称和状态值（原样显示）。
 */
public class RealTimeSignalListView extends RealTimeAnalogueScaleListView {

    public RealTimeSignalListView(Context context) {
        super(context);
    }

    public RealTimeSignalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String showValue(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
