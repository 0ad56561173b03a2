// Stand-in for MPAndroidChart (not served): the lines and bars of a combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    /** Collects the sets of the line and bar data, bars first, and their joint extremes. */
    @Override
    public void notifyDataChanged() {
        if (mLineData != null) {
            mLineData.notifyDataChanged();
        }
        if (mBarData != null) {
            mBarData.notifyDataChanged();
        }
        mDataSets = new ArrayList<>();
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
        calcMinMax();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The data of each kind that is set: bars first, then lines. */
    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> data = new ArrayList<>();
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mLineData != null) {
            data.add(mLineData);
        }
        return data;
    }

    public BarLineScatterCandleBubbleData<?> getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData<?>> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData<?> data) {
        return getAllData().indexOf(data);
    }

    /** The highlight's data index names the bar or line data, its data set index a set there. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData<?> data = getDataByIndex(highlight.getDataIndex());
        if (data == null) {
            return null;
        }
        return data.getEntryForHighlight(highlight);
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            data.setHighlightEnabled(enabled);
        }
    }

    @Override
    public void setDrawValues(boolean enabled) {
        for (BarLineScatterCandleBubbleData<?> data : getAllData()) {
            data.setDrawValues(enabled);
        }
    }
}
