/*
 * Builds the marker's text each time a point is highlighted. refreshContent rounds the entry's x
 * to a category index and starts with the formatter's text for that index. It then appends a line
 * for each data set, bars first and then lines, that has an entry at that x. The text goes into
 * the ArrowTextView found in the inflated layout, and getOffset places the marker centred above
 * the touch point.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.util.List;

/**
 * Combined chart marker: the highlighted category's label, then a row for each bar and line set
 * with its value at that category. Bar rows take the colour given (a "#rrggbb" string), line rows
 * their set's colour.
 */
public class CommonMarkerView extends MarkerView {
    private final CombinedChart chart;
    private final ValueFormatter formatter;
    private final List<String> labels;
    private final String barColor;
    private final ArrowTextView contentView;

    public CommonMarkerView(Context context, int layoutResource, CombinedChart chart, ValueFormatter formatter,
                            List<String> labels, String barColor) {
        super(context, layoutResource);
        this.chart = chart;
        this.formatter = formatter;
        this.labels = labels;
        this.barColor = barColor;
        // The layout must contain a view with id tvContent; otherwise contentView is null and
        // refreshContent fails on setText.
        contentView = findViewById(R.id.tvContent);
        // Links the marker to the chart so the marker is drawn and positioned against it.
        setChartView(chart);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounding absorbs float error, so an x stored as 2.9999 still maps to index 3.
        int index = Math.round(e.getX());
        SpannableStringBuilder builder = new SpannableStringBuilder(formatter.getFormattedValue(index));
        // Bar rows use the fixed colour, while line rows pass null so each set's own colour is
        // used.
        appendRows(builder, chart.getBarData(), index, barColor);
        appendRows(builder, chart.getLineData(), index, null);
        contentView.setText(builder);
        // Called last so the base marker measures and lays out the new text.
        super.refreshContent(e, highlight);
    }

    private void appendRows(SpannableStringBuilder builder, ChartData<?> data, int index, String color) {
        // A chart without bar or line data gives null here, so that part adds no rows.
        if (data == null) {
            return;
        }
        for (Object item : data.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) item;
            List<? extends Entry> entries = set.getEntriesForXValue(index);
            // Sets with no entry at this x are skipped, so a set missing a category adds no line.
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            SpannableString dot = new SpannableString("●");
            // Color.parseColor throws IllegalArgumentException on an unknown colour string, so
            // barColor must be valid whenever bar data exists.
            int dotColor = color != null ? Color.parseColor(color) : set.getColor();
            dot.setSpan(new ForegroundColorSpan(dotColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n").append(dot).append(" ");
            // An unnamed set shows only its value after the dot.
            if (set.getLabel() != null) {
                builder.append(set.getLabel()).append(":");
            }
            // Only the first entry at this x is shown, and its value is printed raw without the
            // formatter; for example, 12.5f shows as 12.5.
            builder.append(String.valueOf(entries.get(0).getY()));
        }
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // at the point; for example, a 200×80 marker is offset by (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
