/*
 * Static helpers that fill MPAndroidChart bar and line charts. Bar heights are parsed from
 * strings, and a value that cannot be parsed becomes a zero-height bar. Line series are split into
 * separate data sets at missing points, so a gap breaks the line instead of dropping it to zero.
 * When no series has a positive value, the left axis maximum is fixed at 1 with a 0.2 step, so an
 * empty chart still shows a scale. showLineChart can put five guide lines in front of the series
 * and then calls the one static ChartUpdater before it sets the data.
 */
package com.galtevel.energy.utils.chart;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galtevel.energy.utils.CollectionJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartUtils {

    /**
     * One callback shared by every chart that goes through showLineChart; null means no callback
     * is made.
     */
    private static ChartUpdater listener;

    /**
     * Rebuilds the bar chart from scratch with one entry per y string at x = index. X labels are
     * looked up by that index, so xVals should line up with yVals.
     */
    public static void showBarChart(BarChart barChart, List<String> xVals, List<String> yVals, ValueFormatter formatter, int color) {

        barChart.clear();
        ArrayList<BarEntry> yValues = new ArrayList<>();
        int size = yVals.size();
        for (int i = 0; i < size; i++) {
            // A null, empty or non-numeric string makes Float.valueOf throw; the bar is kept at
            // height 0 with "-" as its data, so later bars keep their x positions.
            try {
                yValues.add(new BarEntry(i, Float.valueOf(yVals.get(i))));
            } catch (Exception e) {
                yValues.add(new BarEntry(i, 0, "-"));
            }
        }

        BarDataSet dataSet = new BarDataSet(yValues, null);
        dataSet.setHighlightEnabled(true);
        BarData data = new BarData(dataSet);
        data.setDrawValues(false);
        dataSet.setColor(color);
        data.setBarWidth(computeBarWidth(xVals.size()));
        // If every bar is 0, failed parses included, the axis falls back to the 0–1 scale.
        setupBarAxes(barChart, xVals, yVals, dataSet.getYMax(), formatter);
        barChart.setData(data);
        barChart.postInvalidate();

    }

    /**
     * Adds the sets to the chart's current data in place. It does nothing when the chart has no
     * data or the list is null or empty. Both notify calls are needed so the data's min/max and
     * then the chart's axes are recomputed.
     */
    public static void appendLineDataSets(LineChart lineChart, List<ILineDataSet> dataSets) {

        LineData data = lineChart.getLineData();
        if (data != null) {
            List<ILineDataSet> allDataSets = data.getDataSets();
            if (allDataSets != null && !CollectionJsonUtils.isNullOrEmpty(dataSets)) {
                allDataSets.addAll(dataSets);
                data.notifyDataChanged();
                lineChart.notifyDataSetChanged();
                lineChart.highlightValues(null);
            }
        }

    }

    /**
     * Replaces the chart's data. It does nothing if the chart or sets are null. After clear() it
     * leaves the chart empty if xVals is null or empty. When add is true, the guide lines are
     * inserted into the caller's dataSets list itself.
     */
    public static void showLineChart(LineChart lineChart, List<String> xVals, List<ILineDataSet> dataSets, ValueFormatter valueFormatter, boolean add) {

        if (lineChart != null && dataSets != null) {
            lineChart.clear();
            if (xVals != null && xVals.size() > 0) {
                if (valueFormatter == null) {
                    lineChart.getXAxis().setValueFormatter(createLabelFormatter(xVals));
                } else {
                    lineChart.getXAxis().setValueFormatter(valueFormatter);
                }
                float yMax = 0.0f;
                // isClean stays true only when no set has a maximum above 0, e.g. every series is
                // all zeros or negative, or the list is empty.
                boolean isClean = true;
                if (dataSets.size() > 0) {
                    for (ILineDataSet set : dataSets) {
                        if (set.getYMax() > yMax) {
                            yMax = set.getYMax();
                        }

                        if(set.getYMax() > 0) {
                            isClean = false;
                        }
                    }
                }

                YAxis leftAxis = lineChart.getAxisLeft();
                if(isClean) {
                    leftAxis.setAxisMaximum(1f);
                    leftAxis.setGranularityEnabled(true);
                    leftAxis.setGranularity(0.2f);
                }
                else {
                    leftAxis.resetAxisMaximum();
                    leftAxis.setGranularityEnabled(false);
                }

                // Guide lines are added before the listener runs, so the callback sees them in
                // dataSets.
                if (add) {
                    addGuideLines(dataSets, xVals, 1f);
                }
                if (listener != null) {
                    listener.onChartUpdated(lineChart, dataSets);
                }

                LineData data = new LineData(dataSets);
                lineChart.setData(data);
            }
        }
    }
    /**
     * Copies the set, then sets fill, fill alpha, highlight indicators and value drawing on the
     * copy from the source, so every segment looks like the original.
     */
    private static LineDataSet copyDataSet(LineDataSet dataSet) {

        LineDataSet newDataSet = (LineDataSet) dataSet.copy();
        newDataSet.setDrawFilled(dataSet.isDrawFilledEnabled());
        newDataSet.setFillDrawable(dataSet.getFillDrawable());
        newDataSet.setFillAlpha(dataSet.getFillAlpha());
        newDataSet.setDrawHorizontalHighlightIndicator(dataSet.isHorizontalHighlightIndicatorEnabled());
        newDataSet.setDrawVerticalHighlightIndicator(dataSet.isVerticalHighlightIndicatorEnabled());
        newDataSet.setDrawValues(dataSet.isDrawValuesEnabled());
        return newDataSet;
    }

    /**
     * Splits a series at missing points (null or Float.MIN_VALUE). Each run of valid points
     * becomes one set styled from dataSet, with x equal to the point's index. Example: [1, 2,
     * null, 4] gives {(0,1),(1,2)} and {(3,4)}. Leading or repeated gaps add nothing.
     */
    public static List<ILineDataSet> buildSegments(LineDataSet dataSet, List<Float> yVals) {

        List<ILineDataSet> lineSets = new ArrayList<>();
        if (yVals == null || yVals.size() == 0) {
            return lineSets;
        }
        List<Entry> entries = new ArrayList<>();
        int count = yVals.size();
        float yVal;

        boolean lastIsNull = false;
        for (int i = 0; i < count; i++) {
            Float number = yVals.get(i);
            // Float.MIN_VALUE is the smallest positive float, not the most negative one; here it
            // marks a missing point, just like null.
            if (number == null || number == Float.MIN_VALUE) {
                yVal = 0f;
            } else {
                yVal = number;
            }
            boolean isNull = (number == null || number == Float.MIN_VALUE);
            if (i > 0) {
                // The only emit for a run that starts on the final index; the early return skips
                // the branches below.
                if (lastIsNull && !isNull) {
                    // 空值后出现有效值，开始新的线段
                    entries = new ArrayList<>();
                    if (i == count - 1) {
                        // 最后一个点，结束当前线段
                        entries.add(new Entry(i, yVal));
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                        return lineSets;
                    } else {
                        entries.add(new Entry(i, yVal));
                    }
                }

                // Entering a gap closes the current run, so a series ending in a gap still emits
                // its last segment.
                if (!lastIsNull && isNull) {
                    // 有效值后出现空值，结束当前线段
                    LineDataSet newDataSet = createSegmentDataSet(entries, dataSet);
                    lineSets.add(newDataSet);
                    entries = new ArrayList<>();
                }

                // A run that reaches the final index is emitted here, which is why nothing is
                // emitted after the loop.
                if (!lastIsNull && !isNull) {

                    // 连续有效值，继续当前线段
                    if (i == count - 1) {
                        // 最后一个点，结束当前线段
                        entries.add(new Entry(i, yVal));
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                        return lineSets;
                    } else {
                        entries.add(new Entry(i, yVal));
                    }
                }
            } else {
                // Index 0 has no predecessor, so only this branch handles it; a one-value list
                // emits its set here because the branches above never run.
                if (!isNull) {
                    entries.add(new Entry(i, yVal));
                    // 只有一个点
                    if (count == 1) {
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                    }
                }
            }
            lastIsNull = isNull;
        }

        return lineSets;
    }

    /**
     * Builds one segment, taking its style from originSet when given. Circles are hidden unless
     * the segment has a single entry, which then shows a dot of radius 2 in the source's first
     * circle color, or black without a source.
     */
    public static LineDataSet createSegmentDataSet(List<Entry> entries, LineDataSet originSet) {
        LineDataSet newDataSet;
        if (originSet != null) {
            newDataSet = copyDataSet(originSet);
        } else {
            newDataSet = new LineDataSet(null, null);
        }

        newDataSet.setDrawCircles(false);
        if (entries.size() == 1) {
            //若为点，则显示圆点
            newDataSet.setDrawCircles(true);
            newDataSet.setCircleRadius(2f);
            newDataSet.setCircleColor(originSet == null ? Color.BLACK : originSet.getCircleColor(0));
            newDataSet.setCircleHoleColor(originSet != null ? originSet.getCircleHoleColor() : Color.BLACK);
        }
        // The copy made from originSet carries the source's entries, so it is emptied before the
        // segment's own entries are added.
        newDataSet.clear();
        for (Entry entry : entries) {
            newDataSet.addEntry(entry);
        }
        return newDataSet;
    }

    /**
     * Same splitting as buildSegments, but a point is missing when its string is null, empty or
     * not a float. Example: ["3", "", "x", "5"] gives {(0,3)} and {(3,5)}.
     */
    public static List<ILineDataSet> buildSegmentsFromStrings(LineDataSet dataSet, List<String> yvals) {

        List<ILineDataSet> lineSets = new ArrayList<>();
        if (yvals == null || yvals.size() == 0) {
            return lineSets;
        }
        List<Entry> entries = new ArrayList<>();
        int count = yvals.size();
        float yVal;

        boolean lastIsNull = false;
        for (int i = 0; i < count; i++) {
            String yText = yvals.get(i);
            // Starts as missing; only a successful parse clears it.
            boolean isNull = true;
            if (!TextUtils.isEmpty(yText)) {
                try {
                    yVal = Float.valueOf(yText);
                    isNull = false;
                } catch (Exception e) {
                    yVal = 0;
                    isNull = true;
                }
            } else {
                yVal = 0f;
            }
            if (i > 0) {
                if (lastIsNull && !isNull) {
                    // 空值后出现有效值，开始新的线段
                    entries = new ArrayList<>();
                    if (i == count - 1) {
                        // 最后一个点，结束当前线段
                        entries.add(new Entry(i, yVal));
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                        return lineSets;
                    } else {
                        entries.add(new Entry(i, yVal));
                    }
                }

                if (!lastIsNull && isNull) {
                    // 有效值后出现空值，结束当前线段
                    LineDataSet newDataSet = createSegmentDataSet(entries, dataSet);
                    lineSets.add(newDataSet);
                    entries = new ArrayList<>();
                }

                if (!lastIsNull && !isNull) {

                    // 连续有效值，继续当前线段
                    if (i == count - 1) {
                        // 最后一个点，结束当前线段
                        entries.add(new Entry(i, yVal));
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                        return lineSets;
                    } else {
                        entries.add(new Entry(i, yVal));
                    }
                }
            } else {
                if (!isNull) {
                    entries.add(new Entry(i, yVal));
                    // 只有一个点
                    if (count == 1) {
                        lineSets.add(createSegmentDataSet(entries, dataSet));
                    }
                }
            }
            lastIsNull = isNull;
        }

        return lineSets;
    }

    /**
     * 创建基准线
     *
     * @param count 点数
     * @param yVal  Y 轴值
     */
    public static LineDataSet createGuideLine(int count, float yVal, boolean isLeft) {

        List<Entry> entries = new ArrayList<>();
        for (int x = 0; x < count; x++) {

            entries.add(new Entry(x, yVal));

        }
        LineDataSet dataSet = ChartStyler.createEntriesLineDataSet(entries, 0, "guide-line");
        dataSet.setAxisDependency((isLeft) ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);
        return dataSet;
    }

    /**
     * Casts the x value to an int index, e.g. 2.7 → labels[2]; an index outside 0..size-1 gives an
     * empty label.
     */
    public static ValueFormatter createLabelFormatter(List<String> labels) {

        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index < labels.size() && index >= 0) {
                    return labels.get(index);
                }
                return "";
            }
        };
    }

    /**
     * A fixed 20-point flat line at 0 on the left axis, built with the same style arguments as
     * createGuideLine.
     */
    public static LineDataSet createEmptyGuideLine() {

        List<Entry> entries = new ArrayList<>();
        for (int x = 0; x < 20; x++) {

            entries.add(new Entry(x, 0));

        }
        LineDataSet lineDataSet = ChartStyler.createEntriesLineDataSet(entries, 0, "guide-line");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    public static void updateLineDataSets(LineChart chart, List<ILineDataSet> lineSets, boolean isSelect) {
        if (isSelect) {
            // 选中时添加数据集
            appendLineDataSets(chart, lineSets);
        } else {
            // 取消选中时移除数据集
            removeLineDataSets(chart, lineSets);
        }
    }

    /**
     * Removes the sets in place through List.removeAll, which matches by equals. Null or empty
     * input, or a chart with no data, is a no-op.
     */
    public static void removeLineDataSets(LineChart lineChart, List<ILineDataSet> dataSets) {

        LineData data = lineChart.getLineData();
        if (data != null) {
            List<ILineDataSet> allDataSets = data.getDataSets();
            if (allDataSets != null && !CollectionJsonUtils.isNullOrEmpty(dataSets)) {
                allDataSets.removeAll(dataSets);
                lineChart.highlightValues(null);
            }
        }

    }

    /**
     * Fewer than six bars get narrower bars in proportion to their count, e.g. 4 → 0.5 and 0 → 0;
     * six or more use a fixed 0.6.
     */
    private static float computeBarWidth(int size) {
        if (size < 6) {
            return size * 0.125f;
        } else {
            return 0.6f;
        }
    }

    /**
     * Only a maximum of exactly 0 sets the 0–1 fallback; a negative maximum leaves the axis
     * automatic, whereas showLineChart also treats negatives as empty.
     */
    public static void setupBarAxes(BarChart chart, List<String> xV, List<String> yV, Float yMax, ValueFormatter valueFormatter) {

        // 设置X轴
        final XAxis xAxis = chart.getXAxis();
        if (valueFormatter == null) {
            xAxis.setValueFormatter(createLabelFormatter(xV));
        } else {
            xAxis.setValueFormatter(valueFormatter);
        }
        YAxis yAxis = chart.getAxisLeft();
        if (yMax == 0f) {
            yAxis.setAxisMaximum(1f);
            yAxis.setGranularityEnabled(true);
            yAxis.setGranularity(0.2f);
        } else {
            yAxis.resetAxisMaximum();
            yAxis.setGranularityEnabled(false);
        }
    }

    /**
     * Inserts five flat lines at indices 0–4 of dataSets, at 1/6 to 5/6 of the largest maximum,
     * starting from max. E.g. a peak of 12 gives lines at 2, 4, 6, 8 and 10; if no set exceeds the
     * starting 1, they sit at steps of 1/6. The lines follow the axis of the set with the highest
     * peak, and stay left if none beats max.
     */
    private static void addGuideLines(List<ILineDataSet> dataSets, List<String> xV, float max) {

        if (dataSets != null && !CollectionJsonUtils.isNullOrEmpty(xV)) {
            int size = dataSets.size();
            boolean isLeft = true;
            for (int i = 0; i < size; i++) {
                if (dataSets.get(i).getYMax() > max) {
                    max = dataSets.get(i).getYMax();
                    if (dataSets.get(i).getAxisDependency() == YAxis.AxisDependency.LEFT) {
                        isLeft = true;
                    } else {
                        isLeft = false;
                    }
                }
            }

            if (max > 0) {
                int count = xV.size();
                float margin = max / 6;

                dataSets.add(0, createGuideLine(count, margin, isLeft));
                dataSets.add(1, createGuideLine(xV.size(), margin * 2, isLeft));
                dataSets.add(2, createGuideLine(xV.size(), margin * 3, isLeft));
                dataSets.add(3, createGuideLine(xV.size(), margin * 4, isLeft));
                dataSets.add(4, createGuideLine(xV.size(), margin * 5, isLeft));
            }
        }

    }

    /**
     * Replaces the single shared callback for all charts; null turns callbacks off.
     */
    public static void setListener(ChartUpdater listener) {

        ChartUtils.listener = listener;
    }

    /**
     * Gets the chart and the final list, guide lines included, before setData, so changes to the
     * list take effect.
     */
    public interface ChartUpdater {

        void onChartUpdated(LineChart lineChart, List<ILineDataSet> dataSets);
    }

}
