// Stand-in for MPAndroidChart (not served): a round chart: its rotation, the room for the legend, and the
// angle and distance of a touched point from the center.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.PieRadarChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /** The angle, in degrees, where the first slice starts; 270 is the top. */
    private float mRotationAngle = 270f;
    private float mRawRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mChartTouchListener = new PieRadarChartTouchListener(this);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcMinMax();
        if (mLegend != null) {
            mLegendRenderer.computeLegend(mData);
        }
        calculateOffsets();
    }

    /** Leaves room for the legend, the extra offsets and the minimum offset around the circle. */
    @Override
    protected void calculateOffsets() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float legendLeft = 0f;
        float legendRight = 0f;
        float legendTop = 0f;
        float legendBottom = 0f;
        if (mLegend != null && mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            mLegend.calculateDimensions(mLegendRenderer.getLabelPaint(), mViewPortHandler);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
                float width = Math.min(mLegend.mNeededWidth, getWidth() * mLegend.getMaxSizePercent())
                        + mLegend.getXOffset() * 2f;
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    legendLeft = width;
                } else {
                    legendRight = width;
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                legendTop = Math.min(mLegend.mNeededHeight, getHeight() * mLegend.getMaxSizePercent())
                        + mLegend.getYOffset();
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                legendBottom = Math.min(mLegend.mNeededHeight, getHeight() * mLegend.getMaxSizePercent())
                        + mLegend.getYOffset();
            }
        }
        float minOffset = getRequiredBaseOffset();
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, legendLeft + mExtraLeftOffset),
                Math.max(minOffset, legendTop + mExtraTopOffset),
                Math.max(minOffset, legendRight + mExtraRightOffset),
                Math.max(minOffset, legendBottom + mExtraBottomOffset));
    }

    /** The room the chart needs around its circle (e.g. for values written outside the slices). */
    protected float getRequiredBaseOffset() {
        return 0f;
    }

    /** The angle of the point around the center, in degrees clockwise from the right (0 to 360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        if (angle < 0) {
            angle += 360.0;
        }
        return (float) angle;
    }

    public float getDistanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** The index of the entry at the angle (in degrees, with the rotation already taken away). */
    public abstract int getIndexForAngle(float angle);

    public abstract float getRadius();

    public void setRotationAngle(float angle) {
        mRawRotationAngle = angle;
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRawRotationAngle() {
        return mRawRotationAngle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public float getDiameter() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
    }
}
