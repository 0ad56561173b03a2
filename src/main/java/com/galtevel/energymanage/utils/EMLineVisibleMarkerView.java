/*
 * Draws a tap popup for a LineChart that shows one to four series at the tapped x position, each
 * line with a dot in a caller-given color, its label, the value and one shared unit.
 * refreshContent picks the index, then chooses the number of lines from labels.length; draw places
 * the popup above the point and clamps it to the chart's right edge and to half its height from
 * the top. An empty colors array turns the marker off: draw paints nothing and refreshContent
 * skips the base layout step.
 */
package com.galtevel.energymanage.utils;

import android.content.Context;
import android.graphics.Canvas;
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
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * <p>自定义点击曲线点显示的内容布局</p>
 */
public class EMLineVisibleMarkerView extends MarkerView {

    /**
     * Read only for its width in the right-edge clamp in draw.
     */
    private LineChart chart;
    private ArrowTextView contentView;
    private List<String> xLabels;       //X 轴坐标集合
    /**
     * One inner list per series in labels order, each indexed like xLabels.
     */
    private List<List<Float>> values;             //要显示的数据值集合
    /**
     * Series names; a length of 1 to 4 picks how many lines are built, and values and colors need
     * at least that many entries.
     */
    private String[] labels;
    /**
     * Appended to every printed value; a dash for an E-notation value gets no unit.
     */
    private String unit = "";           //显示的测量单位 (不指定单位)


    /**
     * One ARGB int per series for the dots, matched to labels by position; an empty array disables
     * drawing.
     */
    private int[] colors;

    private final NumberFormat numberFormat;
    /**
     * Used in draw to round half the popup height to an int, half-even: a height of 45 gives 22.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");

    /**
     * Constructor
     */
    public EMLineVisibleMarkerView(Context context, int layoutResource, LineChart chart,
                            List<String> xLabels, List<List<Float>> values, String[] labels, int[] colors, String unit) {
        super(context, layoutResource);
        this.chart = chart;
        this.xLabels = xLabels;
        this.values = values;
        this.labels = labels;

        this.unit = unit;
        this.colors = colors;

        // The layout resource must contain tvContent as an ArrowTextView.
        contentView = findViewById(R.id.tvContent);
        numberFormat = NumberFormat.getInstance();
    }


    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // With no colors the popup is not drawn at all.
        if (colors.length > 0) {
            // The top-left corner is the touch point plus the offset, which starts from getOffset:
            // minus half the width and minus the full height.
            MPPointF mpPoint = getOffsetForDrawingAtPoint(posX, posY);
            int saveId = canvas.save();
            mpPoint.x = posX + mpPoint.x;
            mpPoint.y = posY + mpPoint.y;
            // Right-edge clamp: e.g. chart 600, popup 150, x 480 gives 630 > 590, so x becomes
            // 440.
            if (mpPoint.x + getWidth() > chart.getWidth() - 10) {
                mpPoint.x = chart.getWidth() - getWidth() - 10;
            }


            // Top clamp: with height 90 and y -20, y becomes 45.
            if ((mpPoint.y) < Integer.valueOf(decimalFormat.format(getHeight() * 0.5))) {
                mpPoint.y = Integer.valueOf(decimalFormat.format(getHeight() * 0.5));
            }

            // Shift the canvas, paint this view, then restore so later chart drawing is not
            // offset.
            canvas.translate(mpPoint.x, mpPoint.y);
            draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());//弹框显示在点上面
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        int index;
        // Index is x rounded to the nearest whole number with an exact .5 going down: 3.5 gives 3,
        // 3.51 gives 4. It must be in range for xLabels and for each series read.
        int ddd = (int) e.getX();
        if (e.getX() - ddd > 0.5) {
            index = ddd + 1;
        } else {
            index = ddd;
        }


        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Each branch writes the x label, then one dot and line per series; every line but the
        // last ends with a newline, so the text has no trailing break. A labels length outside 1
        // to 4 leaves builder empty and the popup blank.
        if (labels.length == 2) {
            SpannableString ssb = new SpannableString("\u25CF");
            SpannableString ssb2 = new SpannableString("\u25CF");
            ssb.setSpan(new ForegroundColorSpan(colors[0]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new ForegroundColorSpan(colors[1]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            builder.append(xLabels.get(index) + "\n");
            builder.append(ssb);
            // E in Float.toString means scientific notation (magnitude below 0.001 or at least 10
            // million), shown as a dash; e.g. 1.0E-4 prints "-".
            if (values.get(0).get(index).toString().contains("E")) {
                builder.append(labels[0] + " : " + "-" + "\n");
            } else if (values.get(0).get(index).toString().contains(".")) {
                // More than three digits after the point goes through NumberFormat, which keeps at
                // most three fraction digits and groups thousands, so 12.34567 becomes 12.346;
                // shorter values print as toString gives them, so 12.5 stays 12.5.
                if (values.get(0).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[0] + " : " + numberFormat.format(values.get(0).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
            }

            // The second series follows the same rules as the first; it is the last line here, so
            // no newline follows.
            builder.append(ssb2);
            if (values.get(1).get(index).toString().contains("E")) {
                builder.append(labels[1] + " : " + "-");
            } else if (values.get(1).get(index).toString().contains(".")) {
                if (values.get(1).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[1] + " : " + numberFormat.format(values.get(1).get(index).floatValue()) + unit);
                } else {
                    builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit);
                }
            } else {
                builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit);
            }
        } else if (labels.length == 1) {
            // Single series: one dot and one line, with no trailing newline.
            SpannableString ssb = new SpannableString("\u25CF");
            ssb.setSpan(new ForegroundColorSpan(colors[0]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(xLabels.get(index) + "\n");
            builder.append(ssb);
            if (values.get(0).get(index).toString().contains("E")) {
                builder.append(labels[0] + " : " + "-");
            } else if (values.get(0).get(index).toString().contains(".")) {
                if (values.get(0).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[0] + " : " + numberFormat.format(values.get(0).get(index).floatValue()) + unit);
                } else {
                    builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit);
                }
            } else {
                builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit);
            }

        } else if (labels.length == 3) {
            // Three series: the first two lines end in a newline and the third does not; colors
            // and values need three entries each.
            SpannableString ssb1 = new SpannableString("\u25CF");
            SpannableString ssb2 = new SpannableString("\u25CF");
            SpannableString ssb3 = new SpannableString("\u25CF");
            ssb1.setSpan(new ForegroundColorSpan(colors[0]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new ForegroundColorSpan(colors[1]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb3.setSpan(new ForegroundColorSpan(colors[2]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(xLabels.get(index) + "\n");
            builder.append(ssb1);

            if (values.get(0).get(index).toString().contains("E")) {
                builder.append(labels[0] + " : " + "-" + "\n");
            } else if (values.get(0).get(index).toString().contains(".")) {
                if (values.get(0).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[0] + " : " + numberFormat.format(values.get(0).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
            }

            builder.append(ssb2);
            if (values.get(1).get(index).toString().contains("E")) {
                builder.append(labels[1] + " : " + "-" + "\n");
            } else if (values.get(1).get(index).toString().contains(".")) {
                if (values.get(1).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[1] + " : " + numberFormat.format(values.get(1).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit + "\n");
            }

            builder.append(ssb3);
            if (values.get(2).get(index).toString().contains("E")) {
                builder.append(labels[2] + " : " + "-");
            } else if (values.get(2).get(index).toString().contains(".")) {
                if (values.get(2).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[2] + " : " + numberFormat.format(values.get(2).get(index).floatValue()) + unit);
                } else {
                    builder.append(labels[2] + " : " + String.valueOf(values.get(2).get(index)) + unit);
                }
            } else {
                builder.append(labels[2] + " : " + String.valueOf(values.get(2).get(index)) + unit);
            }

        } else if (labels.length == 4) {
            // Four series: same per-line rules as above, with colors and values needing four
            // entries each.
            SpannableString ssb1 = new SpannableString("\u25CF");
            SpannableString ssb2 = new SpannableString("\u25CF");
            SpannableString ssb3 = new SpannableString("\u25CF");
            SpannableString ssb4 = new SpannableString("\u25CF");
            ssb1.setSpan(new ForegroundColorSpan(colors[0]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(new ForegroundColorSpan(colors[1]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb3.setSpan(new ForegroundColorSpan(colors[2]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb4.setSpan(new ForegroundColorSpan(colors[3]), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(xLabels.get(index) + "\n");
            builder.append(ssb1);

            if (values.get(0).get(index).toString().contains("E")) {
                builder.append(labels[0] + " : " + "-" + "\n");
            } else if (values.get(0).get(index).toString().contains(".")) {
                if (values.get(0).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[0] + " : " + numberFormat.format(values.get(0).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[0] + " : " + String.valueOf(values.get(0).get(index)) + unit + "\n");
            }

            builder.append(ssb2);
            if (values.get(1).get(index).toString().contains("E")) {
                builder.append(labels[1] + " : " + "-" + "\n");
            } else if (values.get(1).get(index).toString().contains(".")) {
                if (values.get(1).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[1] + " : " + numberFormat.format(values.get(1).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[1] + " : " + String.valueOf(values.get(1).get(index)) + unit + "\n");
            }

            builder.append(ssb3);
            if (values.get(2).get(index).toString().contains("E")) {
                builder.append(labels[2] + " : " + "-" + "\n");
            } else if (values.get(2).get(index).toString().contains(".")) {
                if (values.get(2).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[2] + " : " + numberFormat.format(values.get(2).get(index).floatValue()) + unit + "\n");
                } else {
                    builder.append(labels[2] + " : " + String.valueOf(values.get(2).get(index)) + unit + "\n");
                }
            } else {
                builder.append(labels[2] + " : " + String.valueOf(values.get(2).get(index)) + unit + "\n");
            }

            // The fourth line is the last and gets no newline.
            builder.append(ssb4);
            if (values.get(3).get(index).toString().contains("E")) {
                builder.append(labels[3] + " : " + "-");
            } else if (values.get(3).get(index).toString().contains(".")) {
                if (values.get(3).get(index).toString().split("\\.")[1].length() > 3) {
                    builder.append(labels[3] + " : " + numberFormat.format(values.get(3).get(index).floatValue()) + unit);
                } else {
                    builder.append(labels[3] + " : " + String.valueOf(values.get(3).get(index)) + unit);
                }
            } else {
                builder.append(labels[3] + " : " + String.valueOf(values.get(3).get(index)) + unit);
            }
        }
        // The text is set before super.refreshContent so the base MarkerView measures and lays out
        // the new content.
        contentView.setText(builder, TextView.BufferType.SPANNABLE);
        // Skipped when colors is empty, matching draw, so a disabled marker is not laid out.
        if (colors.length > 0) {
            super.refreshContent(e, highlight);
        }

    }
}
