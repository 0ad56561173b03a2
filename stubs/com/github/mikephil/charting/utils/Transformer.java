// Stand-in for MPAndroidChart (not served): maps chart values to pixels for one y axis and back.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown when the chart is not zoomed. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + (x - mXMin) / mXRange * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
    }

    /**
     * Unlike getPixelX, this skips the viewport's y scale and translation, so vertical zoom and
     * drag change nothing; the library maps both axes through its touch matrix.
     */
    public float getPixelY(float y) {
        float fraction = (y - mYMin) / mYRange;
        return mViewPortHandler.contentBottom() - fraction * mViewPortHandler.contentHeight();
    }

    public float getValueX(float px) {
        float width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        if (width == 0f) {
            return mXMin;
        }
        return mXMin + (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / width * mXRange;
    }

    public float getValueY(float py) {
        float height = mViewPortHandler.contentHeight();
        if (height == 0f) {
            return mYMin;
        }
        float fraction = (mViewPortHandler.contentBottom() - py) / height;
        return mYMin + fraction * mYRange;
    }

}
