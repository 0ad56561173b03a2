/*
 * Builds and positions the two-row tooltip shown when a point on a combined chart is highlighted.
 * refreshContent rounds the entry's x value to a category index. It then picks dot colours and a
 * unit from energyType and unitIndex, and writes the category label plus one row each from the
 * first two series in values into the arrow text view. draw then places that view above the point,
 * shifted left so it ends 10 px inside the chart's right edge and shifted down so its top is never
 * above half its own height.
 */
package com.galtevel.energymanage.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class EMMarkerView extends MarkerView {

    private ArrowTextView contentView;
    private CombinedChart chart;
    private String primaryLabel;
    private String secondaryLabel;
    private List<List<Float>> values;
    private List<String> labels;
    private String energyType;
    private DecimalFormat decimalFormat;
    private NumberFormat numberFormat;
    private String unit;
    private int unitIndex;

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The offset comes from getOffset: half the marker's width to the left and its full height
        // upward, which centres the arrow tip over the touched point.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);   //此处获得的偏移量等于getOffset方法的描述
        int save = canvas.save();
        float x = posX + offset.x;
        float y = posY + offset.y;
        // Right-edge clamp, for example chart width 1080, marker width 300, x = 900: 1200 > 1070,
        // so x becomes 770 and the marker ends 10 px inside the chart.
        if (getWidth() + x > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        // Top clamp: half the marker height is passed through decimalFormat and parsed back to an
        // int, and y is raised to that value if it lies above it.
        if (y < Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue()) {
            y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5)).intValue();
        }
        // The canvas is translated so the view draws at (x, y), then restored to the saved count
        // so later chart drawing on the same canvas is not shifted.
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
        // Rounds x to the nearest index, but only strictly above .5 rounds up: 2.6 gives 3, while
        // 2.5 stays 2.
        int index = (int) e.getX();
        if ((e.getX() - index) > 0.5) {
            index += 1;
        }

        SpannableStringBuilder mult = new SpannableStringBuilder();
        SpannableString dot1 = new SpannableString("●");
        SpannableString dot2 = new SpannableString("●");
        // Plan energy uses grey then blue dots and the unit order kWh, 吨, m³, kg. Other types use
        // blue then green and the order kg, kWh, 吨, m³. A unitIndex outside 0 to 3 leaves unit as
        // it was from the previous call.
        if ("计划用能".equals(energyType)) {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#e0e0e0")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switch (unitIndex) {
                case 0:
                    unit = "kWh";
                    break;
                case 1:
                    unit = "吨";
                    break;
                case 2:
                    unit = "m³";
                    break;
                case 3:
                    unit = "kg";
                    break;
            }
        } else {
            dot1.setSpan(new ForegroundColorSpan(Color.parseColor("#5da1ea")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dot2.setSpan(new ForegroundColorSpan(Color.parseColor("#44DAAA")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            switch (unitIndex) {
                case 0:
                    unit = "kg";
                    break;
                case 1:
                    unit = "kWh";
                    break;
                case 2:
                    unit = "吨";
                    break;
                case 3:
                    unit = "m³";
                    break;
            }
        }

        // index must be valid for labels and both value lists, or get throws
        // IndexOutOfBoundsException.
        mult.append(labels.get(index) + "\n");
        mult.append(dot1);

        // Float.toString switches to scientific notation for very large or small magnitudes (for
        // example 1.0E7), so those values go through numberFormat instead of being printed raw.
        if (values.get(0).get(index).toString().contains("E")) {
            mult.append((primaryLabel + " : " + numberFormat.format((values.get(0).get(index))) + unit + "\n"));
        } else {
            if (values.get(0).get(index).toString().contains(".")) {
                // The fraction part is taken after the dot: "12.34567" has five digits, so it is
                // passed to numberFormat, while "12.5" is printed as is.
                if (values.get(0).get(index).toString().split("\\.")[1].length() > 3) {
                    mult.append((primaryLabel + " : " + numberFormat.format((values.get(0).get(index))) + unit + "\n"));
                } else if (values.get(0).get(index) == 0) {
                    mult.append((primaryLabel + " : " + "0.00" + unit + "\n"));
                } else {
                    mult.append((primaryLabel + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n"));
                }
            } else {
                mult.append((primaryLabel + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n"));
            }
        }

        mult.append(dot2);

        // For non-plan types with any unitIndex other than -1, the second row's unit becomes 元.
        // The field keeps 元 until the next refresh runs the switch again.
        if (unitIndex != -1 && !"计划用能".equals(energyType)) {
            unit = "元";
        }
        // Unlike the first row, the second row has no long-fraction check, so a value such as
        // 3.14159 is printed in full.
        if (values.get(1).get(index).toString().contains("E")) {
            mult.append((secondaryLabel + " : " + numberFormat.format((values.get(1).get(index))) + unit));
        } else {
            if (values.get(1).get(index) == 0) {
                mult.append((secondaryLabel + " : " + "0.00" + unit));
            } else {
                mult.append((secondaryLabel + " : " + String.valueOf(values.get(1).get(index)) + unit));
            }
        }

        // The text is set before super.refreshContent so the base MarkerView measures and lays out
        // the view with the new content.
        contentView.setText(mult, TextView.BufferType.SPANNABLE);
        super.refreshContent(e, highlight);
    }

    protected EMMarkerView() {
        super(null, 0);
    }

}
