// Stand-in for MPAndroidChart (not served): touch on a chart with axes: tap selects, a drag pans a zoomed
// chart (or moves the selection), two fingers zoom along x, a double tap zooms in.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

@SuppressWarnings("rawtypes")
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private float mStartX;
    private float mStartY;
    private float mLastX;
    private float mSavedXDist = 1f;
    private final int mTouchSlop;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        mTouchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()) {
            return true;
        }
        ViewPortHandler vp = mChart.getViewPortHandler();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mStartX = event.getX();
                mStartY = event.getY();
                mLastX = mStartX;
                if (!vp.isFullyZoomedOut()) {
                    disallowParentIntercept(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two fingers always zoom along x only here, even with pinch zoom enabled, whereas
                // MPAndroidChart also scales y when pinch zoom or y scaling is on.
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isPinchZoomEnabled())) {
                    disallowParentIntercept(true);
                    mSavedXDist = Math.max(1f, Math.abs(event.getX(0) - event.getX(1)));
                    mTouchMode = X_ZOOM;
                    mLastGesture = ChartGesture.X_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    float dx = event.getX() - mLastX;
                    mLastX = event.getX();
                    // Pans along x only, whereas MPAndroidChart's drag also moves the chart along
                    // y by the finger's vertical distance.
                    vp.translate(dx);
                    mChart.invalidate();
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) {
                        l.onChartTranslate(event, dx, 0f);
                    }
                } else if (mTouchMode == X_ZOOM && event.getPointerCount() >= 2) {
                    float xDist = Math.max(1f, Math.abs(event.getX(0) - event.getX(1)));
                    float scale = xDist / mSavedXDist;
                    mSavedXDist = xDist;
                    float pivot = (event.getX(0) + event.getX(1)) / 2f;
                    mChart.zoom(scale, 1f, pivot, event.getY(0));
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) {
                        l.onChartScale(event, scale, 1f);
                    }
                } else if (mTouchMode == NONE
                        && Math.abs(event.getX() - mStartX) > mTouchSlop
                        && Math.abs(event.getX() - mStartX) > Math.abs(event.getY() - mStartY)) {
                    if (mChart.isDragEnabled() && !vp.isFullyZoomedOut()) {
                        mTouchMode = DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        disallowParentIntercept(true);
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mLastGesture = ChartGesture.DRAG;
                        Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h != null && !h.equalTo(mLastHighlighted)) {
                            mLastHighlighted = h;
                            mChart.highlightValue(h, true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mTouchMode == X_ZOOM) {
                    mTouchMode = POST_ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Panning stops at release here, whereas MPAndroidChart keeps the chart moving and
            // slows it down when drag deceleration is enabled.
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                disallowParentIntercept(false);
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            // Only x is zoomed here, whereas MPAndroidChart also zooms y by 1.4 when y scaling is
            // enabled.
            float scale = mChart.isScaleXEnabled() ? 1.4f : 1f;
            mChart.zoom(scale, 1f, e.getX(), e.getY());
            if (l != null) {
                l.onChartScale(e, scale, 1f);
            }
        }
        return super.onDoubleTap(e);
    }
}
