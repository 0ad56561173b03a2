// Stand-in for MPAndroidChart (not served): a high/low/open/close entry; its y is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private final float mHigh;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mHigh = shadowH;
    }

    public float getHigh() {
        return mHigh;
    }
}
