/*
 * Configures MPAndroidChart line, bar and combined charts for several energy views. Each public
 * show method sets up the legend, description, axes, label formatters, limit lines and marker on
 * the chart it is given, then builds chart data through one of the private create helpers and
 * hands it to that chart. X positions are list indices, and the x-axis formatters map an index
 * back to a label string, giving an empty string outside the label list. Y-axis tops come from
 * data maxima through findMaxValue or the magnitude-based padding in showCombinedChart, with 1 as
 * the floor in most paths. The only static state is the four-color table used for stacked bars.
 */
package com.galtevel.energy.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.IntValueFormatter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MyAxisYValueFormatter;
import com.huawei.solarsafe.view.report.MPChartMarkerView;
import com.huawei.solarsafe.view.report.StringAxisValueFormatter;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.utils.chart.ChartUtils;
import com.galtevel.energy.view.home.loseAnalysis.LegendSeries;
import com.galtevel.energy.view.home.loseAnalysis.MarkerViewForLose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static-only helper: callers pass an existing chart view plus the lists to plot, and each show
 * method mutates that view in place and triggers its redraw.
 */
public class ChartHelper {

    /**
     * Four stack colors applied in order to the four stack values that showPowerCompareChart puts
     * in each bar entry, so the array length matches the stack count built there.
     */
    private static int[] BAR_COLORS;
    static {
        BAR_COLORS = new int[]{Color.parseColor("#ff6966"), Color.parseColor("#ffd46d"), Color.parseColor("#3094f4"), Color.parseColor("#00d1b7")};
    }

    /**
     * Passing null to highlightValues drops the current selection, so a marker from the previous
     * data is not left pointing at an index of the new data.
     */
    private static void clearHighlights(Chart chart){
        chart.highlightValues(null); // 清除高亮
    }

    // 创建柱状图数据集
    private static BarData createBarData(List<Float> energyList, String subTitle, List<Float> data, String color) {
        // Builds one bar per value at x equal to its list index, so energyList index 0 becomes the
        // bar at x 0; the data argument is not used to build entries or colors.
        ArrayList<BarEntry> entries = new ArrayList<>();
        int count = energyList.size();
        for (int i = 0; i < count; i++) {
            entries.add(new BarEntry(i, energyList.get(i)));
        }
        BarDataSet set = new BarDataSet(entries, subTitle);
        if (!data.isEmpty()) {
            Collections.max(data);
        }
        List<Integer> itemColors = new ArrayList<>();
        // One color per entry is added, all the same, falling back to the default string when
        // color is empty; the loop variable itself is not read.
        for (Float aFloat : energyList) {
            itemColors.add(Color.parseColor(TextUtils.isEmpty(color) ? "#FF9933" : color));
        }
        set.setColors(itemColors);
        set.setValueTextColor(Color.rgb(159, 143, 186));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setDrawValues(false);//控制显示值
        set.setHighlightEnabled(true);
        BarData barData = new BarData(set);
        barData.setValueTextSize(10f);
        // Bar width is measured in x-axis units, so 0.6 leaves a 0.4 gap between neighbouring bars
        // that sit one unit apart.
        barData.setBarWidth(0.6f);

        // Any exception from grouping is printed and the bar data is returned as it was built, so
        // a grouping failure never aborts the chart setup.
        try {
            barData.groupBars(-0.5f, 0.4f, 0.f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Values are rounded to two decimals by Utils.round; since value drawing is turned off
        // above, this formatter matters only if value drawing is enabled later.
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.round(value, 2);
            }
        });
        return barData;
    }

    //损失分析
    private static LineData createLoseLineData(List<LegendSeries> energyList) {
        // Builds one line data set per series in list order, using the series' getIndex value both
        // as line color and circle color.
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < energyList.size(); i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int j = 0; j < energyList.get(i).getValues().size(); j++) {

                // An unchecked series still gets a data set, just with no entries, so data set
                // positions stay aligned with positions in the series list.
                if (energyList.get(i).isChecked()) {
                    if (energyList.get(i).getValues().get(j) != null) {
                        float value = energyList.get(i).getValues().get(j);
                        entries.add(new Entry(j, value));
                    } else {
                        entries.add(new Entry(j, Float.NaN));
                    }
                }
            }
            LineDataSet dataSet = new LineDataSet(entries, energyList.get(i).getLabel());
            dataSet.setDrawCircles(true);
            dataSet.setLineWidth(1f);
            dataSet.setCircleColor(energyList.get(i).getIndex());
            dataSet.setCircleRadius(2f);
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            dataSet.setDrawValues(false);//控制显示值
            dataSet.setDrawHighlightIndicators(false);
            dataSet.setColors(new int[]{energyList.get(i).getIndex()});
            dataSets.add(dataSet);
        }
        return new LineData(dataSets);
    }

    // 创建折线图数据集
    private static LineData createPowerLineData(List<Float> energyList, String title, String label, String lineColor) {
        // Values equal to Float.MIN_VALUE mark gaps: they get no entry, while every other value
        // keeps x equal to its list index, so x positions still line up with the bars built from a
        // list of the same length.
        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        int count = energyList.size();
        for (int i = 0; i < count; i++) {
            // The Float from the list is unboxed for this comparison, so the list must not hold
            // null.
            if (energyList.get(i) != Float.MIN_VALUE) {
                entries.add(new Entry(i, energyList.get(i)));
                //设置折现点颜色
                if (TextUtils.isEmpty(lineColor)) {
                    // The color list runs parallel to the kept entries; with several colors set,
                    // MPAndroidChart draws each linear segment in the color of the entry it starts
                    // from.
                    list.add(Color.parseColor("#44daaa"));
                } else {
                    list.add(Color.parseColor(lineColor));
                }
            } else {
                // When a gap is met, the last kept point's color is swapped for 0x112234, whose
                // top (alpha) byte is zero in an Android color int, so the segment from that point
                // across the gap is invisible; values [2, MIN_VALUE, 4] give entries at x 0 and 2
                // with colors [transparent, line color]. A gap before any kept point changes
                // nothing, and consecutive gaps just re-apply the same transparent color.
                if (list.size() != 0) {//移除最后一个颜色点,设置为分割颜色
                    list.remove(list.size() - 1);
                    int color = 0x112234;
                    list.add(color);
                }
            }
        }
        LineDataSet dataSet = new LineDataSet(entries, title);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(0f);//设置折线图的圆点的大小，
        dataSet.setCircleColor(Color.parseColor(TextUtils.isEmpty(lineColor) ? "#44daaa" : lineColor));
        dataSet.setCircleHoleColor(Color.WHITE);
        // The line is drawn against the right axis, which showCombinedChart scales from the line
        // values, while the bars from createBarData use the left axis.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setDrawValues(false);//控制显示值
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setColors(list);
        LineData data = new LineData(dataSet);
        data.setValueTextSize(10f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.round(value, 2);
            }
        });
        return data;
    }

    // 创建逆变器图表折线图数据集
    private static LineData createInverterLineData(List<List<Float>> energyList, List<String> itemTitle, int[] lineColor, boolean fillColor, boolean showTransparentLine, float max) {
        // The first data set is a zero-valued line with one entry per index of the first series,
        // so it has a point at each of those x positions even where the real series have gaps.
        List<ILineDataSet> dataSets = new ArrayList<>(); // 添加透明的线来显示 markerView相关
        if (energyList.size() > 0 && energyList.get(0) != null) {
            List<Entry> transparent = new ArrayList<>();
            for (int i = 0; i < energyList.get(0).size(); i++) {
                transparent.add(new Entry(i, 0f));
            }
            LineDataSet transparentLine = new LineDataSet(transparent, "transparentLine");
            transparentLine.setDrawFilled(false);
            transparentLine.setColor(Color.parseColor("#00000000"));
            transparentLine.setMode(LineDataSet.Mode.LINEAR);
            transparentLine.setDrawCircles(false);
            transparentLine.setCircleHoleColor(Color.WHITE);
            transparentLine.setCircleHoleRadius(0.8f);
            transparentLine.setDrawValues(false);
            // The vertical highlight indicator is on but its color is fully transparent, so
            // selecting an x position triggers highlighting without drawing a visible line.
            transparentLine.setDrawVerticalHighlightIndicator(true);
            transparentLine.setDrawHorizontalHighlightIndicator(false);
            transparentLine.setHighlightLineWidth(2f);
            transparentLine.setHighLightColor(Color.parseColor("#00000000"));
            dataSets.add(transparentLine);
        }
        // Each series is turned into strings with both sentinel floats mapped to "-", then
        // ChartUtils.buildSegmentsFromStrings turns them into one or more data sets styled from a
        // template built with that series' color and fill flag.
        for (int y = 0; y < energyList.size(); y++) {
            ArrayList<Entry> entries = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (int i = 0; i < energyList.get(y).size(); i++) {
                // Elements must be non-null, because the comparisons below unbox the Float; e.g.
                // [1.5, MIN_VALUE, 2.0] becomes ["1.5", "-", "2.0"].
                Float value = energyList.get(y).get(i);
                // 无效值显示为 "-"
                if (value == Float.MIN_NORMAL) {
                    values.add("-");
                    continue;
                } else if (value == Float.MIN_VALUE) {
                    values.add("-");
                    continue;
                }
                values.add(String.valueOf(value));
            }
            // lineColor is indexed by series position, so it needs one entry per series in
            // energyList.
            List<ILineDataSet> itemSets = ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSetWithCircles(null, lineColor[y], "2", fillColor), values);
            dataSets.addAll(itemSets);
        }

        return new LineData(dataSets);
    }

    /**
     * Maps chartType to a count and returns the labels "1" through that count: 17 gives 24 labels,
     * 18 gives 7, 19 gives 31 and 20 gives 12; any other type gives an empty list, which makes the
     * axis formatters return blank for every x.
     */
    private static List<String> buildAxisLabels(int chartType) {
        List<String> axisLabels = new ArrayList<>();
        int count = 0;
        switch (chartType) {
            case 17:
                count = 24;
                break;
            case 18:
                count = 7;
                break;
            case 19:
                count = 31;
                break;
            case 20:
                count = 12;
                break;
        }
        for (int j = 0; j < count; j++) {
            axisLabels.add(String.valueOf(j + 1));
        }
        return axisLabels;
    }

    /**
     * Returns 1 for null input or a single empty list, and otherwise the largest value found.
     */
    private static float findMaxValue(List<List<Float>> values) {
        if (values == null) return 1;
        // With exactly one list its own maximum is returned even when below 1, so [[0.5]] gives
        // 0.5 and callers clamp the axis top to 1 themselves.
        if (values.size() == 1) {
            if (values.get(0).size() == 0) return 1;
            return Collections.max(values.get(0));
        } else {
            // With several lists the running maximum starts at 1, so [[0.2, 0.5], [0.3]] gives 1
            // while [[4, 9], [7]] gives 9.
            float max = 1;
            for (List<Float> l : values) {
                float listMax = Collections.max(l);
                if (listMax > max) max = listMax;
            }
            return max;
        }
    }

    /**
     * Shared line-chart setup for x labels from buildAxisLabels: vertical scaling is off, the left
     * axis runs from 0 to the data maximum (at least 1) and the right axis is hidden.
     */
    private static void setupLineChartAxes(LineChart chart, int chartType, List<List<Float>> values, boolean enableLegend) {
        Legend legend = chart.getLegend();
        legend.setEnabled(enableLegend);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setScaleYEnabled(false);
        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        final List<String> labels = buildAxisLabels(chartType);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are looked up by truncating the x value, so 2.7 shows labels[2]; anything
                // outside 0 to size - 1 shows nothing.
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter); // x坐标轴标签自动计算
        // Granularity 1 keeps labels on whole indices, and with force false the count of 11 is
        // only an upper bound the library may reduce.
        xAxis.setLabelCount(11, false);//false加密显示，
        xAxis.setLabelRotationAngle(45);
        //左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f); // 顶部和边框的距离
        leftAxis.setAxisMinimum(0f);
        float max = findMaxValue(values);
        // The y formatter gets the raw data maximum, before the axis top is raised to 1 for small
        // data.
        MyAxisYValueFormatter yAxisFormatter = new MyAxisYValueFormatter(max);
        // Forcing six labels spaces them evenly from 0 to the axis top, so a maximum of 50 gives
        // 0, 10, 20, 30, 40 and 50.
        leftAxis.setLabelCount(6, true); //false加密显示，
        leftAxis.setValueFormatter(yAxisFormatter);
        leftAxis.setAxisMaximum(max < 1 ? 1 : max);
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * Same setup as setupLineChartAxes, except the x labels come from the caller and the left axis
     * keeps its default value formatter.
     */
    private static void setupLineChartWithLabels(LineChart chart, List<List<Float>> values, boolean enableLegend, final List<String> labels) {
        Legend legend = chart.getLegend();
        legend.setEnabled(enableLegend);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setScaleYEnabled(false);
        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A null label list blanks every x label instead of throwing when the chart asks
                // for one.
                if (labels == null) return "";
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter); // x坐标轴标签自动计算
        xAxis.setLabelCount(11, false);//false加密显示，
        xAxis.setLabelRotationAngle(45);
        //左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f); // 顶部和边框的距离
        leftAxis.setAxisMinimum(0f);
        float max = findMaxValue(values);
        leftAxis.setLabelCount(6, true); //false加密显示，
        leftAxis.setAxisMaximum(max < 1 ? 1 : max);
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * The marker is attached only when axis labels exist, so without them any marker set earlier
     * on this chart stays attached.
     */
    public static void showLoseChart(LineChart loseChart, int chartType, List<LegendSeries> valuesList, boolean isFullData, float maxLimit, List<String> axisLabels, List<List<Float>> selectValuesList) {
        // 设置MarkerView
        if (axisLabels != null && axisLabels.size() > 0) {
            MarkerViewForLose markerView = new MarkerViewForLose(loseChart.getContext(), loseChart);
            markerView.setData(axisLabels, selectValuesList);
            loseChart.setMarkerView(markerView);
        }
        Legend legend = loseChart.getLegend();
        // The legend is shown only when isFullData is true.
        legend.setEnabled(isFullData);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setStackSpace(20f);
        Description description = loseChart.getDescription();
        description.setEnabled(false);
        loseChart.setScaleYEnabled(false);
        // x轴
        XAxis xAxis = loseChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        final List<String> labels = buildAxisLabels(chartType);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter); // x坐标轴标签自动计算
        xAxis.setLabelCount(11, false);//false加密显示，
        xAxis.setLabelRotationAngle(45);
        //左边Y轴
        YAxis leftAxis = loseChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f); // 顶部和边框的距离
        // Unlike the other line charts, no y minimum or maximum is set here, so the library
        // derives the range from the data.
        leftAxis.setLabelCount(6, true); //false加密显示，
        // Existing limit lines are removed first so repeated calls leave one reference line at
        // maxLimit instead of stacking one per call; its label is maxLimit as a string, e.g.
        // "80.0" for 80f.
        leftAxis.removeAllLimitLines();
        LimitLine datumLine = new LimitLine(maxLimit, maxLimit + "");
        datumLine.setTextColor(Color.parseColor("#ffcc66"));
        datumLine.setLineColor(Color.parseColor("#ffcc66"));
        datumLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        leftAxis.addLimitLine(datumLine);
        loseChart.getAxisRight().setEnabled(false);
        // Data is built and set last, after the axes and formatters it is drawn with are
        // configured.
        loseChart.setData(createLoseLineData(valuesList));
    }

    /**
     * @param finalData     四组堆叠柱数据
     * @param axisLabels    标记与数据集使用的标签
     * @param chartType     当前图表切换的类型
     */
    public static void showPowerCompareChart(BarChart powerCompareChart, List<List<Float>> finalData, List<String> axisLabels, int chartType, boolean isRefreshAxis) {
        // finalData must hold at least four lists, since lists 0 to 3 feed the marker and the four
        // stack values of each bar.
        MarkerViewForPowerCompare markerView = new MarkerViewForPowerCompare(powerCompareChart.getContext(), powerCompareChart);
        markerView.setData(axisLabels, finalData.get(0), finalData.get(1), finalData.get(2), finalData.get(3));
        powerCompareChart.setMarker(markerView);
        powerCompareChart.setScaleYEnabled(false);
        powerCompareChart.getDescription().setEnabled(false);
        powerCompareChart.setMaxVisibleValueCount(10);
        final List<String> labels = buildAxisLabels(chartType);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        XAxis xAxis = powerCompareChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextSize(8f);
        xAxis.setLabelCount(7);
        YAxis yAxis = powerCompareChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(true);
        powerCompareChart.getAxisRight().setEnabled(false);
        powerCompareChart.getLegend().setEnabled(false);
        powerCompareChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        powerCompareChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//标签显示在上方
        List<IBarDataSet> sets = new ArrayList<>();
        // One stacked data set is built per list, from the last list down to the first, each
        // labelled by axisLabels at the same index, so axisLabels needs at least finalData.size()
        // entries.
        for (int j = finalData.size() - 1; j >= 0; j--) {
            ArrayList<BarEntry> valsBar = new ArrayList<>();
            for (int k = 0; k < finalData.get(j).size(); k++) {
                // Each entry at index k stacks the k-th values of lists 0 to 3 regardless of j,
                // while the loop bound comes from list j, so lists 0 to 3 must be at least as long
                // as list j.
                float stackValue1 = finalData.get(0).get(k);
                float stackValue2 = finalData.get(1).get(k);
                float stackValue3 = finalData.get(2).get(k);
                float stackValue4 = finalData.get(3).get(k);
                valsBar.add(new BarEntry(k, new float[]{stackValue1, stackValue2, stackValue3, stackValue4}));//4个堆叠值
            }
            BarDataSet dataSet = new BarDataSet(valsBar, axisLabels.get(j));
            dataSet.setColors(BAR_COLORS);
            // Four empty stack labels pair with the four stack values of each entry.
            dataSet.setStackLabels(new String[]{"", "", "", ""});//设置多个标签
            sets.add(dataSet);

        }
        BarData data = new BarData(sets);
        data.setDrawValues(true);//是否显示柱形数字
        data.setValueTextSize(10f);
        data.setValueFormatter(new IntValueFormatter());
        powerCompareChart.setData(data);
        // Values are drawn above each bar rather than inside it.
        powerCompareChart.setDrawValueAboveBar(true);
        // notifyDataSetChanged after setData makes the chart recompute its value ranges and
        // offsets, and postInvalidate requests the redraw and may be called from any thread.
        powerCompareChart.notifyDataSetChanged();
        powerCompareChart.postInvalidate();
    }

    /**
     * Colors each bar by comparing it with the reference value max: bars strictly above max get
     * the first color and bars at or below it the second, so with max 100 the values [120, 100,
     * 80] are colored first, second, second.
     */
    public static void showBarChart(BarChart mBarChart, final List<String> xValueList, List<Float> data, String label, boolean scrollEnable, float max, String maxValue) {
        Description description = mBarChart.getDescription();
        description.setEnabled(false);
        MPChartMarkerView markerView = new MPChartMarkerView(mBarChart.getContext(), R.layout.custom_marker_view);
        mBarChart.setMarker(markerView);
        StringAxisValueFormatter formatter = new StringAxisValueFormatter(xValueList);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        xAxis.setTextSize(8f);
        xAxis.setLabelCount(xValueList.size());
        YAxis yAxis = mBarChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setAxisMinimum(0);
        // The axis top is the data maximum when it exceeds 1 and 1 otherwise, so [0.4, 0.8] gives
        // 1 and [3, 7] gives 7.
        yAxis.setAxisMaximum(data == null ? 1 : data.size() > 0 && Collections.max(data) > 1 ? Collections.max(data) : 1);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(true);
        mBarChart.getAxisRight().setEnabled(false);

        yAxis.removeAllLimitLines();
        // Old limit lines are cleared just above, so one dashed reference line sits at max and
        // shows the maxValue string as its label.
        LimitLine datumLine = new LimitLine(max);
        datumLine.setLabel(maxValue);
        datumLine.enableDashedLine(6f, 6f, 1f);//前面6f 是虚线的长度，后面6f是虚线的空隙，1f为偏移量
        datumLine.setLineColor(Color.parseColor("#00C600"));
        datumLine.setTextColor(Color.parseColor("#00C600"));
        datumLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);//标签在左上角显示
        yAxis.addLimitLine(datumLine);

        mBarChart.getLegend().setEnabled(true);
        mBarChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // An empty label hides the legend that was just enabled.
        if (TextUtils.isEmpty(label)) {
            mBarChart.getLegend().setEnabled(false);
        }
        ArrayList<BarEntry> valsBar = new ArrayList<>();
        int count = data.size();
        for (int j = 0; j < count; j++) {
            valsBar.add(new BarEntry(j, data.get(j)));
        }
        BarDataSet dataSetY = new BarDataSet(valsBar, label);
        List<Integer> itemColors = new ArrayList<>();
        // Colors are counted over xValueList but read from data, so data needs at least as many
        // values as there are x labels.
        for (int j = 0; j < xValueList.size(); j++) {
            if (max < data.get(j)) {
                itemColors.add(Color.parseColor("#007AFF"));
            } else {
                itemColors.add(Color.parseColor("#FF4D30"));
            }
        }
        dataSetY.setColors(itemColors);
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSetY.setDrawValues(false);//是否显示柱形数字
        dataSets.add(dataSetY);
        BarData dataY = new BarData(dataSets);
        dataY.setValueTextSize(10f);
        // Bars are 0.7 x-units wide, leaving 0.3 of each unit as gap.
        dataY.setBarWidth(0.7f);
        dataY.setValueFormatter(new IntValueFormatter());
        mBarChart.setData(dataY);
        mBarChart.postInvalidate();
    }

    /**
     * Draws stackData as bars on the left axis and data1 as a line on the right axis in one
     * combined chart; each axis gets its own top from its own list.
     */
    public static void showCombinedChart(CombinedChart chart, List<String> labels, List<Float> data1, List<Float> stackData, String data1Label, String data2Label, String data2Color, boolean clearBarHighLight) {
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setDragEnabled(true);//是否可以拖曳
        chart.setScaleYEnabled(false);//是否可以缩放 仅y轴
        chart.setScaleXEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setAutoScaleMinMaxEnabled(false);
        // The right axis, which scales the line, is shown only when clearBarHighLight is false.
        chart.getAxisRight().setEnabled(!clearBarHighLight);
        // Highlights are cleared before new data is set, so a selection on the old data does not
        // carry over.
        clearHighlights(chart);
        // Bars are drawn first and the line second, so the line stays visible on top of the bars.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-30);

        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        xAxis.setValueFormatter(formatter);
        // The marker gets the same formatter and labels as the x axis, plus a color string.
        MarkerView mv = new CommonMarkerView(chart.getContext(), R.layout.custom_marker_view,chart,formatter,labels,data2Color);
        chart.setMarker(mv);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawAxisLine(false);
        // originMax is reused: first for the bar (left) axis, then overwritten for the line
        // (right) axis.
        float originMax = -1;
        if (stackData.size() != 0) {
            originMax = Double.valueOf(Collections.max(stackData)).floatValue();
            leftAxis.setValueFormatter(new MyAxisYValueFormatter(originMax));
            // The axis top is padded above the data maximum by a step chosen by its size: at least
            // 10 adds 1, at least 1 adds 0.1, at least 0.1 adds 0.01, at least 0.01 adds 0.001,
            // and anything smaller becomes 1. So 25 becomes 26, 3.2 becomes 3.3, 0.05 becomes
            // 0.051, and a maximum of -1 or 0.004 becomes 1.
            if (Math.abs(originMax - 0.0f) == 0.0000001 || originMax == Float.MIN_VALUE) {
                originMax = 1;
            } else {
                if (originMax - 10f > -0.0000001) {
                    originMax = originMax + 1;
                } else if (originMax - 1 > -0.0000001) {
                    originMax = originMax + 0.1f;
                } else if (originMax - 0.1d > -0.0000001) {
                    originMax = originMax + 0.01f;
                } else if (originMax - 0.01d > -0.0000001) {
                    originMax = originMax + 0.001f;
                } else {
                    originMax = 1;
                }
            }
            // The y formatter above was built from the unpadded maximum, while the axis top uses
            // the padded one.
            leftAxis.setAxisMaximum(originMax);
        } else {
            leftAxis.setValueFormatter(new MyAxisYValueFormatter(1));
            leftAxis.setAxisMaximum(1);// 控制最大高度
        }
        leftAxis.setAxisMinimum(0);
        // Six forced labels run evenly from 0 to the padded top.
        leftAxis.setLabelCount(6, true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawAxisLine(false);
        // Same padding rule as the left axis, now applied to the line values in data1.
        if (data1.size() != 0) {
            originMax = Double.valueOf(Collections.max(data1)).floatValue();
            rightAxis.setValueFormatter(new MyAxisYValueFormatter(originMax));
            if (Math.abs(originMax - 0.0f) == 0.0000001 || originMax == Float.MIN_VALUE) {
                originMax = 1;
            } else {
                if (originMax - 10f > -0.0000001) {
                    originMax = originMax + 1;
                } else if (originMax - 1 > -0.0000001) {
                    originMax = originMax + 0.1f;
                } else if (originMax - 0.1d > -0.0000001) {
                    originMax = originMax + 0.01f;
                } else if (originMax - 0.01d > -0.0000001) {
                    originMax = originMax + 0.001f;
                } else {
                    originMax = 1;
                }
            }
            rightAxis.setAxisMaximum(originMax);
        } else {
            rightAxis.setValueFormatter(new MyAxisYValueFormatter(1));
            rightAxis.setAxisMaximum(1);// 控制最大高度
        }
        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(6, true);
        chart.getLegend().setEnabled(false);

        // The line list is passed as data to createBarData, which does not use it for the bars,
        // and the line and bar colors are fixed strings.
        CombinedData data = new CombinedData();
        //点
        data.setData(createPowerLineData(data1, data1Label, "", "#ff4d30"));
        //柱型
        data.setData(createBarData(stackData, data2Label, data1, "#508dff"));
        chart.setData(data);
        //----------------------------------------------------------------------------
        int firstBarIndex = 0;
        // The first index whose bar value is not -1 is taken as the first real bar; an empty list
        // or a list of only -1 values leaves the index at 0.
        for (int j = 0; j < stackData.size(); j++) {
            if (stackData.get(j) != -1.f) {
                firstBarIndex = j;
                break;
            }
        }
        // Same search over the line values, with the same fallback to index 0.
        int firstLineIndex = 0;
        for (int j = 0; j < data1.size(); j++) {
            if (data1.get(j) != -1.f) {
                firstLineIndex = j;
                break;
            }
        }

        List<Integer> xAxisMinimumList = new ArrayList<>();
        xAxisMinimumList.add(firstBarIndex);
        xAxisMinimumList.add(firstLineIndex);
        // The x axis starts one unit before the earlier of the two first indices, so a first bar
        // at 3 and a first line at 5 give a minimum of 2, leaving room left of the first drawn
        // value.
        xAxis.setAxisMinimum(Collections.min(xAxisMinimumList) - 1f);

        // The maximum is the largest x in the combined data plus 1, so the last bar is not cut at
        // the edge; it must be read after setData, since getCombinedData returns the data set just
        // before.
        xAxis.setAxisMaximum(chart.getCombinedData().getXMax() + 1.f);
        chart.setExtraTopOffset(10);
        chart.setExtraBottomOffset(10);
        // Both axes animate over 500 ms with cubic easing, and invalidate then forces the first
        // frame.
        chart.animateXY(500, 500, Easing.EaseInOutCubic, Easing.EaseInOutCubic); //  设置X轴，Y轴动画
        chart.invalidate();
    }

    /**
     * Sets up axes with caller-supplied x labels, attaches a marker fed with the first series when
     * one exists, and draws the series with fill enabled and a single color entry.
     */
    public static void showInverterChart(LineChart chart, List<List<Float>> values, final List<String> itemTitle, int chartType, boolean isFullData, final List<String> labels) {
        setupLineChartWithLabels(chart, values, isFullData, labels);
        if (values != null && values.size() > 0) {
            MarkerViewForInverter markerView = new MarkerViewForInverter(MyApplication.getContext(), chart);
            markerView.setData(values.get(0), itemTitle);
            chart.setMarker(markerView);
        }
        // A null values list is swapped for an empty one, so createInverterLineData gets a list
        // and returns data with no data sets.
        LineData data = createInverterLineData(values != null ? values : new ArrayList<List<Float>>(), itemTitle, new int[]{Color.parseColor("#3399FE")}, true, true, 0);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Uses x labels from buildAxisLabels for chartType, with no legend, and draws up to two dashed
     * reference lines, each only when its y is positive.
     */
    public static void showInverterLoadChart(LineChart inverterLoadChart, List<List<Float>> dataList, final List<String> itemTitle, int chartType, float datumLineY1, String datumLineLabel1, float datumLineY2, String datumLineLabel2, List<String> selectedTitle) {
        setupLineChartAxes(inverterLoadChart, chartType, dataList, false);

        MarkerViewForInverterLoad markerView = new MarkerViewForInverterLoad(MyApplication.getContext(), inverterLoadChart);
        // The marker gets data only when at least two series exist; otherwise it is still
        // attached, without data.
        if (dataList != null && dataList.size() > 1)
            markerView.setData(dataList.get(0), dataList.get(1), selectedTitle, datumLineY2);
        inverterLoadChart.setMarker(markerView);

        YAxis leftAxis = inverterLoadChart.getAxisLeft();

        // Setting the axis top to 6/5 of a reference line leaves headroom above it; with Y1 = 50
        // and Y2 = 40 the top is first set to 48 and then to 60, replacing the data-based top from
        // setupLineChartAxes.
        if (datumLineY2 > 0)
            leftAxis.setAxisMaxValue(datumLineY2 * 6 / 5);

        if (datumLineY1 > datumLineY2)
            leftAxis.setAxisMaxValue(datumLineY1 * 6 / 5);

        // Old reference lines are removed so repeated calls do not stack them.
        leftAxis.removeAllLimitLines();

        if (datumLineY1 > 0) {

            LimitLine datumLine = new LimitLine(datumLineY1);
            datumLine.enableDashedLine(6f, 6f, 1f);//前面6f 是虚线的长度，后面6f是虚线的空隙，1f为偏移量
            datumLine.setLabel(datumLineLabel1);
            datumLine.setLineColor(Color.parseColor("#FF4D30"));
            datumLine.setTextColor(Color.parseColor("#FF4D30"));
            datumLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);//标签在左上角显示
            leftAxis.addLimitLine(datumLine);
        }

        if (datumLineY2 > 0) {
            LimitLine datumLine2 = new LimitLine(datumLineY2);
            datumLine2.setLabel(datumLineLabel2);
            datumLine2.enableDashedLine(6f, 6f, 1f);//前面6f 是虚线的长度，后面6f是虚线的空隙，1f为偏移量
            datumLine2.setLineColor(Color.parseColor("#00C600"));
            datumLine2.setTextColor(Color.parseColor("#00C600"));
            datumLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);//标签在左上角显示
            leftAxis.addLimitLine(datumLine2);
        }
        // Two colors are passed, one per series, so the load chart expects at most two series.
        LineData data = createInverterLineData(dataList, itemTitle, new int[]{Color.parseColor("#42B39E"), Color.parseColor("#59AEFE")}, false, true, 0);
        inverterLoadChart.setData(data);
        inverterLoadChart.invalidate();
    }

    /**
     * Styles axes and labels with white text, fixes the y axis from 0 to the data maximum (at
     * least 1), and hands drawing to ChartUtils.showLineChart with the line sets built from the
     * first series.
     */
    public static void showRealtimePowerChart(LineChart realtimePowerChart, final List<String> labels, List<List<Float>> finalPowerData) {

        Legend legend = realtimePowerChart.getLegend();
        legend.setEnabled(false);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        Description description = realtimePowerChart.getDescription();
        description.setEnabled(false);
        realtimePowerChart.setScaleEnabled(false);
        // x轴
        XAxis xAxis = realtimePowerChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > labels.size() - 1) return "";
                else return labels.get((int) value);
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter); // x坐标轴标签自动计算
        xAxis.setLabelCount(11, false);//false加密显示，
        xAxis.setLabelRotationAngle(45);
        //左边Y轴
        YAxis leftAxis = realtimePowerChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f); // 顶部和边框的距离
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisMinimum(0f);
        // finalPowerData is dereferenced below without a null check, so it must not be null even
        // though findMaxValue accepts null.
        float max = findMaxValue(finalPowerData);
        leftAxis.setLabelCount(6, true); //false加密显示，
        leftAxis.setAxisMaximum(max < 1 ? 1 : max);

        realtimePowerChart.getAxisRight().setEnabled(false);

        MarkerViewForRealtimePower markerView = new MarkerViewForRealtimePower(MyApplication.getContext(), realtimePowerChart);
        // The marker gets data only when finalPowerData holds at least one list.
        if (finalPowerData.size() != 0) {
            markerView.setData(finalPowerData.get(0), labels);
        }
        realtimePowerChart.setMarker(markerView);
        List<String> itemTitle = new ArrayList<>();
        itemTitle.add("实时负荷");
        // loadPower stays null when finalPowerData is empty, and that null is what showLineChart
        // receives.
        ArrayList<ILineDataSet> loadPower = null;
        if (finalPowerData.size() != 0) {
            LineDataSet loadPowerDataSet = ChartStyler.createSolidLineDataSet(Color.WHITE, itemTitle.get(0));
            // The solid-line data set is the template from which ChartUtils.buildSegments builds
            // the sets for the first series only.
            List<ILineDataSet> sets = ChartUtils.buildSegments(loadPowerDataSet, finalPowerData.get(0));
            loadPower = new ArrayList<>(sets);
        }

        // The same formatter set on the x axis above is passed in, so labels stay tied to the
        // caller's list.
        ChartUtils.showLineChart(realtimePowerChart, labels, loadPower, formatter, true);

        // The X animation is started after the data is handed to the chart, so it plays over the
        // new lines.
        realtimePowerChart.animateX(1500);
    }
}
