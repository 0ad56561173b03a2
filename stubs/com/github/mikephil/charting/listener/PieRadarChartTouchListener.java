// Stand-in for MPAndroidChart (not served): touch on a pie: a tap selects the slice under the finger, a drag
// turns the pie when rotation is enabled.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.PieRadarChartBase;

public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    private float mStartAngle;
    private float mStartX;
    private float mStartY;
    private final int mTouchSlop;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (!mChart.isRotationEnabled()) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mStartX = x;
                mStartY = y;
                mStartAngle = mChart.getAngleForPoint(x, y) - mChart.getRawRotationAngle();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == NONE && distance(x, mStartX, y, mStartY) > mTouchSlop) {
                    mTouchMode = ROTATE;
                    mLastGesture = ChartGesture.ROTATE;
                    if (mChart.getParent() != null) {
                        mChart.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mTouchMode == ROTATE) {
                    mChart.setRotationAngle(mChart.getAngleForPoint(x, y) - mStartAngle);
                    mChart.invalidate();
                }
                break;
            // Rotation stops when the finger lifts here, whereas MPAndroidChart can keep the pie
            // spinning and slow it down when drag deceleration is enabled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(false);
                }
                mTouchMode = NONE;
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }
}
