// Stand-in for MPAndroidChart (not served): the legend: its items (from the data sets) and placement.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private LegendEntry[] mEntries = new LegendEntry[]{};
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    /**
     * This stub fixes the entry spacing, form-to-text space and maximum size share, while the
     * library's Legend lets the code change each of them with a setter.
     */
    private final float mXEntrySpace = 6f;
    private final float mYEntrySpace = 0f;
    private final float mFormToTextSpace = 5f;
    private float mStackSpace = 3f;
    private final float mMaxSizePercent = 0.95f;
    /** The room the legend needs, set by calculateDimensions. */
    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;
    /** For a horizontal legend: the width of each row, and for each item whether it starts a row. */
    private final List<Float> mCalculatedLineSizes = new ArrayList<>();
    private final List<Boolean> mCalculatedLabelBreakPoints = new ArrayList<>();

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    /** The items, taken from the data. */
    public void setEntries(List<LegendEntry> entries) {
        mEntries = entries.toArray(new LegendEntry[0]);
    }

    public LegendEntry[] getEntries() {
        return mEntries;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    /** Draws the legend over the chart's content instead of beside it. */
    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public void setDirection(LegendDirection pos) {
        mDirection = pos;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    /** The form's size in dp. */
    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    /** The width of a LINE form, in dp. */
    public void setFormLineWidth(float size) {
        mFormLineWidth = size;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public float getStackSpace() {
        return mStackSpace;
    }

    public void setStackSpace(float space) {
        mStackSpace = space;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }

    public List<Float> getCalculatedLineSizes() {
        return mCalculatedLineSizes;
    }

    public List<Boolean> getCalculatedLabelBreakPoints() {
        return mCalculatedLabelBreakPoints;
    }

    /** The width of one item: its form, then the space and its label (or the space to the next form). */
    public float entryWidth(LegendEntry e, Paint labelPaint) {
        float width = 0f;
        boolean drawForm = e.form != LegendForm.NONE;
        if (drawForm) {
            float size = Float.isNaN(e.formSize) ? mFormSize : e.formSize;
            width += Utils.convertDpToPixel(size);
        }
        if (e.label != null) {
            if (drawForm) {
                width += Utils.convertDpToPixel(mFormToTextSpace);
            }
            width += Utils.calcTextWidth(labelPaint, e.label);
        }
        return width;
    }

    /**
     * Works out the room the items need: a horizontal legend in rows no wider than the content
     * (times the max size share), a vertical one as a column.
     */
    public void calculateDimensions(Paint labelPaint, ViewPortHandler viewPortHandler) {
        labelPaint.setTextSize(mTextSize);
        labelPaint.setTypeface(mTypeface);
        float lineHeight = Utils.getLineHeight(labelPaint);
        float yEntrySpace = Utils.convertDpToPixel(mYEntrySpace);
        float xEntrySpace = Utils.convertDpToPixel(mXEntrySpace);
        float stackSpace = Utils.convertDpToPixel(mStackSpace);
        mCalculatedLineSizes.clear();
        mCalculatedLabelBreakPoints.clear();
        LegendEntry[] entries = mEntries;
        if (entries.length == 0) {
            mNeededWidth = 0f;
            mNeededHeight = 0f;
            return;
        }
        if (mOrientation == LegendOrientation.VERTICAL) {
            float maxWidth = 0f;
            for (LegendEntry e : entries) {
                maxWidth = Math.max(maxWidth, entryWidth(e, labelPaint));
            }
            mNeededWidth = maxWidth;
            mNeededHeight = entries.length * lineHeight + (entries.length - 1) * yEntrySpace;
            return;
        }
        float contentWidth = viewPortHandler.contentWidth() > 0f ? viewPortHandler.contentWidth()
                : viewPortHandler.getChartWidth();
        float maxLineWidth = contentWidth * mMaxSizePercent;
        float lineWidth = 0f;
        float widest = 0f;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry e = entries[i];
            float width = entryWidth(e, labelPaint);
            boolean grouped = i > 0 && entries[i - 1].label == null;
            float space = lineWidth == 0f ? 0f : (grouped ? stackSpace : xEntrySpace);
            // This stub always starts a new row once an item would push the row past maxLineWidth.
            // The library's Legend does this only when word wrapping is turned on, which is off by
            // default.
            if (lineWidth > 0f && lineWidth + space + width > maxLineWidth) {
                mCalculatedLineSizes.add(lineWidth);
                widest = Math.max(widest, lineWidth);
                mCalculatedLabelBreakPoints.add(true);
                lineWidth = width;
            } else {
                mCalculatedLabelBreakPoints.add(false);
                lineWidth += space + width;
            }
        }
        mCalculatedLineSizes.add(lineWidth);
        widest = Math.max(widest, lineWidth);
        int rows = mCalculatedLineSizes.size();
        mNeededWidth = widest;
        mNeededHeight = rows * lineHeight + (rows - 1) * yEntrySpace;
    }
}
