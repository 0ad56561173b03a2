/*
 * Chart tooltip for a LineChart that lists, for the touched x position, a header row with the
 * 1-based index and then one row per series with its label and value. setData has to supply labels
 * and values in the same order before a point is highlighted. draw moves the marker back inside
 * the chart when it would run past the right or bottom edge, keeping a 10 pixel margin.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewForLose extends MarkerView {
    private LineChart lineChart;
    private Context context;

    private List<String> labels = new ArrayList<>();

    /**
     * values.get(i) is the series named by labels.get(i), and each inner list is indexed by the
     * point's x value.
     */
    private List<List<Float>> values = new ArrayList<>();

    private LinearLayout container;

    public MarkerViewForLose(Context context, LineChart lineChart) {
        super(context, R.layout.markerview_for_lose);
        this.context = context;
        //布局
        this.container = findViewById(R.id.ll_contanier);
        this.lineChart = lineChart;
    }

    public void setData(List<String> labels, List<List<Float>> values) {
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        //获取需要偏移的坐标
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        // translate to the correct position and draw
        float dx = posX + offset.x;
        float dy = posY + offset.y;
        // Example: chart width 500 and marker width 120 give maxWidth 370; if dx is 420 then 420 +
        // 120 = 540 is past 490, so dx becomes 370.
        float maxWidth = lineChart.getWidth() - getWidth() - 10;
        float maxHeight = lineChart.getHeight() - getHeight() - 10;
        if (dx + getWidth() > lineChart.getWidth() - 10) {
            dx = maxWidth;
        }

        // Same clamp for the bottom edge; the left and top edges are not clamped here.
        if ((dy + getHeight()) > lineChart.getHeight() - 10) {
            dy = maxHeight;
        }
        canvas.translate(dx, dy);
        // The marker's own view draw, done after the canvas has been moved to (dx, dy).
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    @Override
    public MPPointF getOffset() {
        //MarkerView默认的偏移x，y轴方向与图表图形填充方向一致；这里取负，为了全部显示在图形内部
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    //每次刷新MarkerView是回调此方法
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        /**
         * entry:对应某个点
         * highlight:被选中的点
         */
        int xIndex = (int) entry.getX();
        // Old rows are removed first, or each highlight would add more rows to the last ones.
        container.removeAllViews();
        MarkerViewItem item1 = new MarkerViewItem(context);

        // The header shows the x index plus one, so the first point reads 1.
        item1.getTvName().setText("" + (xIndex + 1));
        container.addView(item1);

        for (int i = 0; i < labels.size(); i++) {
            MarkerViewItem item = new MarkerViewItem(context);
            container.addView(item);
            item.getTvName().setText(labels.get(i) + ": ");
            // Each series must have a value at xIndex, and values must have a list for every
            // label.
            item.getTvVal().setText("" + values.get(i).get(xIndex));
        }


        // The base call measures and lays out the view, so it must come after the rows are added
        // for getWidth and getHeight in draw to match the new content.
        super.refreshContent(entry, highlight);
    }


}
