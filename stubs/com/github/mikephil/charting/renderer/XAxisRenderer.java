// Stand-in for MPAndroidChart (not served): draws the x axis: its line, vertical grid lines, the labels the
// formatter gives (turned by the label angle) and the vertical limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
        mAxisLabelPaint.setColor(xAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
        computeSize();
    }

    /** Measures the longest label, before and after turning it by the label angle. */
    protected void computeSize() {
        Paint paint = getPaintAxisLabels();
        String longest = mXAxis.getLongestLabel();
        float width = Utils.calcTextWidth(paint, longest);
        float height = Utils.getLineHeight(paint);
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float rotatedHeight = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
        // Only the rotated height is stored in this stub. The library's computeSize also fills in
        // the axis's label width, label height and rotated width.
        mXAxis.mLabelRotatedHeight = Math.round(rotatedHeight);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        Paint paint = getPaintAxisLabels();
        paint.setColor(mXAxis.getTextColor());
        float yOffset = mXAxis.getYOffset();
        float halfHeight = mXAxis.mLabelRotatedHeight / 2f;
        switch (mXAxis.getPosition()) {
            case TOP:
                drawLabels(c, mViewPortHandler.contentTop() - yOffset - halfHeight);
                break;
            case TOP_INSIDE:
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + halfHeight);
                break;
            case BOTTOM_INSIDE:
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - halfHeight);
                break;
            case BOTH_SIDED:
                drawLabels(c, mViewPortHandler.contentTop() - yOffset - halfHeight);
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset + halfHeight);
                break;
            case BOTTOM:
            default:
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset + halfHeight);
                break;
        }
    }

    /** Draws each label with its center at (the value's pixel, centerY). */
    protected void drawLabels(Canvas c, float centerY) {
        Paint paint = getPaintAxisLabels();
        float angle = mXAxis.getLabelRotationAngle();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        float[] entries = mXAxis.mEntries;
        for (int i = 0; i < entries.length; i++) {
            float x = mTrans.getPixelX(entries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(entries[i], mXAxis);
            if (label == null || label.isEmpty()) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled() && angle == 0f) {
                float width = Utils.calcTextWidth(paint, label);
                if (i == 0 && x - width / 2f < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft() + width / 2f;
                } else if (i == entries.length - 1 && x + width / 2f > mViewPortHandler.contentRight()) {
                    x = mViewPortHandler.contentRight() - width / 2f;
                }
            }
            if (angle == 0f) {
                c.drawText(label, x, centerY + baselineShift, paint);
            } else {
                int save = c.save();
                c.translate(x, centerY);
                c.rotate(angle);
                c.drawText(label, 0f, baselineShift, paint);
                c.restoreToCount(save);
            }
        }
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (float value : mXAxis.mEntries) {
            float x = mTrans.getPixelX(value);
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mXAxis.getLimitLines();
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) {
                continue;
            }
            float x = mTrans.getPixelX(l.getLimit());
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                float textHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = l.getLineWidth() + l.getXOffset();
                LimitLine.LimitLabelPosition position = l.getLabelPosition();
                boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = right ? x + xOffset : x - xOffset;
                float ty = top ? mViewPortHandler.contentTop() + l.getYOffset() + textHeight
                        : mViewPortHandler.contentBottom() - l.getYOffset();
                c.drawText(label, tx, ty, mLimitLinePaint);
            }
        }
    }
}
