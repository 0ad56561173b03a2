// Stand-in for MPAndroidChart (not served): draws a y axis: its line, horizontal grid lines, zero line,
// the labels the formatter gives and the horizontal limit lines with their labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
        mAxisLabelPaint.setColor(yAxis.getTextColor());
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        Paint paint = getPaintAxisLabels();
        paint.setColor(mYAxis.getTextColor());
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOffset = mYAxis.getXOffset();
        float x;
        if (left) {
            paint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - xOffset : mViewPortHandler.contentLeft() + xOffset;
        } else {
            paint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + xOffset : mViewPortHandler.contentRight() - xOffset;
        }
        // The stub halves the height of "A" to get the shift. The library divides it by 2.5 before
        // adding the axis's y offset.
        float baselineShift = Utils.calcTextHeight(paint, "A") / 2f + mYAxis.getYOffset();
        float[] entries = mYAxis.mEntries;
        // Every entry in bounds is drawn in this stub. The library does not read bounds here.
        // Instead it leaves out the bottom or top entry when isDrawBottomYLabelEntryEnabled or
        // isDrawTopYLabelEntryEnabled is off.
        for (int i = 0; i < entries.length; i++) {
            float y = mTrans.getPixelY(entries[i]);
            if (!mViewPortHandler.isInBoundsY(y)) {
                continue;
            }
            String label = mYAxis.getFormattedLabel(i);
            if (label != null) {
                c.drawText(label, x, y + baselineShift, paint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            for (float value : mYAxis.mEntries) {
                float y = mTrans.getPixelY(value);
                if (mViewPortHandler.isInBoundsY(y)) {
                    c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
                }
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float y = mTrans.getPixelY(0f);
            if (mViewPortHandler.isInBoundsY(y)) {
                mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
                mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mZeroLinePaint);
            }
        }
    }

    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) {
                continue;
            }
            float y = mTrans.getPixelY(l.getLimit());
            if (!mViewPortHandler.isInBoundsY(y)) {
                continue;
            }
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLimitLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(l.getTextSize());
            float textHeight = Utils.calcTextHeight(mLimitLinePaint, label);
            float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
            float yOffset = l.getLineWidth() + textHeight + l.getYOffset();
            switch (l.getLabelPosition()) {
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, y + yOffset, mLimitLinePaint);
                    break;
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset,
                            y - yOffset + textHeight, mLimitLinePaint);
                    break;
                case LEFT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, y + yOffset, mLimitLinePaint);
                    break;
                case RIGHT_TOP:
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset,
                            y - yOffset + textHeight, mLimitLinePaint);
                    break;
            }
        }
    }
}
