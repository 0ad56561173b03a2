// Stand-in for MPAndroidChart (not served): draws each bar (or each part of a stacked bar) from 0 to its
// value, the values above or inside the bars, and a translucent cover over a selected bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws only the bars, whereas MPAndroidChart also draws bar shadows and bar borders when the
     * chart or data set enables them.
     */
    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (IBarDataSet set : barData.getDataSets()) {
            if (set != null && set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, barData.getBarWidth());
            }
        }
    }

    protected int drawnCount(IBarDataSet set) {
        int count = set.getEntryCount();
        return Math.max(0, Math.min(count, (int) Math.ceil(count * mAnimator.getPhaseX())));
    }

    /** Sets the rectangle, in pixels, of a bar at x from value from to value to. */
    protected void prepareBar(Transformer trans, float x, float from, float to, float barWidth, RectF out) {
        float phaseY = mAnimator.getPhaseY();
        float left = trans.getPixelX(x - barWidth / 2f);
        float right = trans.getPixelX(x + barWidth / 2f);
        float y1 = trans.getPixelY(from * phaseY);
        float y2 = trans.getPixelY(to * phaseY);
        out.set(left, Math.min(y1, y2), right, Math.max(y1, y2));
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, float barWidth) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        boolean singleColor = set.getColors().size() == 1;
        int count = drawnCount(set);
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                prepareBar(trans, e.getX(), 0f, e.getY(), barWidth, mBarRect);
                if (!isVisibleX(mBarRect)) {
                    continue;
                }
                mRenderPaint.setColor(singleColor ? set.getColor() : set.getColor(i));
                c.drawRect(mBarRect, mRenderPaint);
            } else {
                float pos = 0f;
                float neg = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float from;
                    float to;
                    if (vals[k] >= 0f) {
                        from = pos;
                        to = pos + vals[k];
                        pos = to;
                    } else {
                        from = neg;
                        to = neg + vals[k];
                        neg = to;
                    }
                    prepareBar(trans, e.getX(), from, to, barWidth, mBarRect);
                    if (!isVisibleX(mBarRect)) {
                        break;
                    }
                    mRenderPaint.setColor(set.getColor(k));
                    c.drawRect(mBarRect, mRenderPaint);
                }
            }
        }
    }

    private boolean isVisibleX(RectF rect) {
        return rect.right >= mViewPortHandler.contentLeft() && rect.left <= mViewPortHandler.contentRight();
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || barData.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) {
            return;
        }
        float valueOffset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (IBarDataSet set : barData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            ValueFormatter formatter = set.getValueFormatter();
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            int count = drawnCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = trans.getPixelX(e.getX());
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                float[] vals = e.getYVals();
                if (vals == null) {
                    prepareBar(trans, e.getX(), 0f, e.getY(), barData.getBarWidth(), mBarRect);
                    boolean positive = e.getY() >= 0f;
                    float y;
                    if (above) {
                        y = positive ? mBarRect.top - valueOffset : mBarRect.bottom + valueOffset + textHeight;
                    } else {
                        y = positive ? mBarRect.top + valueOffset + textHeight : mBarRect.bottom - valueOffset;
                    }
                    drawValue(c, formatter.getBarLabel(e), x, y, set.getValueTextColor(i));
                } else {
                    float pos = 0f;
                    float neg = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        float from = vals[k] >= 0f ? pos : neg;
                        float to = from + vals[k];
                        if (vals[k] >= 0f) {
                            pos = to;
                        } else {
                            neg = to;
                        }
                        prepareBar(trans, e.getX(), from, to, barData.getBarWidth(), mBarRect);
                        // Each stacked value is centered in its part here, whereas MPAndroidChart
                        // writes it past the part's end, offset like a plain bar's value.
                        drawValue(c, formatter.getBarStackedLabel(vals[k], e), x,
                                mBarRect.centerY() + textHeight / 2f, set.getValueTextColor(k));
                    }
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Covers each selected bar (or part of a stacked bar) with the highlight color. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float from = 0f;
            float to = e.getY();
            float[] vals = e.getYVals();
            // The chart's highlight-full-bar option is never read here, so a valid stack index
            // covers only that part, whereas MPAndroidChart covers the whole stack when the option
            // is on.
            if (vals != null) {
                if (high.getStackIndex() >= 0 && high.getStackIndex() < vals.length) {
                    float pos = 0f;
                    float neg = 0f;
                    for (int k = 0; k <= high.getStackIndex(); k++) {
                        from = vals[k] >= 0f ? pos : neg;
                        to = from + vals[k];
                        if (vals[k] >= 0f) {
                            pos = to;
                        } else {
                            neg = to;
                        }
                    }
                } else {
                    from = -e.getNegativeSum();
                    to = e.getPositiveSum();
                }
            }
            prepareBar(trans, e.getX(), from, to, barData.getBarWidth(), mBarRect);
            int color = set.getHighLightColor();
            mHighlightPaint.setColor((set.getHighLightAlpha() << 24) | (color & 0xffffff));
            c.drawRect(mBarRect, mHighlightPaint);
            high.setDraw(mBarRect.centerX(), to >= from ? mBarRect.top : mBarRect.bottom);
        }
    }
}
