/*
 * Builds and positions the three-row tooltip shown when a point on a line chart is highlighted.
 * refreshContent rounds the entry's x to an index and colours three dots according to two known
 * energyType values. It chooses a unit from unitIndex and appends the category label plus one row
 * from each of the first three series in values. draw places the resulting view above the point,
 * clamped to the chart's right edge and to half its own height from the top.
 */
package com.galtevel.energymanage.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class EMThreeLineMarkerView extends MarkerView {
    private ArrowTextView contentView;
    private LineChart chart;
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    private List<List<Float>> values;
    private List<String> labels;
    private String energyType;
    private DecimalFormat decimalFormat;
    private NumberFormat numberFormat;
    private String unit;
    private int unitIndex;

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);   //此处获得的偏移量等于getOffset方法的描述
        int save = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Right-edge clamp with a 10 px margin: chart 1080, marker 300, x 900 gives x 770.
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        // Half the marker height is rounded through decimalFormat and parsed back to an int, and y
        // is never left above that value.
        if (y < Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue() ) {
            y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue() ;
        }
        // The canvas is translated to draw the view at the marker position, then restored so the
        // chart's later drawing is unaffected.
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    //重点需要设置偏移Offset，这是箭头图片的位置显示
    @Override
    public MPPointF getOffset() {
        //偏移量
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Nearest-index rounding where exactly .5 rounds down: 1.5 gives 1 and 1.51 gives 2.
        int index = (int)e.getX();
        if ((e.getX() - index) > 0.5) {
            index += 1;
        }

        SpannableStringBuilder mult = new SpannableStringBuilder();
        SpannableString dot1 = new SpannableString("●");
        SpannableString dot2 = new SpannableString("●");
        SpannableString dot3 = new SpannableString("●");
        // Only these two energyType values set dot colours. For any other value the dots keep the
        // text view's default colour.
        if("总能耗报表".equals(energyType)) {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot3.setSpan(new ForegroundColorSpan(Color.parseColor("#aa66cc")), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if ("使用趋势".equals(energyType)){
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#CBCBD0")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot3.setSpan(new ForegroundColorSpan(Color.parseColor("#EEEEEE")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Indexes 1 and 2 both map to m³, and -1 maps to 元. Any other index leaves unit at its
        // previous value.
        switch (unitIndex) {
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
            case -1:
                unit = "元";
                break;
        }

        mult.append(labels.get(index) + "\n");
        mult.append(dot1);
        // Values whose Float string uses scientific notation, such as 2.5E-5, go through
        // numberFormat. The rest are printed as Float.toString gives them, for example 12.0.
        if (values.get(0).get(index).toString().contains("E")) {
            mult.append((firstLabel + " : " + numberFormat.format(values.get(0).get(index)) + unit + "\n"));
        }else {
            mult.append((firstLabel + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n"));

        }
        mult.append(dot2);
        if (values.get(1).get(index).toString().contains("E")) {
            mult.append((secondLabel + " : " + numberFormat.format(values.get(1).get(index)) + unit + "\n"));
        }else {
            mult.append((secondLabel + " : " + String.valueOf(values.get(1).get(index)) + unit + "\n"));

        }
        mult.append(dot3);
        // The third row also ends with a newline, so the tooltip text ends with an empty line.
        if (values.get(2).get(index).toString().contains("E")) {
            mult.append((thirdLabel + " : " + numberFormat.format(values.get(2).get(index))+unit + "\n"));
        }else {
            mult.append((thirdLabel + " : " + String.valueOf(values.get(2).get(index))+unit + "\n"));

        }
        // Setting the text before super.refreshContent lets the base class measure the view with
        // the new rows.
        contentView.setText(mult, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }

    protected EMThreeLineMarkerView() {
        super(null, 0);
    }
}
