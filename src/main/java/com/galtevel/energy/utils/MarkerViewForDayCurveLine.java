/*
 * Shows a line-chart marker for three lines: the time at the highlighted x and, in three text
 * views, each line's value at that index. setData takes the times and the three value lists in the
 * order tv_val1 to tv_val3, and replaces whatever the previous call gave.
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
 * Three-line day curve marker: the time at the highlighted x and each line's value there.
 */
public class MarkerViewForDayCurveLine extends MarkerView {

    private List<String> times = new ArrayList<>();
    private List<List<Float>> values = new ArrayList<>();
    private TextView timeView = findViewById(R.id.num);
    /**
     * The array is built after the base constructor has inflated the layout, and its order fixes
     * which view shows which line.
     */
    private TextView[] valueViews = {findViewById(R.id.tv_val1), findViewById(R.id.tv_val2), findViewById(R.id.tv_val3)};

    public MarkerViewForDayCurveLine(Context context, LineChart chart) {
        super(context, R.layout.markerview_for_day_curve_line);
        setChartView(chart);
    }

    public void setData(List<String> times, List<Float> first, List<Float> second, List<Float> third) {
        this.times = times;
        values = new ArrayList<>();
        values.add(first);
        values.add(second);
        values.add(third);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int pos = (int) e.getX();
        timeView.setText(times != null && pos >= 0 && pos < times.size() ? times.get(pos) : "");
        // Both bounds keep the loop inside the three views and the lists given. A null list for
        // one line shows "-" only in that line's view.
        for (int i = 0; i < valueViews.length && i < values.size(); i++) {
            valueViews[i].setText(MarkerViewForInverter.valueAt(values.get(i), pos));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
