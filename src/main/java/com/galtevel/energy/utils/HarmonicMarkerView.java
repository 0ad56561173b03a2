/*
 * Builds the text of a line-chart marker for several series at once: the x label of the
 * highlighted point heads it, and each series in data adds a row made of a dot, a name and its
 * value at the same x. The lists are passed once at construction and kept as given. The colors,
 * name1List and name2List lists are matched to data by index, so rows beyond their ends simply
 * lack a colour or a name.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.util.List;

/**
 * Harmonic chart marker: the x label, then one row per series in its colour with the series name
 * (name1 + name2) and its value at the highlighted x.
 */
public class HarmonicMarkerView extends MarkerView {
    private final List<String> xLabels;
    private final List<List<Float>> data;
    private final List<Integer> colors;
    private final List<String> name1List;
    private final List<String> name2List;
    private final ArrowTextView contentView;

    public HarmonicMarkerView(Context context, LineChart chart, List<String> xLabels, List<List<Float>> data,
                              List<Integer> colors, List<String> name1List, List<String> name2List) {
        super(context, R.layout.custom_marker_view);
        this.xLabels = xLabels;
        this.data = data;
        this.colors = colors;
        this.name1List = name1List;
        this.name2List = name2List;
        contentView = findViewById(R.id.tvContent);
        setChartView(chart);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to a list index, so x 2.7 reads position 2; an index outside
        // xLabels gives an empty first line.
        int pos = (int) e.getX();
        SpannableStringBuilder builder = new SpannableStringBuilder(pos >= 0 && pos < xLabels.size() ? xLabels.get(pos) : "");
        for (int i = 0; i < data.size(); i++) {
            SpannableString dot = new SpannableString("●");
            if (i < colors.size()) {
                dot.setSpan(new ForegroundColorSpan(colors.get(i)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A row reads like "● A1:3.5" for names "A" and "1" and value 3.5; a gap or missing
            // value shows "-".
            builder.append("\n").append(dot).append(" ")
                    .append(nameAt(name1List, i)).append(nameAt(name2List, i)).append(":")
                    .append(MarkerViewForInverter.valueAt(data.get(i), pos));
        }
        contentView.setText(builder);
        // The base class measures and lays out the marker here, so this call must come after the
        // text is set.
        super.refreshContent(e, highlight);
    }

    private static String nameAt(List<String> names, int i) {
        return names != null && i < names.size() && names.get(i) != null ? names.get(i) : "";
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and puts its bottom edge at the point, so
        // it is drawn above it.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
