// Stand-in for MPAndroidChart (not served): a chart of bars and lines over the same axes, drawn in the given order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart of bar and line data over shared axes; unlike the library, its highlight lookup goes
 * through the data-index hooks below rather than a CombinedHighlighter.
 */
@SuppressWarnings("rawtypes")
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {

    /** The kinds of data, in the order the chart draws them. */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private boolean mDrawValueAboveBar = true;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
                DrawOrder.SCATTER};
        // Unlike the library, init sets no CombinedHighlighter and leaves full-bar highlighting
        // off.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        ((CombinedChartRenderer) mRenderer).createRenderers();
        mRenderer.initBuffers();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    protected List<ChartData> highlightableData() {
        List<ChartData> data = new ArrayList<>();
        if (mData != null) {
            data.addAll(mData.getAllData());
        }
        return data;
    }

    @Override
    protected boolean isCombined() {
        return true;
    }

    @Override
    protected int dataIndexOf(ChartData data) {
        return mData == null ? -1 : mData.getDataIndex(data);
    }

    @Override
    protected IDataSet getDataSetForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData<?> data = mData.getDataByIndex(highlight.getDataIndex());
        return data == null ? null : data.getDataSetByIndex(highlight.getDataSetIndex());
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /** Draws the kinds in this order, later ones on top; to be set before the data. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        // Renderers are rebuilt here at once, while the library only stores the order for the next
        // setData.
        mDrawOrder = order;
        ((CombinedChartRenderer) mRenderer).createRenderers();
    }
}
