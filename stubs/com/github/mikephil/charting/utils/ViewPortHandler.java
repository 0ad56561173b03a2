// Stand-in for MPAndroidChart (not served): the chart's drawing area and its horizontal zoom and pan.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    /** Horizontal zoom: 1 shows the whole x range, 2 shows half of it. */
    private float mScaleX = 1f;
    /** Horizontal pan in pixels, 0 or negative: how far the zoomed content is moved left. */
    private float mTransX = 0f;
    private float mMinScaleX = 1f;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    /** Sets the content area from the four offsets to the chart's edges. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        limitTransX();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return new MPPointF(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    public boolean isFullyZoomedOut() {
        return mScaleX <= 1f;
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        if (mScaleX < mMinScaleX) {
            mScaleX = mMinScaleX;
        }
        limitTransX();
    }

    /**
     * Zooms by the factor around the pixel x, keeping the value under that pixel in place. For
     * example zooming by 2 around the content's left edge keeps the left edge and shows the first half.
     */
    public void zoom(float scaleX, float pivotX) {
        float newScale = Math.max(mMinScaleX, mScaleX * scaleX);
        float factor = newScale / mScaleX;
        float pivot = pivotX - mContentRect.left;
        mTransX = pivot - (pivot - mTransX) * factor;
        mScaleX = newScale;
        limitTransX();
    }

    public void translate(float dx) {
        mTransX += dx;
        limitTransX();
    }

    private void limitTransX() {
        float maxShift = mContentRect.width() * (mScaleX - 1f);
        if (mTransX < -maxShift) {
            mTransX = -maxShift;
        }
        if (mTransX > 0f) {
            mTransX = 0f;
        }
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

}
