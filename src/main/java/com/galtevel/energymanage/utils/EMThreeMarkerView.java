/*
 * Draws a tooltip for a combined chart that lists one x label and three series values at the
 * highlighted point. refreshContent rounds the entry's x to an index, reads that index from
 * xLabels and from the first three value lists, and writes the label, coloured dots, series names,
 * numbers and a unit into the ArrowTextView. draw then places the view above the point, clamped
 * inside the chart. The lists are stored as passed in, so they must cover every index the chart
 * can highlight.
 */
package com.galtevel.energymanage.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 三条Marker View展示及刷新逻辑
 */

public class EMThreeMarkerView extends MarkerView {
    private CombinedChart chart;
    private ArrowTextView contentView;
    private List<String> xLabels;
    private List<List<Double>> values;
    private final NumberFormat numberFormat;
    private String reportType;
    private int unitCode;
    /**
     * Rounds to a whole-number string using DecimalFormat's default half-even mode, and draw
     * parses that string back with Integer.valueOf.
     */
    private DecimalFormat integerFormat = new DecimalFormat("0");
    private String series1Name = "";
    private String series2Name = "";
    private String series3Name = "";

    /**
     * The unit is kept between calls: a unitCode outside -1 to 3 leaves whatever refreshContent
     * last set, starting from "".
     */
    private String unit = "";

    public EMThreeMarkerView(Context context, int layoutResource, CombinedChart bchart,
                             List<String> xLabels, List<List<Double>> values, String reportType,
                             int unitCode, String line1, String line2, String line3) {
        super(context, layoutResource);
        chart = bchart;
        this.xLabels = xLabels;
        this.values = values;
        this.reportType = reportType;
        this.unitCode = unitCode;//-1-元，0-kWh，1-m³，2-m³，3-吨

        this.series1Name = line1;
        this.series2Name = line2;
        this.series3Name = line3;

        numberFormat = NumberFormat.getInstance();
        // The layout passed in must contain an ArrowTextView with the id tvContent.
        contentView = (ArrowTextView) findViewById(R.id.tvContent);
    }

    //重新绘制
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //offset for drawing at point
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();

        float realX = posX + offset.x;
        float realY = posY + offset.y;

        // Example: with chart width 1000, marker width 300 and realX 750, the right edge is 1050,
        // which is more than 990. realX then becomes 1000 - 300 - 10 = 690, leaving a 10 px margin
        // on the right.
        if (realX + getWidth() > (chart.getWidth() - 10)) {
            realX = chart.getWidth() - getWidth() - 10;
        }
        // Keeps the marker's top at least half its height down. Example: with height 200 and realY
        // -150, realY is raised to 100.
        if (realY < Integer.valueOf(integerFormat.format(getHeight() * 0.5d))) {
            realY = Integer.valueOf(integerFormat.format(getHeight() * 0.5d));
        }

        //translate to the correct position and draw
        canvas.translate(realX, realY);
        draw(canvas);

        // Restoring to the saved count undoes the translate, so later chart drawing is not
        // shifted.
        canvas.restoreToCount(saveId);

    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally on the point and puts its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2.0f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // 四舍五入到最近的横坐标下标
        int xValueIndex = (int) e.getX();
        // Example: x 2.6 gives index 3, but x 2.5 stays at 2, because only fractions above 0.5
        // round up.
        if (e.getX() - xValueIndex > 0.5) {
            xValueIndex = xValueIndex + 1;
        }
        String desc = xLabels.get(xValueIndex);

        SpannableStringBuilder contentString = new SpannableStringBuilder();
        SpannableString spannable1 = new SpannableString("●");
        SpannableString spannable2 = new SpannableString("●");
        SpannableString spannable3 = new SpannableString("●");

        // The dots get colours only for this report type; otherwise they keep the text view's
        // default colour.
        if ("总能耗报表".equals(reportType)) {
            spannable1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable3.setSpan(new ForegroundColorSpan(Color.parseColor("#aa66cc")), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unitCode != -1) {
            switch (unitCode) {//0-kWh，1-m³，2-m³，3-吨
                case 0:
                    unit = "kWh";
                    break;
                case 1:
                    unit = "m³";
                    break;
                case 2:
                    unit = "m³";
                    break;
                case 3:
                    unit = "吨";
                    break;
            }
        } else {

            unit = "元";

        }
        contentString.append(desc + "\n");

        contentString.append(spannable1);
        // Double.toString switches to E notation for magnitudes of 1e7 and above or non-zero ones
        // below 1e-3; for example, 12345678.9 prints as "1.23456789E7". Such values go through the
        // default-locale NumberFormat, and the rest get two decimals, so 3.14159 gives "3.14".
        if ((values.get(0)).get(xValueIndex).toString().contains("E")) {
            contentString.append(series1Name + " : " + numberFormat.format((values.get(0)).get(xValueIndex)) + unit + "\n");
        } else {
            contentString.append(series1Name + " : " + EMCommonUtils.formatDouble((values.get(0)).get(xValueIndex), 2) + unit + "\n");
        }
        contentString.append(spannable2);
        if ((values.get(1)).get(xValueIndex).toString().contains("E")) {
            contentString.append(series2Name + " : " + numberFormat.format((values.get(1)).get(xValueIndex)) + unit + "\n");
        } else {
            contentString.append(series2Name + " : " + EMCommonUtils.formatDouble((values.get(1)).get(xValueIndex), 2) + unit + "\n");
        }
        contentString.append(spannable3);
        if ((values.get(2)).get(xValueIndex).toString().contains("E")) {
            contentString.append(series3Name + " : " + numberFormat.format((values.get(2)).get(xValueIndex)) + unit + "\n");
        } else {
            contentString.append(series3Name + " : " + EMCommonUtils.formatDouble((values.get(2)).get(xValueIndex), 2) + unit + "\n");
        }

        // SPANNABLE keeps the colour spans on the dots.
        contentView.setText(contentString, TextView.BufferType.SPANNABLE);

        // MarkerView's refreshContent measures and lays out the view, so the getWidth and
        // getHeight values used in draw match the new text.
        super.refreshContent(e, highlight);
    }
}
