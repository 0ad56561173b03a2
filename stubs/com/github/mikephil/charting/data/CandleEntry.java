// Stand-in for MPAndroidChart (not served): a high/low/open/close entry.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private float mHigh;
    private float mLow;
    private float mOpen;
    private float mClose;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mHigh = shadowH;
        mLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        this(x, shadowH, shadowL, open, close);
        setData(data);
    }

    public float getHigh() {
        return mHigh;
    }

    public float getLow() {
        return mLow;
    }

    public float getOpen() {
        return mOpen;
    }

    public float getClose() {
        return mClose;
    }

    @Override
    public CandleEntry copy() {
        return new CandleEntry(getX(), mHigh, mLow, mOpen, mClose, getData());
    }
}
