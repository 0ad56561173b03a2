// Stand-in for MPAndroidChart (not served): the styling every data set shares (colors, label, value text).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /** The color a new data set draws in until the code sets one. */
    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    protected List<Integer> mColors;
    protected List<Integer> mValueColors;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected transient ValueFormatter mValueFormatter;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private float mFormSize = Float.NaN;
    private float mFormLineWidth = Float.NaN;
    protected boolean mDrawValues = true;
    protected float mValueTextSize = Utils.convertDpToPixel(9f);
    protected boolean mVisible = true;

    public BaseDataSet() {
        mColors = new ArrayList<>();
        mValueColors = new ArrayList<>();
        mColors.add(DEFAULT_COLOR);
        mValueColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        this.mLabel = label;
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Math.abs lets a negative index wrap around here, so -1 with three colors gives color 1.
        // The library uses the plain remainder, which throws on negative indexes.
        return mColors.get(Math.abs(index) % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list falls back to the default color here, while the library stores the
        // given list as it is.
        mColors = colors == null || colors.isEmpty() ? new ArrayList<>(java.util.Collections.singletonList(DEFAULT_COLOR)) : colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int color : colors) {
            list.add(color);
        }
        setColors(list);
    }

    public void setColor(int color) {
        resetColors();
        mColors.add(color);
    }

    /** The color with the given alpha (0-255) in place of its own. */
    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void resetColors() {
        mColors = new ArrayList<>();
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // When no formatter is set, the library gives a shared default formatter with one decimal.
        // This stub builds a new formatter on every call, with extra decimals for data sets whose
        // values all stay below 1.
        return needsFormatter() ? new DefaultValueFormatter(defaultDigits()) : mValueFormatter;
    }

    /** One decimal, or as many as the set's largest value needs when it is below 1 (0.05 gives 3). */
    private int defaultDigits() {
        float reference = Math.max(Math.abs(getYMin()), Math.abs(getYMax()));
        if (getEntryCount() == 0 || reference == 0f || reference >= 1f || Float.isInfinite(reference)) {
            return 1;
        }
        return (int) Math.ceil(-Math.log10(reference)) + 1;
    }

    @Override
    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }

    /** The size in dp. */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(Math.abs(index) % mValueColors.size());
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setForm(Legend.LegendForm form) {
        mForm = form;
    }

    @Override
    public Legend.LegendForm getForm() {
        return mForm;
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    @Override
    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    @Override
    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean removeEntry(int index) {
        return removeEntry(getEntryForIndex(index));
    }

    @Override
    public boolean contains(T e) {
        for (int i = 0; i < getEntryCount(); i++) {
            if (getEntryForIndex(i).equals(e)) {
                return true;
            }
        }
        return false;
    }

    protected void copy(BaseDataSet<?> baseDataSet) {
        baseDataSet.mAxisDependency = mAxisDependency;
        baseDataSet.mColors = new ArrayList<>(mColors);
        baseDataSet.mDrawValues = mDrawValues;
        baseDataSet.mForm = mForm;
        baseDataSet.mFormLineWidth = mFormLineWidth;
        baseDataSet.mFormSize = mFormSize;
        baseDataSet.mHighlightEnabled = mHighlightEnabled;
        baseDataSet.mValueColors = new ArrayList<>(mValueColors);
        baseDataSet.mValueFormatter = mValueFormatter;
        baseDataSet.mValueTextSize = mValueTextSize;
        baseDataSet.mVisible = mVisible;
    }
}
