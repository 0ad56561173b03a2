/*
 * Shows a tooltip on a combined bar and line chart with three bullet lines: the x label, the first
 * bar set's value and the first line set's value at that label's position. refreshContent maps the
 * entry's x through the formatter to a label. It looks up that label's position in labels and
 * reads both data sets at that position. draw then places the marker, clamped 10 px inside the
 * chart's right and bottom edges.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.util.List;

public class RadarMarkerView extends MarkerView {
    private CombinedChart chart;
    private ValueFormatter formatter;
    private List<String> labels;
    private List<String> extraLabels;
    private String seriesName;
    private ArrowTextView contentView;

    /**
     * The formatter and labels must agree: the formatter's output for an x is matched by string
     * equality against labels.
     */
    public RadarMarkerView(Context context, int layoutResource, CombinedChart chart, ValueFormatter formatter, List<String> labels, String seriesName) {
        super(context, layoutResource);
        this.chart = chart;
        this.formatter = formatter;
        this.labels = labels;
        this.extraLabels = extraLabels;
        this.seriesName = seriesName;
        contentView = findViewById(R.id.tvContent);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        List<IBarDataSet> barDataSets = chart.getBarData().getDataSets();
        List<ILineDataSet> lineDataSets = chart.getLineData().getDataSets();
        // x is passed through Utils.round with zero digits and the returned string is parsed back
        // to a float before formatting.
        String formattedValue = formatter.getFormattedValue(Float.parseFloat(Utils.round(e.getX(), 0)));
        int index = 0;
        // The first equal label wins, and index stays 0 when labels is null or nothing matches.
        // Example: labels A, B, C with formatted value B give index 1.
        if (labels != null) {
            for (int i = 0; i < labels.size(); i ++) {
                if (formattedValue.equals(labels.get(i))) {
                    index = i;
                    break;
                }
            }

        }

        // The text is only rebuilt when both data sets exist; otherwise the previous text stays on
        // screen.
        if (barDataSets != null && barDataSets.size() != 0 && lineDataSets != null && lineDataSets.size() != 0) {
            ILineDataSet set = lineDataSets.get(0);
            List<Entry> lineEntries = set.getEntriesForXValue(index);
            // get(0) below throws if either set has no entry at this x index.
            List<BarEntry> barEntries = barDataSets.get(0).getEntriesForXValue(index);
            // Each line starts with a one-character bullet span coloured by ForegroundColorSpan.
            // The first bullet uses a transparent colour, so it only keeps the three lines
            // aligned.
            SpannableString spannableString = new SpannableString("●");
            spannableString.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(io.vov.vitamio.R.color.transparent)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append(" " + seriesName + ":" + formattedValue + "\n");
            spannableString = new SpannableString("●");
            spannableString.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(android.R.color.holo_blue_light)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append(" 接入数:" + barEntries.get(0).getY() + "\n");
            spannableString = new SpannableString("●");
            spannableString.setSpan(new ForegroundColorSpan(MyApplication.getContext().getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            spannableStringBuilder.append(" 台区占比:" + lineEntries.get(0).getY());

            // SPANNABLE keeps the coloured spans on the text.
            contentView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The float division keeps half-pixel centring, unlike the integer-based markers.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();

        /* 避免背景多出图表区域，手动保证在未知情况下的显示范围 */
        float left = posX + offset.x;
        float top = posY + offset.y;
        // 处理右穿透
        if (getWidth() + left > chart.getWidth() - 10) {
            // Example: a 1000 px chart and 300 px marker at left 800 give 1100 > 990, so left
            // becomes 690.
            left = chart.getWidth() - getWidth() - 10;
        }
        // 处理底穿透
        if (getHeight() + top > chart.getHeight() - 10) {
            top = chart.getHeight() - getHeight() - 10;
        }

        // 让背景根据上边的注释进行移动
        canvas.translate(left, top);

        // The one-argument View.draw paints the laid-out content; restoreToCount removes the
        // translate afterwards.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }


}
