/*
 * Fills a combined-chart marker with three texts for the highlighted x: the time label, and
 * today's and yesterday's values at that index. setData hands over the caller's lists, which are
 * read again on each highlight. Until setData is called, the empty defaults show an empty time and
 * "-" for both values.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Day curve marker: the time at the highlighted x with today's and yesterday's values there.
 */
public class MarkerViewForDayCurve extends MarkerView {

    private List<Float> todayValues = new ArrayList<>();
    private List<Float> yesterdayValues = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    /**
     * Field initializers run after the MarkerView constructor has inflated the layout, so these
     * lookups find the inflated views.
     */
    private TextView timeView = findViewById(R.id.num);
    private TextView todayView = findViewById(R.id.tv_today_power);
    private TextView yesterdayView = findViewById(R.id.tv_yestoday_power);

    public MarkerViewForDayCurve(Context context, CombinedChart chart) {
        super(context, R.layout.markerview_for_day_curve);
        setChartView(chart);
    }

    public void setData(List<Float> todayValues, List<Float> yesterdayValues, List<String> times) {
        this.todayValues = todayValues;
        this.yesterdayValues = yesterdayValues;
        this.times = times;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int pos = (int) e.getX();
        // A null list or an out-of-range index shows an empty time, while the values go through
        // MarkerViewForInverter.valueAt and show "-".
        timeView.setText(times != null && pos >= 0 && pos < times.size() ? times.get(pos) : "");
        todayView.setText(MarkerViewForInverter.valueAt(todayValues, pos));
        yesterdayView.setText(MarkerViewForInverter.valueAt(yesterdayValues, pos));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division applies here: a width of 101 gives an x offset of -50.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
