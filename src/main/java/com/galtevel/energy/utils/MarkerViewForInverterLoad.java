/*
 * Fills an inverter-load line-chart marker with five texts for the highlighted x: the position
 * counted from one, the average and maximum load there, when the maximum happened, and one
 * capacity value shared by all positions. setData replaces all four inputs at once, and they are
 * read again on each highlight.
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
 * Inverter load chart marker: at the highlighted x, the average and maximum load, the time of
 * the maximum, the capacity line and the 1-based position.
 */
public class MarkerViewForInverterLoad extends MarkerView {

    private List<Float> avgLoads = new ArrayList<>();
    private List<Float> maxLoads = new ArrayList<>();
    private List<String> maxLoadTimes = new ArrayList<>();
    /**
     * Unlike the lists, this is one number shown unchanged at every x; it is 0 until setData runs.
     */
    private float capacity;
    private TextView numView = findViewById(R.id.num);
    private TextView avgLoadView = findViewById(R.id.avg_load);
    private TextView maxLoadView = findViewById(R.id.max_load);
    private TextView maxLoadTimeView = findViewById(R.id.max_load_time);
    private TextView capView = findViewById(R.id.cap);

    public MarkerViewForInverterLoad(Context context, LineChart chart) {
        super(context, R.layout.markerview_for_inverter_load);
        setChartView(chart);
    }

    public void setData(List<Float> avgLoads, List<Float> maxLoads, List<String> maxLoadTimes, float capacity) {
        this.avgLoads = avgLoads;
        this.maxLoads = maxLoads;
        this.maxLoadTimes = maxLoadTimes;
        this.capacity = capacity;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int pos = (int) e.getX();
        // Index 0 reads "1"; this label comes from x alone and never from the data.
        numView.setText(String.valueOf(pos + 1));
        avgLoadView.setText(MarkerViewForInverter.valueAt(avgLoads, pos));
        maxLoadView.setText(MarkerViewForInverter.valueAt(maxLoads, pos));
        // A missing time shows "-", matching the load values rather than the empty text of the
        // day-curve markers.
        maxLoadTimeView.setText(maxLoadTimes != null && pos >= 0 && pos < maxLoadTimes.size() ? maxLoadTimes.get(pos) : "-");
        // Printed in float text form, so a capacity of 100 shows as "100.0".
        capView.setText(String.valueOf(capacity));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
