/*
 * Shows a tooltip on a bar chart with four named series values at the touched x index, plus that
 * index counted from one. The owner calls setData first; the chart library then calls
 * refreshContent for a highlighted entry and draw to paint it. The lists are kept by reference, so
 * later changes to them show on the next highlight.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewForPowerCompare extends MarkerView {

    private BarChart chart;
    private List<String> names = new ArrayList<String>();
    private List<Float> firstValues = new ArrayList<Float>();
    private List<Float> secondValues = new ArrayList<Float>();
    private List<Float> thirdValues = new ArrayList<Float>();
    private List<Float> fourthValues = new ArrayList<Float>();
    private TextView nameView1 = findViewById(R.id.tv_name1);
    private TextView nameView2 = findViewById(R.id.tv_name2);
    private TextView nameView3 = findViewById(R.id.tv_name3);
    private TextView nameView4 = findViewById(R.id.tv_name4);
    private TextView valueView1 = findViewById(R.id.tv_val1);
    private TextView valueView2 = findViewById(R.id.tv_val2);
    private TextView valueView3 = findViewById(R.id.tv_val3);
    private TextView valueView4 = findViewById(R.id.tv_val4);
    private TextView numView = findViewById(R.id.num);

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MarkerViewForPowerCompare(Context context, BarChart chart) {
        super(context, R.layout.markerview_for_power_compare);
        this.chart = chart;
    }

    /**
     * Returns "-" for a null or empty list, an index past its end, or the sentinels
     * Float.MIN_VALUE and -1. Any other value gets two decimals in the default locale, so 3.5f
     * becomes "3.50".
     */
    private String formatValue(List<Float> values, int position) {
        if (values == null || values.size() == 0 || values.size() <= position || values.get(position) == Float.MIN_VALUE || values.get(position) == -1) {
            return "-";
        } else {
            return String.format("%.2f", values.get(position));
        }
    }

    /**
     * Each value list is read at the same x index, so each should have one entry per bar position.
     */
    public void setData(List<String> names, List<Float> firstValues, List<Float> secondValues, List<Float> thirdValues, List<Float> fourthValues) {
        this.names = names;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
        this.fourthValues = fourthValues;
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
            left = chart.getWidth() - getWidth() - 10;
        }
        // 处理底穿透
        if (getHeight() + top > chart.getHeight() - 10) {
            top = chart.getHeight() - getHeight() - 10;
        }

        // 让背景根据上边的注释进行移动
        canvas.translate(left, top);

        // The one-argument View.draw paints the laid-out marker into the translated canvas, and
        // restoreToCount undoes the translate so later chart drawing is not shifted.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point with its bottom edge on it; integer division makes a
        // 301 px width give -150.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates x, so 2.9 becomes index 2; names needs at least four items or get
        // throws.
        int pos = (int) e.getX();
        nameView1.setText(names.get(0) + "：");
        nameView2.setText(names.get(1) + "：");
        nameView3.setText(names.get(2) + "：");
        nameView4.setText(names.get(3) + "：");
        valueView1.setText(formatValue(firstValues, pos));
        valueView2.setText(formatValue(secondValues, pos));
        valueView3.setText(formatValue(thirdValues, pos));
        valueView4.setText(formatValue(fourthValues, pos));
        // The integer addition runs before the string concatenation, so index 0 shows "1", not
        // "01".
        numView.setText(pos + 1 + "");
        super.refreshContent(e, highlight);
    }
}
