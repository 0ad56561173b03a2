/*
 * Draws the tooltip shown when a point in an MPAndroidChart bar-line chart is highlighted. The
 * constructor stores an x-label list and three parallel value series with their captions.
 * refreshContent finds the entry's index and writes a time line plus three "caption:value" lines
 * into the ArrowTextView. draw then places the marker above the point while keeping it inside the
 * chart's right and bottom edges.
 */
package com.galtevel.newPart.xuliang;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class XLMarkerViewBarChart extends MarkerView {
    private ArrowTextView contentView;
    private BarLineChartBase chart;
    private List<String> xLabels;
    private List<Float> firstValues;
    private List<Float> secondValues;
    private List<Float> thirdValues;
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    private MPPointF offset;

    public XLMarkerViewBarChart(BarLineChartBase chart, Context context, int layoutResource, List<String> xLabels,
                                List<Float> firstValues, List<Float> secondValues, List<Float> thirdValues,
                                String firstLabel, String secondLabel, String thirdLabel) {
        super(context, layoutResource);
        contentView = (ArrowTextView) findViewById(R.id.tvContent);
        this.xLabels = xLabels;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.thirdValues = thirdValues;
        this.chart = chart;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();

        // For example, chart width 500, marker width 120, posX 450 and offset.x -60 give x = 390.
        // Because 390 + 120 exceeds 490, x becomes 500 - 120 - 10 = 370.
        float x = posX + offset.x;
        float y = posY + offset.y;
        // keep the marker inside the chart bounds
        if (x + getWidth() > chart.getWidth() - 10) {
            x = chart.getWidth() - getWidth() - 10;
        }
        if (y + getHeight() > chart.getHeight() - 10) {
            y = chart.getHeight() - getHeight() - 10;
        }

        // Translating the canvas lets the view draw at its own origin. The save above and the
        // restoreToCount below keep that shift from affecting later chart drawing.
        canvas.translate(x, y);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        if (offset == null) {
            // Centres the marker horizontally on the point with its bottom edge at the point. The
            // value is computed from the size at the first call and then reused.
            offset = new MPPointF(-(getWidth() / 2f), -getHeight());
        }
        return offset;
    }


    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The loop sets index to (int) x when that lies within the labels and otherwise leaves it
        // at 0. For example, x 3.7 with 12 labels gives index 3, and x 15 gives 0.
        String x = String.valueOf((int)e.getX());
        int index = 0;
        if (xLabels != null) {
            for (int i = 0; i < xLabels.size(); i++) {
                if (x.equals(String.valueOf(i))) {
                    index = i;
                    break;
                }
            }
        }
        String first = "-";
        // A series shows "-" when it is null, empty or too short for index, or when it holds null
        // or Float.MIN_VALUE there. Otherwise its value is formatted with two decimals.
        if (firstValues != null && firstValues.size() != 0 && firstValues.size() - 1 >= index && firstValues.get(index) != null && firstValues.get(index) != Float.MIN_VALUE) {
            first = Utils.numberFormat(new BigDecimal(firstValues.get(index)), "0.00");
        }
        String second = "-";
        if (secondValues != null && secondValues.size() != 0 && secondValues.size() - 1 >= index && secondValues.get(index) != null && secondValues.get(index) != Float.MIN_VALUE) {
            second = Utils.numberFormat(new BigDecimal(secondValues.get(index)), "0.00");
        }
        String third = "-";
        if (thirdValues != null && thirdValues.size() != 0 && thirdValues.size() - 1 >= index && thirdValues.get(index) != null && thirdValues.get(index) != Float.MIN_VALUE) {
            third = Utils.numberFormat(new BigDecimal(thirdValues.get(index)), "0.00");
        }

        String time = String.valueOf(xLabels.get(index));
        // A six-character label is split into four characters and then two. "123456" becomes
        // "1234/56" in a Chinese locale and "56/1234" otherwise, and labels of other lengths are
        // shown unchanged.
        if (time.length() == 6) {
            String year = time.substring(0, 4);
            String month = time.substring(4);
            StringBuffer sb = new StringBuffer();
            //中文环境下，格式为yyyy/MM
            if ((Locale.getDefault().getLanguage()).equals("zh")) {
                sb.append(year);
                sb.append("/");
                sb.append(month);
            } else {
                //其他语言环境下，格式为MM/yyyy
                sb.append(month);
                sb.append("/");
                sb.append(year);
            }
            time = sb.toString();
        }

        contentView.setText(time + "\n" + firstLabel + ":" + first + " \n"
                + secondLabel + ":" + second + "\n"
                + thirdLabel + ":" + third);
        super.refreshContent(e, highlight);
    }
}
