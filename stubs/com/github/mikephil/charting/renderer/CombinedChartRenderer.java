// Stand-in for MPAndroidChart (not served): draws a combined chart's bars and lines with the bar and line
// renderers, in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * initBuffers is not overridden, so it does nothing here, unlike MPAndroidChart, which passes the
 * call on to each sub-renderer.
 */
public class CombinedChartRenderer extends DataRenderer {

    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected CombinedChart mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    /** One renderer per kind of data the chart holds, in its draw order. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedChart.DrawOrder[] orders = mChart.getDrawOrder();
        if (orders == null) {
            return;
        }
        // Only BAR and LINE orders get a renderer in this stub. MPAndroidChart also makes
        // renderers for CANDLE, SCATTER and BUBBLE, so those kinds of data are never drawn here.
        for (CombinedChart.DrawOrder order : orders) {
            if (order == CombinedChart.DrawOrder.BAR && mChart.getBarData() != null) {
                mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.LINE && mChart.getLineData() != null) {
                mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    /** Hands each renderer the highlights of its own data (by the highlight's data index). */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getCombinedData();
        if (data == null || indices == null) {
            return;
        }
        for (DataRenderer renderer : mRenderers) {
            Object rendererData = renderer instanceof BarChartRenderer ? mChart.getBarData() : mChart.getLineData();
            int dataIndex = data.getAllData().indexOf(rendererData);
            List<Highlight> own = new ArrayList<>();
            for (Highlight h : indices) {
                if (h != null && (h.getDataIndex() == dataIndex || h.getDataIndex() == -1)) {
                    own.add(h);
                }
            }
            renderer.drawHighlighted(c, own.toArray(new Highlight[0]));
        }
    }

}
