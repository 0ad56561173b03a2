package com.huawei.solarsafe.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shows chart values as whole numbers, rounded half up (2.5 shows "3").
 */
public class IntValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}
