/*
 * Configures MPAndroidChart CombinedChart and PieChart views and fills them from lists of numeric
 * series. Each public entry point does three things: it calls a private setup method that sets
 * touch behaviour, x labels taken from a string list, an optional marker view and y axes whose
 * maxima come from computeMaxAxisValue; it builds bar or line data through the factory methods;
 * and it sets that data and invalidates the chart. The order matters where a setup reads
 * combinedData.getXMax(), because that value exists only once the data has been built. The only
 * shared state is the static two-colour palette, which no method changes.
 */
package com.galtevel.energymanage.view.home.chart;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MyAxisYValueFormatter;
import com.galtevel.energymanage.customviews.EnergyCompareMoreOneBarMarkerView;
import com.galtevel.energymanage.customviews.EnergyCompareMoreTwoBarMarkerView;
import com.galtevel.energymanage.customviews.EnergyContrastMarkerView;
import com.galtevel.energymanage.customviews.EnergyLoadMarkerView;
import com.galtevel.energymanage.customviews.WorkshopAnalysisMarkerView;
import com.galtevel.energymanage.customviews.WorkshopCompareMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers that configure and fill the charts of the energy management module.
 */
public class EnergyChartHelper {

    /**
     * Two-colour palette read only by showEnergyLoadChartWithTime; every other method that takes a
     * colors parameter shadows it. createMultiLineDataSets indexes the palette by series, so that
     * chart can show at most two series.
     */
    private static int[] colors = {Color.parseColor("#007aff"), Color.parseColor("#2AB493")};

    // ===== Compare Charts =====

    /**
     * Show a grouped bar chart with an {@link EnergyCompareMoreTwoBarMarkerView} for the click popup.
     */
    public static void setCompareMoreTwoBarData(CombinedChart chart,
                                                List<List<Double>> dataList, List<String> labelList,
                                                long startTimeMs, String label, String unit,
                                                boolean hasMoreData, boolean needXLabel, int[] colors) {
        // Arguments bind by position, not by name: label arrives as hourInDay, unit as label, and
        // hasMoreData as showGrid, which switches dragging, x scaling and double-tap zoom. Axis
        // scaling reads dataList directly, so this setup can run before any data is set.
        setupEnergyCompareAxes(chart, dataList, labelList, startTimeMs, label, unit,
                hasMoreData, needXLabel, colors, 6);
        CombinedData combinedData = new CombinedData();
        // Each inner list becomes one bar set, coloured by colors at the same index, so colors
        // needs at least as many entries as dataList has series.
        combinedData.setData(createGroupedBarData(dataList, labelList, colors));
        chart.setData(combinedData);
        // setData swaps the data, and invalidate redraws the chart with the new bars and the axes
        // configured above.
        chart.invalidate();
    }

    /**
     * Show a grouped bar chart for energy contrast with an {@link EnergyContrastMarkerView}.
     */
    public static void setContrastBarData(CombinedChart chart,
                                          List<Long> startList, List<Long> endList, int hoursInDay,
                                          List<List<Double>> dataList, List<String> labelList,
                                          boolean showGrid, boolean showAxis, int[] colors) {
        // labelList is the x label source for both axis formatting and the marker, while
        // startList, endList and hoursInDay go only to the marker view.
        setupEnergyContrastChart(chart, startList, endList, hoursInDay, dataList, labelList,
                showGrid, showAxis, colors, 6);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(createGroupedBarData(dataList, labelList, colors));
        chart.setData(combinedData);
        chart.invalidate();
    }

    /**
     * Show a simple grouped bar chart with basic axis formatting and no marker view.
     */
    public static void setSimpleBarData(CombinedChart chart,
                                        List<String> timeList, List<List<Double>> dataList,
                                        int[] colors) {
        CombinedData combinedData = new CombinedData();
        // timeList fills the label slot, which createGroupedBarData never reads; bars are
        // positioned by series and point index alone.
        combinedData.setData(createGroupedBarData(dataList, timeList, colors));
        chart.setData(combinedData);
        // Must follow the data build above, because the setup reads combinedData.getXMax() to
        // clamp the x axis to 0.3 beyond the grouped bars.
        setupCombinedAxesSimple(chart, combinedData, timeList, dataList, colors, 6);
        chart.invalidate();
    }

    // ===== Pie Charts =====

    /**
     * Core pie chart setup: configure legend and data from raw float values.
     */
    private static void setupPieChart(int[] colors, PieChart chart, float[] values, String[] names,
                                      boolean hasLegend, boolean hasValue) {
        chart.getDescription().setEnabled(false);
        // Entry labels, slice text and markers are all switched off, so slices carry only colour
        // and, when enabled, value text.
        chart.setDrawEntryLabels(false);
        chart.setDrawSlicesUnderHole(false);
        chart.setDrawSliceText(false);
        chart.setDrawMarkers(false);
        chart.setDrawHoleEnabled(true);
        // A fully transparent hole lets the view behind show through the centre, while the enabled
        // hole keeps the ring shape.
        chart.setHoleColor(Color.parseColor("#00000000"));

        Legend l = chart.getLegend();

        // The legend is centred in one horizontal row above the chart, drawn outside the plot area
        // so it does not cover slices.
        if (hasLegend) {
            l.setEnabled(true);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            l.setEnabled(false);
        }
        // Data is set before the animation starts, so the 1.5 second sweep plays over the new
        // slices.
        setPieData(colors, chart, values, names, hasValue);
        chart.animateX(1500, Easing.EaseInOutQuad);
    }

    /**
     * Render pie chart slices from float array.
     */
    private static void setPieData(int[] colors, PieChart chart, float[] percent, String[] name, boolean hasValue) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // An empty or all-zero array cannot be split into proportions, so it becomes one slice of
        // weight 1 with an empty label: {0, 0, 0} draws a single full ring.
        boolean isZero = allZero(percent);
        if (isZero) {
            entries.add(new PieEntry(1, ""));
        }else {
            // name must have at least as many entries as percent, because each slice takes its
            // label from the same index.
            for (int i = 0; i < percent.length; i++) {
                entries.add(new PieEntry(percent[i], name[i]));
            }
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "aaa");
        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(5f);
        List<Integer> colorList = new ArrayList<>();

        // A first name that is a single space marks a placeholder chart: it gets one grey colour
        // here and, further down, loses its value text.
        if (" ".equals(name[0])) {
            colorList.add(Color.parseColor("#c7c7cc"));
        } else {
            // The library reuses colours cyclically when there are more slices than colours, so
            // three colours for five slices repeat from the first.
            for (int color : colors) {
                colorList.add(color);
            }
        }

        // All-zero input overrides whichever palette was picked above, so the single placeholder
        // slice is always grey.
        if(isZero){
            colorList.clear();
            colorList.add(Color.parseColor("#c7c7cc"));
        }
        pieDataSet.setColors(colorList);
        // This flips the fresh set's own flag instead of setting a fixed value; new data sets draw
        // values by default, so hasValue turns value text off.
        if (hasValue) {
            pieDataSet.setDrawValues(!pieDataSet.isDrawValuesEnabled());
        } else {
            // Without hasValue, values sit outside their slices on two-part leader lines whose
            // first part starts at 80% of the radius.
            pieDataSet.setValueLinePart1OffsetPercentage(80.f);
            pieDataSet.setValueLinePart1Length(0.3f);
            pieDataSet.setValueLinePart2Length(0.4f);
            pieDataSet.setValueLineColor(Color.BLUE);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        }
        PieData pieData = new PieData(pieDataSet);
        // Each shown value is printed with a percent sign, in dark grey at 11 sp.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.DKGRAY);
        // The placeholder test is repeated on PieData, and this setting overrides the per-set
        // value choice made above.
        if (" ".equals(name[0])) {
            pieData.setDrawValues(false);
        }
        chart.setData(pieData);
        // Clearing highlights stops a selection made on earlier data from pointing at a slice that
        // may no longer exist.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Render a pie chart from float values with center text enabled and no legend.
     */
    public static void showPieChart(PieChart chart, int[] colors, float[] percent) {
        chart.setDrawCenterText(true);
        // Four empty names allow up to four values; since they are empty rather than a single
        // space, the caller's palette and the value rules apply as normal.
        setupPieChart(colors, chart, percent, new String[]{"", "", "", ""}, false, true);
    }

    // ===== Dual-Axis & Workshop =====

    /**
     * Draw a grouped bar chart with dual Y-axes: dataset 0 on the left axis, the others on the right axis.
     */
    public static void setDualAxisBarLineData(CombinedChart chart,
                                              List<String> timeList, List<List<Double>> dataList,
                                              int[] colors, String barLabel, String lineLabel) {
        CombinedData data = new CombinedData();
        // Axes are scaled from dataList before any data is set; the setup reads series 0 for the
        // left axis and series 1 for the right, so dataList needs at least two series.
        setupWorkshopAnalysisChart(chart, timeList, dataList, colors, 6, barLabel, lineLabel);
        // The dual factory puts series 0 on the left axis and every later series on the right,
        // matching the two separately scaled axes.
        data.setData(createGroupedBarDataDual(dataList, timeList, colors));
        chart.setData(data);
        XAxis xAxis = chart.getXAxis();
        // The x range is set after the data is built because getXMax() comes from the grouped
        // bars; 0.3 of padding keeps the outer bars clear of the edges.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(data.getXMax() + 0.3f);
        chart.invalidate();
    }

    /**
     * Draw a grouped bar chart with a single Y-axis.
     */
    public static void setWorkshopBarData(CombinedChart chart,
                                          List<String> labels, List<List<Double>> dataList,
                                          int[] colors, String firstLabel, String secondLabel) {
        // One left axis is scaled over all series together, so bars from different series can be
        // compared against one scale.
        setupWorkshopAnalysisSingleAxis(chart, labels, dataList, colors, 6,
                firstLabel, secondLabel);
        CombinedData data = new CombinedData();
        data.setData(createGroupedBarData(dataList, labels, colors));
        chart.setData(data);
        XAxis xAxis = chart.getXAxis();
        // As in the dual version, the range needs the built data; set before it, getXMax() would
        // not reflect the grouped bar positions.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(data.getXMax() + 0.3f);
        chart.invalidate();
    }

    // ===== Data Factories =====
    /**
     * Create bar data from a single series, with a two-decimal value formatter.
     * Used by {@link #showBarLineChart}.
     */
    private static BarData createBarData(List<Double> dataList, String label, int color) {
        // y vals
        ArrayList<BarEntry> yVals = new ArrayList<>();
        // Each value sits at x equal to its index before grouping, so value i lines up with label
        // i of the x formatter.
        for (int i = 0; i < dataList.size(); i++) {
            yVals.add(new BarEntry(i, dataList.get(i).floatValue()));
        }
        BarDataSet barDataSet = new BarDataSet(yVals, label);
        barDataSet.setColor(color);
        barDataSet.setValueTextColor(color);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        BarData barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        // Width 0.3 plus group space 0.7 and bar space 0 makes each group exactly 1 wide; starting
        // at -0.5, group i spans i - 0.5 to i + 0.5 and its bar centres on x = i.
        barData.setBarWidth(0.3f);
        // A grouping failure is printed and swallowed, and the bars stay at the x positions their
        // entries already hold.
        try {
            barData.groupBars(-0.5f, 0.7f, 0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The two-decimal formatter applies only to value text, which is off for this set, so it
        // matters only if values are drawn again.
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.round(value, 2);
            }
        });
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return barData;
    }

    /**
     * Create line data from a single series on the right axis.
     * Entries equal to Float.MIN_VALUE are skipped and the color of the preceding point is darkened.
     */
    private static LineData createLineData(List<Double> dataList, String label, int color) {
        // y vals
        ArrayList<Entry> yVals = new ArrayList<>();
        // One colour is kept per retained point, in step with yVals, and the line uses these
        // colours segment by segment.
        List<Integer> groupColor = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            // Kept points keep their original index as x, so a skipped sample leaves a gap instead
            // of shifting later points left: input [5, sentinel, 7] gives entries (0, 5) and (2,
            // 7) and colours [dark, color].
            if (dataList.get(i).doubleValue() != 1.401298464324817E-45) {
                yVals.add(new Entry(i, dataList.get(i).floatValue()));
                groupColor.add(color);
            } else {
                // A skip before any kept point changes nothing, since there is no earlier colour
                // to replace; two skips in a row replace the same last colour, so the list never
                // grows on a skip.
                if (groupColor.size() != 0) {
                    // skipped point: replace the last color with a dark one
                    groupColor.remove(groupColor.size() - 1);
                    groupColor.add(0x112234);
                }
            }
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, label);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(2f);
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setDrawFilled(false);//添加背景
        lineDataSet.setFormLineWidth(10f);
        lineDataSet.setFormSize(1f);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawHighlightIndicators(true);
        // The per-point list replaces the single line colour set above, though circles keep using
        // color.
        lineDataSet.setColors(groupColor);
        LineData lineData = new LineData(lineDataSet);
        lineData.setValueTextSize(10f);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.round(value, 2);
            }
        });
        // The right-axis dependency ties this line to the right axis that setupBarLineDualAxis
        // scales from series 1 alone.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        return lineData;
    }

    /** Create multi-line data set, each entry drawn with its own color and fill. */
    private static LineData createMultiLineData(List<List<Double>> dataList, List<String> labelList, int[] lineDataColorList, boolean drawCircles) {
        // Always fills the area under each line, in its own line colour.
        return createMultiLineDataSets(dataList, labelList, lineDataColorList, drawCircles, true);
    }

    private static LineData createMultiLineDataSets(List<List<Double>> dataList, List<String> labelList, int[] lineDataColorList, boolean drawCircles, boolean fillBackground) {
        List<ILineDataSet> lineDatas = new ArrayList<>();
        // One line set per inner list, with x equal to the point index; labelList and
        // lineDataColorList are read at the same index, so both need at least dataList.size()
        // entries.
        for (int i = 0; i < dataList.size(); i++) {
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int f = 0; f < dataList.get(i).size(); f++) {
                yVals.add(new Entry(f, dataList.get(i).get(f).floatValue()));
            }
            LineDataSet lineDataSet = new LineDataSet(yVals, labelList.get(i));
            lineDataSet.setDrawCircles(drawCircles);
            lineDataSet.setLineWidth(1f);
            lineDataSet.setCircleColor(lineDataColorList[i]);
            lineDataSet.setCircleRadius(1.6f);
            // Cubic Bezier mode draws smooth curves through the points instead of straight
            // segments.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCircleHoleColor(Color.WHITE);
            lineDataSet.setCircleHoleRadius(0.8f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(true);
            // The later call decides: the area fill follows fillBackground.
            lineDataSet.setDrawFilled(fillBackground);
            lineDataSet.setFillColor(lineDataColorList[i]);
            lineDataSet.setDrawHighlightIndicators(false);
            lineDataSet.setColors(new int[]{lineDataColorList[i]});
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDatas.add(lineDataSet);
        }
        return new LineData(lineDatas);
    }

    /**
     * Builds one left-axis bar set per series and lays them side by side in groups centred on
     * integer x; labelList is never read, so null is accepted.
     */
    private static BarData createGroupedBarData(List<List<Double>> dataList, List<String> labelList, int[] lineDataColorList) {
        List<IBarDataSet> barDatas = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            barDatas.add(createBarDataSet(dataList.get(i), lineDataColorList[i]));
        }
        BarData barData = new BarData(barDatas);
        // The spacings are chosen so each group is exactly 1 wide: one series gives 0.6 + 0.4 = 1,
        // and two series give (0.25 + 0.1) × 2 + 0.3 = 1.0. Starting at -0.5, group i then spans i
        // - 0.5 to i + 0.5, and its centre meets label i.
        if (dataList.size() == 1) {// a single series gets wider bars
            barData.setBarWidth(0.6f);
            try {
                barData.groupBars(-0.5f, 0.4f, 0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            barData.setBarWidth(0.25f);
            // A grouping failure is printed and swallowed here as well, leaving each bar at its
            // entry index.
            try {
                barData.groupBars(-0.5f, 0.3f, 0.1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return barData;
    }

    /**
     * Groups bars exactly as createGroupedBarData does; the only change is axis dependency, with
     * series 0 on the left and all later series on the right.
     */
    private static BarData createGroupedBarDataDual(List<List<Double>> dataList, List<String> labelList, int[] lineDataColorList) {
        List<IBarDataSet> barDatas = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BarDataSet barDataSet = createBarDataSet(dataList.get(i), lineDataColorList[i]);
            // Only index 0 is tied to the left axis, so with three series both series 1 and 2
            // share the right axis scaled from series 1.
            if(i == 0){
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            }else {
                barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            barDatas.add(barDataSet);
        }
        BarData barData = new BarData(barDatas);
        if (dataList.size() == 1) {// a single series gets wider bars
            barData.setBarWidth(0.6f);
            try {
                barData.groupBars(-0.5f, 0.4f, 0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            barData.setBarWidth(0.25f);
            try {
                barData.groupBars(-0.5f, 0.3f, 0.1f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return barData;
    }

    /**
     * One unlabelled linear line per inner list on the left axis, coloured by colors at the same
     * index, so colors needs one entry per series.
     */
    private static LineData createLineDataList(List<List<Double>> lineList, List<Integer> colors) {
        List<ILineDataSet> lineDatas = new ArrayList<>();

        for (int i = 0; i < lineList.size(); i++) {
            List<Entry> yVals = new ArrayList<>();
            for (int f = 0; f < lineList.get(i).size(); f++) {
                yVals.add(new Entry(f, lineList.get(i).get(f).floatValue()));
            }
            LineDataSet mLineDataSet = new LineDataSet(yVals, "");
            styleLineDataSet(mLineDataSet, colors.get(i), LineDataSet.Mode.LINEAR);
            mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDatas.add(mLineDataSet);
        }
        return new LineData(lineDatas);
    }

    /**
     * Compute a Y-axis maximum value for charts: the largest of the per-series maxima,
     * or 1 when there is no series.
     */
    public static double computeMaxAxisValue(List<List<Double>> datas, int axisCount) {
        List<Double> maxList = new ArrayList<>();
        int size = datas.size();
        // An empty outer list yields 1, so the axis still spans 0 to 1. Otherwise each series gets
        // its own nice maximum and the largest wins: with axisCount 6, series peaking at 3 and
        // 23.4 give 5 and 24.4, so 24.4 is returned.
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                double max = computeNiceAxisMax(datas.get(i), axisCount);
                maxList.add(max);
            }
        } else {
            maxList.add(1d);
        }
        return Collections.max(maxList);
    }

    /**
     * Compute a Y-axis maximum for a single data series.
     * Returns 1 for empty or zero data; otherwise the maximum is raised by a step and then
     * increased until its ceiling is divisible by (axisCount - 1).
     */
    @SuppressWarnings("ConstantConditions")
    public static double computeNiceAxisMax(List<Double> data, int axisCount) {
        // An empty series returns 1 before Collections.max is reached, because that call throws on
        // an empty collection.
        if (data.size() == 0) {
            return 1d;
        }
        double max = Collections.max(data);
        // The peak is narrowed to float precision before the tests, so every comparison works on
        // its float form.
        double floatMax = Double.valueOf(max).floatValue();
        // A zero peak yields 1, so an all-zero series still gets an axis from 0 to 1 instead of a
        // zero-height range.
        if (Double.compare(floatMax, 0) == 0 || floatMax == Double.MIN_VALUE) {//0
            return 1d;
        } else {
            double temp = 0d;
            double label = floatMax;
            // Any peak other than exactly 10 (within 1e-7) takes this branch and gets 1 added; a
            // peak of 10 falls to the next test and gets 0.1 added.
            if (Math.abs(label - 10) > 1e-7) {//!=
                temp = label + 1;
            } else if (Math.abs(label - 1) >= 1e-7) {//!=
                temp = label + 0.1f;
            } else if (Math.abs(label - 0.1) >= 1e-7) {//!=
                temp = label + 0.01f;
            } else if (Math.abs(label - 0.01) >= 1e-7) {//!=
                temp = label + 0.001f;
            }
            // Adds 1 until the ceiling of temp is a multiple of axisCount - 1, keeping any
            // fraction. All callers here pass 6, so the ceiling must divide by 5: peak 23.4 gives
            // 24.4, whose ceiling 25 passes, and peak 10 gives 10.1, then 11.1 up to 14.1,
            // stopping when the ceiling reaches 15. The result can sit just below a multiple
            // rather than on it.
            while ((Math.ceil(temp) % (axisCount - 1)) != 0) {
                temp += 1;
            }
            return temp;
        }
    }

    /** Create a bar data set for one series on the left axis, values hidden. */
    private static BarDataSet createBarDataSet(List<Double> dataList, int color) {
        // x equals the point index at this stage; groupBars later moves each entry to its slot
        // within the group.
        ArrayList<BarEntry> yVals = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            yVals.add(new BarEntry(i, dataList.get(i).floatValue()));
        }
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setColor(color);
        barDataSet.setValueTextColor(Color.rgb(159, 143, 186));
        // Left is the default dependency here; createGroupedBarDataDual overrides it per series
        // after this returns.
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        return barDataSet;
    }

    /** Style a {@link LineDataSet}; a null mode falls back to LINEAR. */
    private static void styleLineDataSet(LineDataSet set1, int color, LineDataSet.Mode mode) {
        // Lines get hollow circles in the line colour and no area fill.
        set1.setDrawCircles(true);
        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setValueTextSize(1f);
        set1.setDrawFilled(false);//添加背景
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        if (mode == null) {
            set1.setMode(LineDataSet.Mode.LINEAR);
        } else {
            set1.setMode(mode);
        }
    }

    // ===== Axis Setup — Compare =====

    /**
     * Setup axes for energy contrast/compare charts.
     * Y-axis uses {@link #computeMaxAxisValue} for nice rounded values.
     */
    private static void setupEnergyCompareAxes(CombinedChart combinedChart, List<List<Double>> dataList, List<String> timeList,
                                               long startTime, String hourInDay, String label, boolean showGrid, boolean showAxis, int[] colors, int axisCount) {
        combinedChart.getDescription().setEnabled(false);
        // showGrid switches dragging, horizontal zoom and double-tap zoom together; vertical zoom
        // stays off, so the fixed y maximum set below always fits the view.
        combinedChart.setDragEnabled(showGrid);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(showGrid);
        combinedChart.setDoubleTapToZoomEnabled(showGrid);
        combinedChart.highlightValues(null);
        // This text appears while the chart holds no data, loaded through the application-wide
        // context.
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Half a unit of space at each end keeps the first and last groups fully visible, since
        // they are centred on 0 and on the last index.
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        //此处granularity为1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside the label range get an empty label; inside it, the position is
                // truncated, so 2.7 shows label 2. With an empty timeList every label is blank,
                // since no value is both at least 0 and at most -1.
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setDrawAxisLine(false);
        // Label density follows slot count: over 40 slots shows 15 labels, 21 to 40 shows half
        // minus one (30 slots give 14), and up to 20 shows one per slot.
        if (timeList.size() > 40) {
            xAxis.setLabelCount(15);
        } else if (timeList.size() > 20) {
            int starCount = timeList.size() / 2 - 1;
            xAxis.setLabelCount(starCount);
        } else {
            int starCount = timeList.size();
            xAxis.setLabelCount(starCount);
        }
        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }
        // The marker gets the same lists as the chart plus the start time, so its popup can
        // describe the tapped slot; setChartView links it back to this chart.
        EnergyCompareMoreTwoBarMarkerView mv = new EnergyCompareMoreTwoBarMarkerView(combinedChart.getContext(), R.layout.em_mp_energy_contrast_marker,
                combinedChart, timeList, dataList, startTime, hourInDay, label);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The left axis runs from 0 to the nice maximum over all series, and the forced label
        // count spreads axisCount labels evenly: a maximum of 5 with 6 labels gives 0, 1, 2, 3, 4
        // and 5.
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = combinedChart.getAxisRight();
        // Every bar set from createGroupedBarData depends on the left axis, so the right axis is
        // hidden.
        rightAxis.setEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Setup axes for energy contrast charts with date-range-aware marker view.
     */
    private static void setupEnergyContrastChart(CombinedChart combinedChart, List<Long> startList,
                                                 List<Long> endList, int hoursInDay,
                                                 List<List<Double>> dataList, List<String> timeList, boolean showGrid, boolean showAxis, int[] colors, int axisCount) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDragEnabled(showGrid);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(showGrid);
        combinedChart.setDoubleTapToZoomEnabled(showGrid);
        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Half-unit side space works as in the compare setup, keeping the outer groups centred on
        // 0 and the last index fully visible.
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30f);
        xAxis.setDrawAxisLine(false);
        int labelCount;
        // Unlike the compare setup, this has no cap above 40 slots: over 20 slots shows half the
        // count (30 gives 15, 60 gives 30); otherwise one label per slot.
        if (timeList.size() > 20) {
            labelCount = timeList.size() / 2;
            xAxis.setLabelCount(labelCount);
        } else {
            labelCount = timeList.size();
            xAxis.setLabelCount(labelCount);
        }
        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }

        // This marker receives the start and end lists and hoursInDay in place of a single start
        // time, together with the labels and data.
        EnergyContrastMarkerView mv = new EnergyContrastMarkerView(combinedChart.getContext(), R.layout.em_mp_energy_contrast_marker,
                combinedChart, startList, endList,hoursInDay,timeList,dataList);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The y scaling is the same as in the compare setup: 0 up to the largest nice maximum over
        // all series, with axisCount forced labels.
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Setup axes for a dual-axis bar+line chart.
     * Left axis shows dataset 0 (bars), right axis shows dataset 1 (lines).
     */
    private static void setupBarLineDualAxis(CombinedChart combinedChart, CombinedData combinedData, List<String> timeList, List<List<Double>> dataList, int axisCount) {
        final Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        final Description description = combinedChart.getDescription();
        description.setEnabled(false);

        // Dragging and x zoom are always on here and double-tap zoom is always off, whatever the
        // data size.
        combinedChart.setDragEnabled(true);//允许拖动
        combinedChart.setScaleYEnabled(false);//禁止y轴缩放
        combinedChart.setScaleXEnabled(true);//允许 x轴 缩放
        combinedChart.setDoubleTapToZoomEnabled(false);

        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        // Bars are drawn first and the line over them, so the line stays visible where it crosses
        // a bar.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
        combinedChart.setDrawOrder(orders);

        final XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        //设置x轴线隐藏
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        final ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        };

        // The x range hugs the data, 0.15 below index 0 and above getXMax(), so combinedData must
        // already hold both its bar and line data when this runs.
        xAxis.setAxisMinimum(-0.15f);
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.15f);
        //此处granularity为1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        // At most ten labels are shown; fewer slots get one label each.
        if (timeList.size() > 10) {
            xAxis.setLabelCount(10);
        } else {
            xAxis.setLabelCount(timeList.size());
        }
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        // The left axis is scaled from series 0 only and the right from series 1 only, so bar and
        // line each fill their own height even when their units differ; dataList needs at least
        // two series.
        List<List<Double>> leftDataList = new ArrayList<>();
        leftDataList.add(dataList.get(0));
        double leftMax = computeMaxAxisValue(leftDataList, axisCount);
        MyAxisYValueFormatter leftAxisFormatter = new MyAxisYValueFormatter((float) leftMax);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(leftAxisFormatter);
        leftAxis.setAxisMaximum((float) leftMax);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10f);
        List<List<Double>> rightDataList = new ArrayList<>();
        rightDataList.add(dataList.get(1));
        double rightMax = computeMaxAxisValue(rightDataList, axisCount);
        MyAxisYValueFormatter rightAxisFormatter = new MyAxisYValueFormatter((float) rightMax);
        rightAxis.setLabelCount(axisCount, true);
        rightAxis.setValueFormatter(rightAxisFormatter);
        rightAxis.setAxisMaximum((float) rightMax);
        rightAxis.setAxisMinimum(0f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // Unlike most setups here, the right axis stays visible, because the line set depends on
        // it.
        rightAxis.setEnabled(true);
        // Both animations are started here, after the caller has set the data, so they play over
        // the new values.
        combinedChart.animateY(2500);
        combinedChart.animateX(1500);
    }

    /**
     * Setup a chart for workshop comparison: left axis scaled over all datasets,
     * hidden right axis scaled over dataset 1, custom MarkerView.
     */
    private static void setupWorkshopCompareChart(CombinedChart combinedChart, List<String> timeList, List<List<Double>> dataList, int axisCount) {
        final Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        final Description description = combinedChart.getDescription();
        description.setEnabled(false);

        combinedChart.setDragEnabled(true);//允许拖动
        combinedChart.setScaleYEnabled(false);//禁止y轴缩放
        combinedChart.setScaleXEnabled(true);//允许 x轴 缩放
        // Double-tap zoom is on here, while setupBarLineDualAxis leaves it off.
        combinedChart.setDoubleTapToZoomEnabled(true);

        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
        combinedChart.setDrawOrder(orders);

        final XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        //设置x轴线隐藏
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        final ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        };

        //此处granularity为1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        if (timeList.size() > 10) {
            xAxis.setLabelCount(10);
        } else {
            xAxis.setLabelCount(timeList.size());
        }


        // The marker receives every series, bars and lines alike, so its popup can show all four
        // values of the tapped slot.
        WorkshopCompareMarkerView mv = new WorkshopCompareMarkerView(combinedChart.getContext(), R.layout.em_mp_workshop_compare_marker,
                combinedChart, timeList, dataList);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        // The left axis is scaled over all series, since both the bar sets and the line sets built
        // for this chart depend on the left axis.
        double leftMax = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter leftAxisFormatter = new MyAxisYValueFormatter((float) leftMax);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(leftAxisFormatter);
        leftAxis.setAxisMaximum((float) leftMax);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10f);
        // The right axis is scaled from series 1 and then hidden, so only the left axis is shown.
        List<List<Double>> rightDataList = new ArrayList<>();
        rightDataList.add(dataList.get(1));
        double rightMax = computeMaxAxisValue(rightDataList, axisCount);
        MyAxisYValueFormatter rightAxisFormatter = new MyAxisYValueFormatter((float) rightMax);
        rightAxis.setLabelCount(axisCount, true);
        rightAxis.setValueFormatter(rightAxisFormatter);
        rightAxis.setAxisMaximum((float) rightMax);
        rightAxis.setAxisMinimum(0f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setEnabled(false);
        combinedChart.animateY(2500);
        combinedChart.animateX(1500);
    }

    /**
     * Setup a line chart for energy load with an {@link EnergyLoadMarkerView}.
     */
    private static void setupEnergyLoadChart(CombinedChart combinedChart, List<String> timeList,
                                             List<List<Double>> dataList, String unit, int axisCount, long baseTimeMs) {
        final Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
        final Description description = combinedChart.getDescription();
        description.setEnabled(false);

        combinedChart.setDragEnabled(true);//允许拖动
        combinedChart.setScaleYEnabled(false);//禁止y轴缩放
        combinedChart.setScaleXEnabled(true);//允许 x轴 缩放
        combinedChart.setDoubleTapToZoomEnabled(true);

        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));

        final XAxis xAxis = combinedChart.getXAxis();
        // Unlike the bar setups, this leaves the x axis line on and sets no side space or fixed x
        // range.
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        final ValueFormatter xAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        };

        //此处granularity为1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        // Labels are rotated -30 degrees so longer time strings fit side by side.
        xAxis.setLabelRotationAngle(-30f);
        int labelCount;
        if (timeList.size() > 10) {
            labelCount = 10;
            xAxis.setLabelCount(labelCount);
        } else {
            labelCount = timeList.size();
            xAxis.setLabelCount(labelCount);
        }

        // The marker receives the unit and the base time, so its popup can show values with their
        // unit for the tapped point.
        EnergyLoadMarkerView mv = new EnergyLoadMarkerView(combinedChart.getContext(), R.layout.em_mp_energy_contrast_marker,
                combinedChart, timeList, dataList, unit, baseTimeMs);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(20f);
        // The left axis is scaled over every line series, because createMultiLineDataSets ties all
        // lines to the left axis.
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Setup axes for a simple single-Y-axis bar chart (no MarkerView, no compare mode).
     */
    private static void setupCombinedAxesSimple(CombinedChart combinedChart, CombinedData combinedData, List<String> timeList, List<List<Double>> dataList, int[] colors, int axisCount) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        combinedChart.setDoubleTapToZoomEnabled(false);
        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A fixed x range 0.3 beyond the grouped bars replaces the half-unit side space of the
        // other bar setups, so combinedData must be filled before this call.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(combinedData.getXMax() + 0.3f);
        //此处granularity为1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });
        xAxis.setDrawAxisLine(false);
        // Same density rule as the compare setup: 15 labels above 40 slots, half minus one from 21
        // to 40, one each up to 20.
        if (timeList.size() > 40) {
            xAxis.setLabelCount(15);
        } else if (timeList.size() > 20) {
            int starCount = timeList.size() / 2 - 1;
            xAxis.setLabelCount(starCount);
        } else {
            int starCount = timeList.size();
            xAxis.setLabelCount(starCount);
        }
        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Setup axes for a one-bar-per-time-slot compare chart.
     */
    private static void setupEnergyCompareOneBarChart(CombinedChart combinedChart,
                                                      List<List<Double>> dataList, List<String> timeList,
                                                      List<Long> timestamps, String hourInDay, String label,
                                                      boolean showGrid, boolean showAxis, int[] colors, int axisCount) {
        combinedChart.getDescription().setEnabled(false);
        // As in the compare setup, showGrid switches dragging, x zoom and double-tap zoom
        // together.
        combinedChart.setDragEnabled(showGrid);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(showGrid);
        combinedChart.setDoubleTapToZoomEnabled(showGrid);
        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        //此处granularity为1
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });

        xAxis.setLabelRotationAngle(-30f);
        xAxis.setDrawAxisLine(false);
        if (timeList.size() > 40) {
            xAxis.setLabelCount(15);
        } else if (timeList.size() > 20) {
            int starCount = timeList.size() / 2 - 1;
            xAxis.setLabelCount(starCount);
        } else {
            int starCount = timeList.size();
            xAxis.setLabelCount(starCount);
        }

        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }

        // The marker receives timestamps and the data rather than the label list, while the x
        // labels still come from timeList.
        EnergyCompareMoreOneBarMarkerView mv = new EnergyCompareMoreOneBarMarkerView(combinedChart.getContext(), R.layout.em_mp_energy_contrast_marker,
                combinedChart, timestamps,dataList, hourInDay, label);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The y axis is scaled the same way as the other single-axis bar charts: from 0 to the
        // largest nice maximum over all series.
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0);
        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Setup a workshop analysis chart with dual Y-axes (left dataset 0, right dataset 1)
     * and a WorkshopAnalysisMarkerView.
     */
    private static void setupWorkshopAnalysisChart(CombinedChart combinedChart, List<String> timeList, List<List<Double>> dataList, int[] colors, int axisCount, String leftLabel, String rightLabel) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        combinedChart.setDoubleTapToZoomEnabled(true);
        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // No x range or side space is set here; setDualAxisBarLineData sets the range after the
        // data is built.
        xAxis.setDrawGridLines(false);
        //此处granularity为1
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });
        xAxis.setDrawAxisLine(false);
        if (timeList.size() > 40) {
            xAxis.setLabelCount(15);
        } else if (timeList.size() > 20) {
            int starCount = timeList.size() / 2 - 1;
            xAxis.setLabelCount(starCount);
        } else {
            int starCount = timeList.size();
            xAxis.setLabelCount(starCount);
        }
        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }
        // The marker gets both axis labels, so its popup can name the left-axis and right-axis
        // values separately.
        WorkshopAnalysisMarkerView mv = new WorkshopAnalysisMarkerView(combinedChart.getContext(), R.layout.em_mp_workshop_compare_marker,
                combinedChart, timeList, dataList, leftLabel, rightLabel);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The left axis is scaled from series 0 alone, and the right axis below from series 1
        // alone, so each axis matches the bars that depend on it.
        List<List<Double>> leftDataList = new ArrayList<>();
        List<Double> leftData = dataList.get(0);
        leftDataList.add(leftData);
        double leftMax = computeMaxAxisValue(leftDataList, axisCount);
        MyAxisYValueFormatter leftAxisFormatter = new MyAxisYValueFormatter((float) leftMax);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(leftAxisFormatter);
        leftAxis.setAxisMaximum((float) leftMax);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(10f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        List<List<Double>> rightDataList = new ArrayList<>();
        List<Double> rightData = dataList.get(1);
        rightDataList.add(rightData);
        double rightMax = computeMaxAxisValue(rightDataList, axisCount);
        MyAxisYValueFormatter rightAxisFormatter = new MyAxisYValueFormatter((float) rightMax);
        rightAxis.setLabelCount(axisCount, true);
        rightAxis.setValueFormatter(rightAxisFormatter);
        rightAxis.setAxisMaximum((float) rightMax);
        rightAxis.setAxisMinimum(0f);
        // The right axis stays visible because createGroupedBarDataDual puts every series after
        // the first on it.
        rightAxis.setEnabled(true);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Setup a workshop analysis chart with a <b>single</b> Y-axis scaled over all datasets.
     * Uses a WorkshopAnalysisMarkerView.
     */
    private static void setupWorkshopAnalysisSingleAxis(CombinedChart combinedChart, List<String> timeList,
                                                        List<List<Double>> dataList, int[] colors, int axisCount, String leftLabel, String rightLabel) {
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setScaleYEnabled(false);
        combinedChart.setScaleXEnabled(true);
        combinedChart.setDoubleTapToZoomEnabled(true);
        combinedChart.highlightValues(null);
        combinedChart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //此处granularity为1
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > (timeList.size() - 1)) {
                    return "";
                }
                return timeList.get((int) value);
            }
        });
        xAxis.setDrawAxisLine(false);
        if (timeList.size() > 40) {
            xAxis.setLabelCount(15);
        } else if (timeList.size() > 20) {
            int starCount = timeList.size() / 2 - 1;
            xAxis.setLabelCount(starCount);
        } else {
            int starCount = timeList.size();
            xAxis.setLabelCount(starCount);
        }
        List<Integer> colorList = new ArrayList<>();
        for (int color : colors) {
            colorList.add(color);
        }
        WorkshopAnalysisMarkerView mv = new WorkshopAnalysisMarkerView(combinedChart.getContext(), R.layout.em_mp_workshop_compare_marker,
                combinedChart, timeList, dataList, leftLabel, rightLabel);
        combinedChart.setMarker(mv);
        mv.setChartView(combinedChart);

        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // All series share this one scale, since createGroupedBarData ties every bar set to the
        // left axis.
        double maxAxis = computeMaxAxisValue(dataList, axisCount);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter((float) maxAxis);
        leftAxis.setLabelCount(axisCount, true);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum((float) maxAxis);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = combinedChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);
    }

    /** Check if all float values in the array are exactly zero. */
    private static boolean allZero(float[] floats) {
        // Double.compare treats -0.0 as different from 0, so a value of -0.0f counts as non-zero;
        // an empty array returns true.
        for (int i = 0; i < floats.length; i++) {
            if (Double.compare(floats[i], 0) != 0) {
                return false;
            }
        }
        return true;
    }

    // ===== High-Level Methods =====

    /** Render a fully configured bar + line combined chart from prepared data lists. */
    public static void showBarLineChart(CombinedChart combinedChart, List<String> timeList,
                                        List<List<Double>> dataList,
                                        List<Integer> colorList) {
        CombinedData combinedData = new CombinedData();
        // Series 0 becomes the bar and series 1 the line, each coloured from colorList at the same
        // index; later series are not drawn, and the axis setup reads only the first two.
        BarData barData = createBarData(dataList.get(0), "", colorList.get(0));
        combinedData.setData(barData);
        combinedData.setData(createLineData(dataList.get(1), "line", colorList.get(1)));
        combinedChart.setData(combinedData);
        // Setup comes after setData because it reads combinedData.getXMax() and starts animations
        // that should play over the data just set.
        setupBarLineDualAxis(combinedChart, combinedData, timeList, dataList, 6);

        combinedChart.invalidate();
    }

    /** Render an energy load line chart with the current timestamp. */
    public static void showEnergyLoadChart(CombinedChart lineChart, List<String> timeList, List<List<Double>> staList, List<String> stuNameList, String unitChange) {
        // The marker's base time is the moment of this call.
        showEnergyLoadChartWithTime(lineChart, timeList, staList, stuNameList, unitChange, System.currentTimeMillis());
    }

    /** Render an energy load line chart with a specific marker timestamp. */
    public static void showEnergyLoadChartWithTime(CombinedChart lineChart, List<String> timeList, List<List<Double>> staList, List<String> stuNameList, String unitChange, long baseTimeMs) {
        CombinedData combinedData = new CombinedData();
        // Axes are set up from staList before the lines exist. Only the static two-colour palette
        // is used, so staList may hold at most two series and stuNameList needs a name for each.
        setupEnergyLoadChart(lineChart, timeList, staList, unitChange, 6, baseTimeMs);
        combinedData.setData(createMultiLineData(staList, stuNameList, colors, false));
        // An empty BarData is added beside the lines, so the combined data holds a bar slot with
        // no entries.
        combinedData.setData(new BarData());
        lineChart.setData(combinedData);
        lineChart.invalidate();
    }

    /** Render an energy compare single-bar chart from prepared data lists. */
    public static void showEnergyCompareOneBar(CombinedChart combinedChart, List<List<Double>> staList, List<String> timeList, List<Long> timestamps, String dateType, String unit, boolean showGrid, boolean showAxis, int[] colors) {
        // The shared colors parameter drives both the bar colours and the list the setup copies.
        setupEnergyCompareOneBarChart(combinedChart, staList, timeList, timestamps, dateType, unit, showGrid, showAxis, colors, 6);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(createGroupedBarData(staList, timeList, colors));
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
    }

    /** Render a workshop comparison chart (bars + lines). */
    public static void showWorkshopCompareChart(CombinedChart combinedChart, List<String> timeList, List<List<Double>> staList, List<Integer> colors) {
        // staList needs four series and colors four entries: series 0 and 1 become grouped bars
        // coloured by colors 0 and 1, and series 2 and 3 become lines coloured by colors 2 and 3.
        setupWorkshopCompareChart(combinedChart, timeList, staList, 6);
        CombinedData data = new CombinedData();
        int area = 2;
        int[] colorList = new int[area];
        // Only the first two colours are copied into the fixed two-slot array; the i <= 1 test
        // skips later entries.
        for (int i = 0; i < colors.size(); i++) {
            if (i <= 1) {
                colorList[i] = colors.get(i);
            }
        }
        // Null labels are accepted because createGroupedBarData never reads them; with two series
        // the bars are 0.25 wide and each group is centred on its index.
        BarData barData = createGroupedBarData(staList.subList(0, 2), null, colorList);
        data.setData(barData);
        // subList returns views of the caller's lists, and the lines use left-axis dependency with
        // x equal to the point index.
        LineData lineData = createLineDataList(staList.subList(2, 4), colors.subList(2, 4));
        data.setData(lineData);

        combinedChart.setData(data);
        AxisBase xAxis = combinedChart.getXAxis();
        // The range is set after setData so getXMax() covers both the grouped bars and the lines,
        // plus 0.3 on each side.
        xAxis.setAxisMinimum(-0.3f);
        xAxis.setAxisMaximum(data.getXMax() + 0.3f);
        combinedChart.invalidate();
    }
}
