// Stand-in for MPAndroidChart (not served): maps chart values to pixels for one y axis and back.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mInverted;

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

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + (x - mXMin) / mXRange * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
    }

    public float getPixelY(float y) {
        float fraction = (y - mYMin) / mYRange;
        if (mInverted) {
            return mViewPortHandler.contentTop() + fraction * mViewPortHandler.contentHeight();
        }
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
        float fraction = mInverted ? (py - mViewPortHandler.contentTop()) / height
                : (mViewPortHandler.contentBottom() - py) / height;
        return mYMin + fraction * mYRange;
    }

    /** Turns pairs of (x, y) values into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = getPixelX(pts[i]);
            pts[i + 1] = getPixelY(pts[i + 1]);
        }
    }

    /** Turns pairs of pixel positions into (x, y) values, in place. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float x = getValueX(pixels[i]);
            float y = getValueY(pixels[i + 1]);
            pixels[i] = x;
            pixels[i + 1] = y;
        }
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(getValueX(x), getValueY(y));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(getPixelX(x), getPixelY(y));
    }
}
