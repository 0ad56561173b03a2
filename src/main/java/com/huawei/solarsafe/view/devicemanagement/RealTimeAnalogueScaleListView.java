/*
 * Renders a vertical list of signal rows, each inflated from a row layout with a name text and a
 * value text. setData replaces all rows; showName adds the parsed unit in parentheses and
 * showValue formats the value, which subclasses override to change how values are displayed.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevSignalData;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

/**
 * 升压站间隔的实时遥测列表：每个信号一行，名称（带单位）和值。
 */
public class RealTimeAnalogueScaleListView extends LinearLayout {

    public RealTimeAnalogueScaleListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RealTimeAnalogueScaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 每次重建全部行；null 或空列表清空
     */
    public void setData(List<DevSignalData> data) {
        removeAllViews();
        if (data == null) {
            return;
        }
        for (DevSignalData signal : data) {
            // Null entries are skipped, so the row count can be lower than the list size.
            if (signal == null) {
                continue;
            }
            // Inflated without attaching so the layout params come from this parent, then added
            // explicitly.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.real_time_analogu_scale_view_layout, this, false);
            ((TextView) row.findViewById(R.id.first_tx_name)).setText(showName(signal));
            ((TextView) row.findViewById(R.id.first_tx_value)).setText(showValue(signal.getSignalValue()));
            addView(row);
        }
    }

    static String showName(DevSignalData signal) {
        String name = signal.getSignalName() == null ? "" : signal.getSignalName();
        String unit = signal.getSignalUnit() == null ? "" : Utils.parseUnit(signal.getSignalUnit());
        // When the parsed unit is empty the parentheses are dropped; otherwise, for name "Ua" and
        // a unit that parses to "V", the label is "Ua(V)".
        return TextUtils.isEmpty(unit) ? name : name + "(" + unit + ")";
    }

    /**
     * 数值保留 3 位小数；空值显示 "-"，非数值原样显示
     */
    protected String showValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }
        try {
            return Utils.round(Double.parseDouble(value), 3);
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
