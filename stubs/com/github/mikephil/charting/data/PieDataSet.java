// Stand-in for MPAndroidChart (not served): the slices' entries, with slice spacing and value-line style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    /** Where a slice's value or label is written. */
    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private float mSliceSpace;
    private float mShift = Utils.convertDpToPixel(12f);
    private final ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private int mValueLineColor = Color.BLACK;
    private final float mValueLineWidth = 1f;
    private float mValueLinePart1OffsetPercentage = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<PieEntry> copy() {
        List<PieEntry> entries = new ArrayList<>();
        for (PieEntry e : mEntries) {
            entries.add(e.copy());
        }
        PieDataSet copied = new PieDataSet(entries, getLabel());
        copy(copied);
        copied.mSliceSpace = mSliceSpace;
        copied.mShift = mShift;
        copied.mYValuePosition = mYValuePosition;
        copied.mValueLineColor = mValueLineColor;
        copied.mValueLinePart1OffsetPercentage = mValueLinePart1OffsetPercentage;
        copied.mValueLinePart1Length = mValueLinePart1Length;
        copied.mValueLinePart2Length = mValueLinePart2Length;
        return copied;
    }

    /** The gap between slices in dp, between 0 and 20. */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far a selected slice moves out, in dp. */
    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }

    @Override
    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    @Override
    public int getValueLineColor() {
        return mValueLineColor;
    }

    @Override
    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    /** Where the value line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    @Override
    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    /** The outward part of the value line, as a share of the radius. */
    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    @Override
    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    /** The level part of the value line, as a share of the radius. */
    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    @Override
    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }
}
