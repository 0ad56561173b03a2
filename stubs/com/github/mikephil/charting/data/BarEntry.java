// Stand-in for MPAndroidChart (not served): a bar, either one value or a stack of values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    /** The stacked values, bottom first; null for a plain bar. */
    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    @Override
    public BarEntry copy() {
        BarEntry copy = new BarEntry(getX(), getY(), getData());
        if (mYVals != null) {
            copy.setVals(mYVals.clone());
        }
        return copy;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        mYVals = vals;
        setY(sum(vals));
        mPositiveSum = 0f;
        mNegativeSum = 0f;
        if (vals != null) {
            for (float v : vals) {
                if (v >= 0f) {
                    mPositiveSum += v;
                } else {
                    mNegativeSum += -v;
                }
            }
        }
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getPositiveSum() {
        // For a plain bar this stub returns the value's positive part, so 5 gives 5. The library
        // returns 0 here, because it keeps the sums only for stacked bars.
        return isStacked() ? mPositiveSum : Math.max(getY(), 0f);
    }

    public float getNegativeSum() {
        return isStacked() ? mNegativeSum : Math.max(-getY(), 0f);
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }
}
