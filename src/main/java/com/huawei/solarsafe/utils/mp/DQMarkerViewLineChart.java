/*
 * Shows a tooltip bubble above a point on a bar or line chart, listing the x label and each
 * series' value at that x. refreshContent turns the entry's x into a label through the x-axis
 * formatter, finds that label's position in xAxisValue, and reads that position from every series
 * list. draw then places the bubble at the offset from getOffset, kept inside the chart's right
 * and bottom edges.
 */
package com.huawei.solarsafe.utils.mp;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.report.ArrowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表标记MarkerView,在一个气泡中显示同一x值下多条数据的值
 */
public class DQMarkerViewLineChart extends MarkerView {
    private ArrowTextView tvContent;
    private BarLineChartBase barLineChartBase;
    private List<String> xAxisValue;
    /**
     * One list per series, indexed by the label's position in xAxisValue; titles gives the row
     * names in the same order.
     */
    private List<List<Float>> yXAxisValues;
    private List<String> titles;
    /**
     * Filled by getOffset on its first call and reused afterwards.
     */
    private MPPointF mOffset;
    private ValueFormatter xAxisFormatter;

    public DQMarkerViewLineChart(BarLineChartBase barLineChartBase, Context context, int layoutResource,List<List<Float>> yXAxisValues
                , ValueFormatter xAxisFormatter, List<String> xAxisValue, List<String> titles) {
        super(context, layoutResource);
        tvContent = (ArrowTextView) findViewById(R.id.tvContent);
        this.xAxisFormatter = xAxisFormatter;
        this.xAxisValue = xAxisValue;
        this.titles = titles;
        this.yXAxisValues = yXAxisValues;
        this.barLineChartBase = barLineChartBase;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //offset会改变气泡相对于原其位置的偏移，offset的x偏移值小于0，气泡在点的左侧
        //offset的x偏移值大于0，气泡在点的右侧，
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saving and restoring the canvas keeps the translate below from shifting anything the
        // chart draws after the marker.
        int saveId = canvas.save();
        float left = posX + offset.x;
        float top = posY + offset.y;
        // Keeps the bubble 10 px inside the right and bottom edges: with chart width 500, bubble
        // width 120 and left 400, 520 > 490, so left becomes 370.
        if ((getWidth() + left) > (barLineChartBase.getWidth()-10)) {
            left = barLineChartBase.getWidth() - getWidth()-10;
        }
        if ((getHeight() + top) > (barLineChartBase.getHeight()-10)) {
            top = barLineChartBase.getHeight() - getHeight()-10;
        }
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * 气泡相对于点的偏移
     */
    @Override
    public MPPointF getOffset() {
        // Computed from the view's size on the first call only; the cached point is returned as is
        // afterwards.
        if (mOffset == null) {
            //x轴的位置正好能够使气泡在顶部居中，y轴的位置正好能够使气泡在顶部居中
            mOffset = new MPPointF(-(getWidth() / 2.0F), -getHeight());
        }
        return mOffset;
    }

    /**
     * 每次MarkerView重新绘制时回调这个方法，
     * 这个方法接受是高亮对象（x值，y值和选中的柱形图位置）和相对应的entry。
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int size = yXAxisValues.size();
        List<String> valueTexts = new ArrayList<>();
        int valueX = 0;
        String xValue = null;
        double x = e.getX();
        // The rounded string may carry grouping commas, such as "1,234", which are removed so
        // Float.valueOf can parse it.
        String roundedX = Utils.round(x, 0);
        if (roundedX.contains(",")) {
            roundedX = roundedX.replace(",", "");
        }
        xValue = xAxisFormatter.getFormattedValue(Float.valueOf(roundedX));
        // valueX stays 0 when xAxisValue is null or no label matches, and the first position's
        // values are then shown.
        if (xAxisValue != null) {
            for (int i = 0; i < xAxisValue.size(); i++) {
                if (xValue.equals(xAxisValue.get(i))) {
                    valueX = i;
                    break;
                }
            }
        }
        if (yXAxisValues != null && size != 0) {
            for (int i = 0; i < size; i++) {
                // Each series list needs an entry at valueX; Float.MIN_VALUE shows as "-", other
                // values are rounded to 3 decimals by Utils.round.
                float v = yXAxisValues.get(i).get(valueX);
                String valueText = (v == Float.MIN_VALUE) ? "-" : String.valueOf(Utils.round(v, 3));
                valueTexts.add(valueText);
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append(xValue + "\n");
        for (int i = 0; i < valueTexts.size(); i++) {
            // Rows stop at the shorter of the value and title lists, so a series without a title
            // is left out.
            if (i >= titles.size()) {
                break;
            }
            // The last row gets no newline, so the bubble ends without an empty line.
            if (i == valueTexts.size() - 1 ) {
                builder.append(titles.get(i) + ":" + valueTexts.get(i) + " ");
            } else {
                builder.append(titles.get(i) + ":" + valueTexts.get(i) + " " + "\n");
            }
        }
        tvContent.setText(builder.toString());
        // The base class measures and lays out the view here, so it must run after setText for the
        // bubble to fit the new text.
        super.refreshContent(e,highlight);
    }

}
