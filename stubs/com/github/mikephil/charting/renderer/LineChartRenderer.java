// Stand-in for MPAndroidChart (not served): draws the lines (straight, stepped or curved) through each data
// set's points, their fill, circles and values, and the highlight lines at a selected point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set != null && set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /** The number of points drawn while the x animation runs (all when it is done). */
    protected int drawnCount(ILineDataSet set) {
        int count = set.getEntryCount();
        return Math.max(0, Math.min(count, (int) Math.ceil(count * mAnimator.getPhaseX())));
    }

    /** The pixel positions of the drawn points, as x0, y0, x1, y1, ... */
    protected float[] pointsOf(ILineDataSet set, int count) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = trans.getPixelX(e.getX());
            pts[i * 2 + 1] = trans.getPixelY(e.getY() * phaseY);
        }
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        int count = drawnCount(set);
        if (count < 1) {
            return;
        }
        float[] pts = pointsOf(set, count);
        buildPath(mLinePath, set, pts, count);

        if (set.isDrawFilledEnabled() && count > 1) {
            drawFill(c, set, pts, count);
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        // Per-point colors apply only to LINEAR mode here, so a STEPPED set is drawn in one color.
        // MPAndroidChart also colors each stepped segment by its starting point.
        if (set.getColors().size() > 1 && set.getMode() == LineDataSet.Mode.LINEAR) {
            // Each segment in the color of its starting point.
            for (int i = 0; i + 1 < count; i++) {
                mRenderPaint.setColor(set.getColor(i));
                c.drawLine(pts[i * 2], pts[i * 2 + 1], pts[i * 2 + 2], pts[i * 2 + 3], mRenderPaint);
            }
        } else if (count > 1) {
            mRenderPaint.setColor(set.getColor());
            c.drawPath(mLinePath, mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Joins the points as the data set's mode says. */
    protected void buildPath(Path path, ILineDataSet set, float[] pts, int count) {
        path.reset();
        path.moveTo(pts[0], pts[1]);
        LineDataSet.Mode mode = set.getMode();
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            float prevX = pts[(i - 1) * 2];
            float prevY = pts[(i - 1) * 2 + 1];
            float x = pts[i * 2];
            float y = pts[i * 2 + 1];
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, prevY);
                path.lineTo(x, y);
            } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prevX + (x - prevX) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(0, i - 2);
                int after = Math.min(count - 1, i + 1);
                float dx1 = (x - pts[before * 2]) * intensity;
                float dy1 = (y - pts[before * 2 + 1]) * intensity;
                float dx2 = (pts[after * 2] - prevX) * intensity;
                float dy2 = (pts[after * 2 + 1] - prevY) * intensity;
                path.cubicTo(prevX + dx1, prevY + dy1, x - dx2, y - dy2, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
    }

    /** Fills between the line and the fill position (the formatter's, else 0 or the nearer axis end). */
    protected void drawFill(Canvas c, ILineDataSet set, float[] pts, int count) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float fillValue;
        if (set.getFillFormatter() != null) {
            fillValue = set.getFillFormatter().getFillLinePosition(set, mChart);
        } else {
            float max = mChart.getYChartMax();
            float min = mChart.getYChartMin();
            if (max > 0f && min > 0f) {
                fillValue = min;
            } else if (max < 0f && min < 0f) {
                fillValue = max;
            } else {
                fillValue = 0f;
            }
        }
        float fillY = trans.getPixelY(fillValue);
        mFillPath.set(mLinePath);
        mFillPath.lineTo(pts[(count - 1) * 2], fillY);
        mFillPath.lineTo(pts[0], fillY);
        mFillPath.close();

        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(mFillPath);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = set.getFillColor();
            int alpha = set.getFillAlpha();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((alpha << 24) | (color & 0xffffff));
            c.drawPath(mFillPath, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || lineData.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            // The label is lifted by the circle radius plus twice the line width. MPAndroidChart
            // lifts it by 1.75 times the circle radius, halved when circles are off.
            float offset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + set.getLineWidth() * 2f;
            int count = drawnCount(set);
            float[] pts = pointsOf(set, count);
            for (int i = 0; i < count; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBounds(x, y)) {
                    continue;
                }
                // The set's icons are never drawn here, unlike MPAndroidChart, which draws them
                // when icons are enabled for the set.
                drawValue(c, formatter.getPointLabel(set.getEntryForIndex(i)), x, y - offset,
                        set.getValueTextColor(i));
            }
        }
    }

    /** The circles at the points of the sets that draw them. */
    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            int count = drawnCount(set);
            float[] pts = pointsOf(set, count);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            boolean drawHole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            for (int i = 0; i < count; i++) {
                float x = pts[i * 2];
                float y = pts[i * 2 + 1];
                if (!mViewPortHandler.isInBounds(x, y)) {
                    continue;
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(x, y, radius, mRenderPaint);
                // A hole color with zero alpha leaves a full disc here. In MPAndroidChart,
                // ColorTemplate.COLOR_NONE as the hole color cuts a real hole, so a ring is drawn.
                if (drawHole) {
                    c.drawCircle(x, y, holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    /** A vertical and/or horizontal line through each selected point. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.getPixelX(e.getX());
            float y = trans.getPixelY(e.getY() * mAnimator.getPhaseY());
            high.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The set's highlight dash effect is ignored, so highlight lines are always solid.
            // MPAndroidChart applies it to both lines.
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
