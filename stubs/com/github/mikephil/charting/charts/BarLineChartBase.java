// Stand-in for MPAndroidChart (not served): a chart with an x axis and a left and right y axis: it lays out
// the axes, draws grid, labels, limit lines and the data, and handles zoom, pan and the nearest-value tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the axis ranges and offsets, draws the parts in one fixed order and finds the touched
 * value itself; unlike the library it zooms along x only, always pads x by half a bar, brings bar
 * axes to 0 and keeps highlight-per-drag on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends
        IBarLineScatterCandleBubbleDataSet<? extends Entry>>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {

    protected int mMaxVisibleCount = 100;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mBorderPaint;
    protected boolean mDrawBorders = false;
    /** The least room around the content, in dp. */
    protected float mMinOffset = 15f;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    /** A least zoom setScaleMinima asked for before the chart had its size. */
    private float mPendingMinScaleX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Lays the chart out, then draws grid, data, axes, values, legend, description and the marker. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        prepareLayout();

        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clipRestoreCount);

        mRenderer.drawExtras(canvas);
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.renderLimitLines(canvas);
        }
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.renderLimitLines(canvas);
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.renderLimitLines(canvas);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        mRenderer.drawValues(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /**
     * Ranges, labels and the value-to-pixel mapping from the current settings; the offsets around
     * the content are worked out once per data (setData, notifyDataSetChanged, a new size).
     */
    protected void prepareLayout() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // Entries or data sets changed in place since setData count too.
        mData.notifyDataChanged();
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        mLegendRenderer.computeLegend(mData);
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
        prepareValuePxMatrix();
        if (!Float.isNaN(mPendingMinScaleX) && mViewPortHandler.hasChartDimens()) {
            mViewPortHandler.setMinimumScaleX(mPendingMinScaleX);
            mPendingMinScaleX = Float.NaN;
        }
        if (mAutoScaleMinMaxEnabled && !mViewPortHandler.isFullyZoomedOut()) {
            autoScale();
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
            prepareValuePxMatrix();
        }
        // The x labels follow the visible part once the zoom is known.
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
    }

    /** Fits the y axes to the values in the visible x range. */
    protected void autoScale() {
        float fromX = getLowestVisibleX();
        float toX = getHighestVisibleX();
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet set : allDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() >= fromX && e.getX() <= toX) {
                    range[0] = Math.min(range[0], e.getY());
                    range[1] = Math.max(range[1], e.getY());
                }
            }
        }
        YAxis.AxisDependency l = YAxis.AxisDependency.LEFT;
        YAxis.AxisDependency r = YAxis.AxisDependency.RIGHT;
        if (left[0] <= left[1]) {
            mAxisLeft.calculate(withBarBase(l, left[0], true), withBarBase(l, left[1], false));
        }
        if (right[0] <= right[1]) {
            mAxisRight.calculate(withBarBase(r, right[0], true), withBarBase(r, right[1], false));
        }
    }

    /** The bars the chart draws, or null. */
    private BarData barData() {
        return this instanceof BarDataProvider ? ((BarDataProvider) this).getBarData() : null;
    }

    /** Bars grow from 0: an axis that bars depend on reaches down (or up) to 0. */
    private float withBarBase(YAxis.AxisDependency axis, float value, boolean lowest) {
        BarData bars = barData();
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                if (set != null && set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                    return lowest ? Math.min(value, 0f) : Math.max(value, 0f);
                }
            }
        }
        return value;
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        if (mViewPortHandler.hasChartDimens()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
            mLegendRenderer.computeLegend(mData);
            calculateOffsets();
            mOffsetsCalculated = true;
            prepareValuePxMatrix();
        }
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) {
            return;
        }
        // the first and last bars are shown whole
        float halfBar = barData() == null ? 0f : barData().getBarWidth() / 2f;
        // The library pads x by half a bar only when a BarChart has setFitBars(true), and its y
        // range is not pulled to 0 for bars unless an axis minimum is set.
        mXAxis.calculate(mData.getXMin() - halfBar, mData.getXMax() + halfBar);
        YAxis.AxisDependency l = YAxis.AxisDependency.LEFT;
        YAxis.AxisDependency r = YAxis.AxisDependency.RIGHT;
        mAxisLeft.calculate(withBarBase(l, mData.getYMin(l), true), withBarBase(l, mData.getYMax(l), false));
        mAxisRight.calculate(withBarBase(r, mData.getYMin(r), true), withBarBase(r, mData.getYMax(r), false));
    }

    /** The room the legend, the axis labels and the extra offsets take on each side. */
    @Override
    protected void calculateOffsets() {
        float offsetLeft = 0f;
        float offsetRight = 0f;
        float offsetTop = 0f;
        float offsetBottom = 0f;

        if (mLegend != null && mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            mLegend.calculateDimensions(mLegendRenderer.getLabelPaint(), mViewPortHandler);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
                float width = Math.min(mLegend.mNeededWidth, getWidth() * mLegend.getMaxSizePercent())
                        + mLegend.getXOffset();
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    offsetLeft += width;
                } else {
                    offsetRight += width;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                offsetTop += Math.min(mLegend.mNeededHeight, getHeight() * mLegend.getMaxSizePercent())
                        + mLegend.getYOffset();
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                offsetBottom += Math.min(mLegend.mNeededHeight, getHeight() * mLegend.getMaxSizePercent())
                        + mLegend.getYOffset();
            }
        }

        if (mAxisLeft.needsOffset()) {
            offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        }
        if (mAxisRight.needsOffset()) {
            offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM) {
                offsetBottom += xLabelHeight;
            } else if (position == XAxis.XAxisPosition.TOP) {
                offsetTop += xLabelHeight;
            } else if (position == XAxis.XAxisPosition.BOTH_SIDED) {
                offsetBottom += xLabelHeight;
                offsetTop += xLabelHeight;
            }
        }

        offsetTop += mExtraTopOffset;
        offsetRight += mExtraRightOffset;
        offsetBottom += mExtraBottomOffset;
        offsetLeft += mExtraLeftOffset;

        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
    }

    /** Every data set the chart draws (for a combined chart those of the bars and the lines). */
    protected List<IDataSet> allDataSets() {
        List<IDataSet> sets = new ArrayList<>();
        if (mData != null) {
            sets.addAll(mData.getDataSets());
        }
        return sets;
    }

    /** The data holding the data sets a highlight's data set index counts in, for data index i. */
    protected List<ChartData> highlightableData() {
        List<ChartData> data = new ArrayList<>();
        if (mData != null) {
            data.add(mData);
        }
        return data;
    }

    /**
     * The value nearest the touched pixel: the entries whose x is nearest the touch in each data
     * set, then of those the one nearest in pixels; null when none is within the highlight distance.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestXDistance = Float.MAX_VALUE;
        float bestDistance = Float.MAX_VALUE;
        List<ChartData> dataList = highlightableData();
        for (int dataIndex = 0; dataIndex < dataList.size(); dataIndex++) {
            ChartData data = dataList.get(dataIndex);
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet set = data.getDataSetByIndex(i);
                if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                    continue;
                }
                Transformer trans = getTransformer(set.getAxisDependency());
                float xValue = trans.getValueX(x);
                Entry closest = set.getEntryForXValue(xValue, Float.NaN, DataSet.Rounding.CLOSEST);
                if (closest == null) {
                    continue;
                }
                for (Object o : set.getEntriesForXValue(closest.getX())) {
                    Entry e = (Entry) o;
                    int stackIndex = -1;
                    float top = e.getY();
                    if (e instanceof BarEntry && ((BarEntry) e).isStacked()) {
                        stackIndex = getStackIndex((BarEntry) e, trans.getValueY(y));
                        top = stackTop((BarEntry) e, stackIndex);
                    }
                    float xPx = trans.getPixelX(e.getX());
                    float yPx = trans.getPixelY(top * mAnimator.getPhaseY());
                    float xDistance = Math.abs(xPx - x);
                    float distance = Math.abs(yPx - y);
                    if (set instanceof IBarDataSet) {
                        // Touching anywhere on a bar's column counts as on the bar.
                        distance = 0f;
                    }
                    if (xDistance < bestXDistance - 0.5f
                            || (Math.abs(xDistance - bestXDistance) <= 0.5f && distance < bestDistance)) {
                        bestXDistance = xDistance;
                        bestDistance = distance;
                        best = new Highlight(e.getX(), e.getY(), xPx, yPx, i, stackIndex);
                        best.setDataIndex(dataList.size() > 1 || isCombined() ? dataIndexOf(data) : -1);
                        best.setDraw(xPx, yPx);
                    }
                }
            }
        }
        if (best != null && Math.hypot(best.getXPx() - x, best.getYPx() - y) > mMaxHighlightDistance
                && bestXDistance > mMaxHighlightDistance) {
            return null;
        }
        return best;
    }

    protected boolean isCombined() {
        return false;
    }

    protected int dataIndexOf(ChartData data) {
        return -1;
    }

    /** The part of a stacked bar at the y value, or the nearest part. */
    private static int getStackIndex(BarEntry e, float yValue) {
        float[] vals = e.getYVals();
        float pos = 0f;
        float neg = 0f;
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int k = 0; k < vals.length; k++) {
            float from;
            float to;
            if (vals[k] >= 0f) {
                from = pos;
                to = pos + vals[k];
                pos = to;
            } else {
                from = neg + vals[k];
                to = neg;
                neg = from;
            }
            if (yValue >= from && yValue <= to) {
                return k;
            }
            float distance = Math.min(Math.abs(yValue - from), Math.abs(yValue - to));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = k;
            }
        }
        return best;
    }

    private static float stackTop(BarEntry e, int stackIndex) {
        float[] vals = e.getYVals();
        float pos = 0f;
        float neg = 0f;
        for (int k = 0; k <= stackIndex && k < vals.length; k++) {
            if (vals[k] >= 0f) {
                pos += vals[k];
            } else {
                neg += vals[k];
            }
        }
        return stackIndex >= 0 && stackIndex < vals.length && vals[stackIndex] < 0f ? neg : pos;
    }

    /** Zooms by the factors around the pixel (x, y); only the x direction zooms. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The library's zoom scales the y axis by scaleY as well; here it is dropped.
        mViewPortHandler.zoom(scaleX, x);
        invalidate();
    }

    /** The chart never shows less zoom than these factors; a larger factor zooms in right away. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored and a call before the chart has its size waits for the next layout;
        // the library also sets the y minimum.
        if (mViewPortHandler.hasChartDimens()) {
            mViewPortHandler.setMinimumScaleX(scaleX);
        } else {
            mPendingMinScaleX = scaleX;
        }
        invalidate();
    }

    public float getLowestVisibleX() {
        return Math.max(mXAxis.mAxisMinimum, mLeftAxisTransformer.getValueX(mViewPortHandler.contentLeft()));
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, mLeftAxisTransformer.getValueX(mViewPortHandler.contentRight()));
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** Values are written on the chart only while fewer entries than this are visible. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** A drag on a chart that is not zoomed in moves the selection along. */
    public boolean isHighlightPerDragEnabled() {
        // Fixed true with no setter here; the library keeps a flag that setHighlightPerDragEnabled
        // changes.
        return true;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

}
