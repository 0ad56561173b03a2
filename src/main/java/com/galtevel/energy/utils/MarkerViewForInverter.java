/*
 * Marks one point of an inverter line chart with a label and a value. It also holds the valueAt
 * helper that the other markers use to turn a value list and an index into text. Until setData
 * runs, the empty lists show the 1-based number and "-".
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Inverter chart marker showing the highlighted item's name (its 1-based number when there is no
 * name) and its value; Float.MIN_VALUE marks a gap and shows "-".
 */
public class MarkerViewForInverter extends MarkerView {

    private List<Float> values = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private TextView numView = findViewById(R.id.num);
    private TextView valueView = findViewById(R.id.tv_today_power);

    public MarkerViewForInverter(Context context, LineChart chart) {
        super(context, R.layout.markerview_for_inverter);
        setChartView(chart);
    }

    public void setData(List<Float> values, List<String> names) {
        this.values = values;
        this.names = names;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int pos = (int) e.getX();
        // When there is no name for the index, the label is the index plus one, so the third point
        // (index 2) reads "3".
        numView.setText(names != null && pos < names.size() ? names.get(pos) : String.valueOf(pos + 1));
        valueView.setText(valueAt(values, pos));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * For values [2.5, Float.MIN_VALUE], index 0 gives "2.5", while index 1 and index 2 both give
     * "-". Any other value prints in Float's text form.
     */
    static String valueAt(List<Float> values, int pos) {
        if (values == null || pos < 0 || pos >= values.size() || values.get(pos) == null
                || values.get(pos) == Float.MIN_VALUE) {
            return "-";
        }
        return String.valueOf(values.get(pos));
    }
}
