/*
 * Turns chart axis values into text labels by truncating each value to an index into the supplied
 * list.
 */
package com.huawei.solarsafe.view.report;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class StringAxisValueFormatter extends ValueFormatter {
    private List<String> mStrs;

    public StringAxisValueFormatter(List<String> strList) {
        mStrs = strList;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.7 picks index 2; any index outside the list gives
        // an empty label.
        int index = (int) value;
        if (index >= 0 && index < mStrs.size()) {
            return mStrs.get(index);
        }

        return "";
    }
}
