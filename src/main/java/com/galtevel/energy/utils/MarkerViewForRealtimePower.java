/*
 * Shows a tooltip on a line chart with the time and value at the touched x index. setData supplies
 * two parallel lists, and the chart library calls refreshContent and then draw. draw keeps the
 * marker 10 px inside the chart's right and bottom edges.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewForRealtimePower extends MarkerView {

    private LineChart chart;
    private List<Float> values = new ArrayList<>();
    private List<String> times = new ArrayList<>();
    private TextView headView = findViewById(R.id.tv_head);
    private TextView timeView = findViewById(R.id.tv_time);
    private TextView valueView = findViewById(R.id.tv_val);

    public MarkerViewForRealtimePower(Context context, LineChart chart) {
        super(context, R.layout.markerview_for_realtime_power);
        this.chart = chart;
    }

    /**
     * Both lists are kept by reference and read at the same index, so they need equal length
     * covering every x position.
     */
    public void setData(List<Float> values, List<String> times) {
        this.values = values;
        this.times = times;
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

        // Draws the marker's views into the translated canvas; restoreToCount then undoes the
        // translate.
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division centres the marker, with a 301 px width giving an x offset of -150.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int pos = (int) e.getX();
        // 设置点击坐标上的时间
        timeView.setText(times.get(pos) + " : ");
        // Unboxing here throws on a null element, and get throws past either list's end, because
        // nothing checks the range first.
        float value = values.get(pos);
        // Float.MIN_VALUE marks a missing sample and is shown as "-"; any other value is shown
        // unrounded.
        if (value == Float.MIN_VALUE) {
            valueView.setText("-");
        } else {
            valueView.setText(String.valueOf(value));
        }
        super.refreshContent(e, highlight);
    }
}
