/*
 * Configures MPAndroidChart combined, line and pie charts from nested lists, where each inner list
 * is one series indexed by data point. Most public fill methods first run a private setup routine
 * that sets touch handling, an x-axis formatter mapping the integer index to a label, and the
 * y-axis bounds; they then build the data with a build helper and call setData and invalidate.
 * Axis maxima come from maxOfSeries or maxOfSeriesDouble, which turn each series maximum into a
 * rounded axis top, and lower bounds come from minOfSeries. The only shared state is the static
 * colour and label arrays, whose lengths cap how many series or slices a caller may pass.
 * Float.MIN_VALUE and Float.MIN_NORMAL mark missing line points, and fillStackedBarChart and
 * fillStringBarChartWithMarker append series to the caller's xLabels list.
 */
package com.galtevel.energy.view.home.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MyAxisYValueFormatter;
import com.galtevel.energy.utils.HarmonicMarkerView;
import com.galtevel.energy.utils.MarkerViewForDayCurve;
import com.galtevel.energy.utils.MarkerViewForDayCurveLine;
import com.galtevel.energy.utils.MarkerViewForPowerTrace;
import com.galtevel.energy.utils.RadarMarkerView;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.utils.chart.ChartUtils;
import com.galtevel.energymanage.utils.EMLineMarkerView;
import com.galtevel.energymanage.utils.EMLineVisibleMarkerView;
import com.galtevel.energymanage.utils.EMMarkerViewForString;
import com.galtevel.energymanage.utils.EMThreeLineMarkerViewForString;
import com.galtevel.energymanage.utils.EMThreeMarkerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 首页图表数据构建器 —— 负责数据→图表配置的映射。
 */
public class HomeChartBuilder {

    /**
     * Indexed by series: the four entries pair with the four series in fillPowerTraceChart.
     */
    private static int[] traceColors   = new int[]{Color.parseColor("#007aff"), Color.parseColor("#44daaa"), Color.parseColor("#ffcc66"), Color.parseColor("#ff4d30")};
    /**
     * Two entries, so methods that pass this array handle at most two series, because the bar and
     * line builders read colors[i] for series i.
     */
    private static int[] compareColors = new int[]{Color.parseColor("#007aff"), Color.parseColor("#c7c7cc")};
    /**
     * Three colours paired in order with the three slice labels in fillStationStatusPie.
     */
    private static int[] stationStatusColors = new int[]{Color.parseColor("#40ff32"), Color.parseColor("#ff644c"), Color.parseColor("#e6e5ff")};
    private static int[] alarmColors = new int[]{Color.parseColor("#44daaa"), Color.parseColor("#ff4d30"), Color.parseColor("#ffcc66")};
    /**
     * Seven colours, one per name in eventTypeNames, as used together by fillDefaultPie.
     */
    private static int[] pieColors   = new int[]{Color.parseColor("#007aff"), Color.parseColor("#ff4d30"), Color.parseColor("#5856d6"), Color.parseColor("#74bcf2"), Color.parseColor("#44daaa"), Color.parseColor("#ffcc66"), Color.parseColor("#78c825")};
    /**
     * fillPieData reads labels[i] for every value, so a pie filled with these names takes at most
     * seven values.
     */
    private static final String[] eventTypeNames = {"保护事件", "异常告警", "变位信号", "通信状态", "告知信息", "越限告警", "SOE"};
    private static final String[] alarmLevelNames = {"严重告警", "重要告警", "次要告警", "提示告警"};
    /**
     * Shared by fillAlarmLevelPie with the four alarmLevelNames; fillSeverityPie declares a
     * parameter of the same name, which hides this field inside that method.
     */
    private static int[] severityColors = new int[]{Color.parseColor("#E65F61"), Color.parseColor("#E68D36"), Color.parseColor("#E6BA38"), Color.parseColor("#33d3ff")};
    /**
     * A one-entry array makes the bar builders take their single-series branch (width 0.6), and
     * limits the caller to one series, since series 1 would read colors[1].
     */
    private static int[] singleBlueColor = new int[]{Color.parseColor("#28aaff")};
    private static int[] singleRedColor  = new int[]{Color.parseColor("#ff4d30")};

    /**
     * Draws xLabels as bars and uses data only to scale the right axis; labels supplies the x-axis
     * text for each bar index.
     */
    public static void fillCombinedBar(CombinedChart chart, List<List<Float>> xLabels, List<List<Float>> data, List<String> labels, boolean enablePinch) {
        setupCombinedChartAxes(chart, xLabels, data, labels, enablePinch);
        CombinedData combinedData = new CombinedData();
        // With singleBlueColor, xLabels must hold exactly one series.
        combinedData.setData(buildBarData(xLabels, labels, singleBlueColor));
        chart.setData(combinedData);
        chart.invalidate();
    }
    public static void fillCombinedBarWithRight(CombinedChart chart, List<List<Float>> xLabels, List<List<Float>> data, List<String> labels, boolean enablePinch, boolean hasRightAxis) {
        setupCombinedChartAxesRotated(chart, xLabels, data, labels, enablePinch, hasRightAxis);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(buildBarData(xLabels, labels, singleBlueColor));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws up to two line series on a combined chart with non-touchable axes labelled by
     * timeType.
     */
    public static void fillDayBar(CombinedChart chart, int timeType, List<List<Float>> data, List<String> labels) {
        setupDayBarAxes(chart, timeType, data);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(buildLineData(data, labels, compareColors, false));
        // An empty BarData is attached next to the lines, so no bars are drawn from it.
        combinedData.setData(new BarData());
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws two filled curves, one per drawable, under a marker that reads the first two series
     * directly.
     */
    public static void fillDayCurve(CombinedChart chart, List<List<Float>> data, List<String> labels, List<String> xLabels, String unit) {
        // setupDayCurveAxes ignores xLabels for the axis text and labels every twelfth index as an
        // hour.
        setupDayCurveAxes(chart, xLabels, data);
        MarkerViewForDayCurve markerView = new MarkerViewForDayCurve(MyApplication.getContext(), chart);
        // data must hold at least two series, or get(1) throws.
        markerView.setData(data.get(0), data.get(1), xLabels);
        chart.setMarkerView(markerView);
        CombinedData combinedData = new CombinedData();
        // unit is passed as the axis selector: only "LEFT" or "RIGHT" set a dependency, any other
        // text leaves the library default, and a null unit throws in equals.
        combinedData.setData(buildLineDataWithDrawables(data, labels, new Drawable[]{ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.nx_home_station_power_usage_today), ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.nx_home_station_power_usage_yesterday)}, unit));
        combinedData.setData(new BarData());
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Same axes as fillDayBar but drawn as grouped bars, with at most two series because
     * compareColors has two entries.
     */
    public static void fillBarChart(CombinedChart chart, int timeType, List<List<Float>> data, List<String> labels) {
        setupDayBarAxes(chart, timeType, data);
        CombinedData combinedData = new CombinedData();
        // Series 1 is tied to the right axis, which setupDayBarAxes has disabled, so its scale has
        // no labels.
        combinedData.setData(buildBarData(data, labels, compareColors));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws generation and consumption bars against the left axis and the income series data2 as a
     * line against the right axis.
     */
    public static void fillPowerIncomeChart(CombinedChart chart, List<List<Float>> data, List<List<Float>> data2, List<String> labels) {
        // timeType 0 gives buildTimeLabels an empty list, so the formatter's bound becomes -1 and
        // it returns "" for every index: no x labels are shown.
        setupDayBarAxes(chart, 0, data);
        // setupDayBarAxes disabled the right axis, so it has to be re-enabled after that call, not
        // before.
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setSpaceTop(20.0f);
        // The right axis top comes only from data2; for a largest income of 25 it is 30.
        float rightMax = maxOfSeries(data2);
        MyAxisYValueFormatter formatter = new MyAxisYValueFormatter(rightMax);
        yAxis.setLabelCount(6, true);
        yAxis.setValueFormatter(formatter);
        yAxis.setAxisMaximum(rightMax);
        yAxis.setAxisMinimum(0.0f);
        CombinedData combinedData = new CombinedData();
        // Both bar series are scaled on the left axis, so data may hold at most two series,
        // matching the two colours.
        combinedData.setData(buildRightAxisBarData(data, Arrays.asList("发电量", "用电量"), new int[]{Color.parseColor("#007aff"), Color.parseColor("#ff4d30")}));
        // data2 must hold a single series, since only one colour is passed.
        combinedData.setData(buildLineDataScaled(data2, Arrays.asList("发电收益"), new int[]{Color.parseColor("#44daaa")}, false, false, 3.0f));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws one stacked bar per data point from the first three series of xLabels, with the left
     * axis scaled to the per-point total.
     */
    public static void fillStackedBarChart(CombinedChart chart, List<List<Double>> xLabels, List<List<Double>> data, List<String> labels, boolean enablePinch, boolean hasRightAxis, int[] stackColors, String unit, int timeType, String stationCate, String name3, String name4) {
        if (!hasRightAxis) {
            // Without a right axis, every data series becomes part of the stack, so xLabels is
            // changed in place for the caller.
            for (int i = 0; i < data.size(); i++) xLabels.add(data.get(i));
        }
        // Per-point sum of all stacked series, used to scale the left axis
        List<List<Double>> sumList = new ArrayList<>();
        List<Double> sumRow = new ArrayList<>();
        // The point count comes from the first series; every other series in xLabels must be at
        // least that long, or get(dp) throws.
        for (int dp = 0; dp < xLabels.get(0).size(); dp++) {
            double sum = 0.0;
            for (int s = 0; s < xLabels.size(); s++) sum += xLabels.get(s).get(dp);
            sumRow.add(sum);
        }
        sumList.add(sumRow);
        // The left axis is scaled from the totals and the right axis from data.
        setupDoubleAxes(chart, sumList, data, labels, enablePinch, hasRightAxis);
        CombinedData combinedData = new CombinedData();
        // With a right axis, data.get(0) is appended after the totals were summed, so it is
        // stacked on the bars but not counted in the left-axis maximum.
        if (hasRightAxis) xLabels.add(data.get(0));
        // The marker receives xLabels after the append, so it sees the same series as the stack.
        MarkerView markerView = new EMThreeMarkerView(chart.getContext(), R.layout.custom_marker_view, chart, labels, xLabels, unit, timeType, stationCate, name3, name4);
        chart.setMarker(markerView);
        markerView.setChartView(chart);
        // xLabels must now hold at least three series; any series past the third are not drawn.
        combinedData.setData(buildStackedBarData(xLabels, labels, stackColors));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Same as fillStringBarChartWithMarker with showPinch true, so with a right axis the second
     * series follows it.
     */
    public static void fillStringBarChart(CombinedChart chart, List<List<Float>> xLabels, List<List<Float>> data, List<String> labels, boolean enablePinch, boolean hasRightAxis, int[] stackColors, String unit, int timeType, String stationCate, String format, List<String> paramList, List<String> dateList) {
        fillStringBarChartWithMarker(chart, xLabels, data, labels, enablePinch, hasRightAxis, stackColors, unit, timeType, stationCate, format, paramList, dateList, true);
    }
    public static void fillStringBarChartWithMarker(CombinedChart chart, List<List<Float>> xLabels, List<List<Float>> data, List<String> labels, boolean enablePinch, boolean hasRightAxis, int[] stackColors, String unit, int timeType, String stationCate, String format, List<String> paramList, List<String> dateList, boolean showPinch) {
        // Without a right axis, data.get(0) joins xLabels before setup, so the left-axis maximum
        // includes it.
        if (!hasRightAxis) xLabels.add(data.get(0));
        setupCombinedChartAxesRotated(chart, xLabels, data, labels, enablePinch, hasRightAxis);
        CombinedData combinedData = new CombinedData();
        // With a right axis it is appended after setup, so the left axis ignores it and the right
        // axis is scaled from data. Either way the caller's xLabels gains one series on each call.
        if (hasRightAxis) xLabels.add(data.get(0));
        MarkerView markerView = new EMMarkerViewForString(chart.getContext(), R.layout.custom_marker_view, chart, labels, unit, timeType, stationCate, format, paramList, dateList);
        chart.setMarker(markerView);
        markerView.setChartView(chart);
        // The second series follows the right axis only when hasRightAxis and showPinch are both
        // set.
        combinedData.setData(buildGroupedBarData(xLabels, labels, stackColors, hasRightAxis && showPinch));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws xLabels as bars on the left axis and data as a red line over them; labels gives the
     * x-axis text and the marker.
     */
    public static void fillBarLineCombinedChart(CombinedChart chart, List<String> labels, List<List<Float>> xLabels, List<List<Float>> data, List<String> paramList, List<String> dateList, String unit, String name1, String name2) {
        setupRadarAxes(chart, labels, xLabels, data, paramList, dateList, unit, name1, name2);
        CombinedData combinedData = new CombinedData();
        // singleBlueColor limits xLabels to one series.
        combinedData.setData(buildBarData(xLabels, paramList, singleBlueColor));
        // singleRedColor limits data to one series.
        combinedData.setData(buildLineDataNoFill(data, dateList, singleRedColor, true, false));
        chart.setData(combinedData);
        chart.invalidate();
    }
    /**
     * Draws up to four power lines over x labels that may be dates.
     */
    public static void fillPowerTraceChart(LineChart chart, List<String> labels, List<List<Float>> data) {
        setupPowerAxes(chart, labels, data);
        // clear runs after the axis setup, removing the previous data and highlights while the
        // axis settings stay in place.
        chart.clear();
        MarkerViewForPowerTrace markerView = new MarkerViewForPowerTrace(MyApplication.getContext(), chart);
        // The marker reads four series directly, so data must hold at least four.
        markerView.setData(data.get(0), data.get(1), data.get(2), data.get(3), labels);
        chart.setMarker(markerView);
        List<String> seriesNames = new ArrayList<>();
        seriesNames.add("实时功率");
        seriesNames.add("变压器容量");
        seriesNames.add("需量申报");
        seriesNames.add("需量上线");
        // traceColors has four entries, which caps the series at four.
        chart.setData(buildLineDataNoFill(data, seriesNames, traceColors, true, false));
        // The lines are revealed left to right over 1000 ms.
        chart.animateX(1000);
        chart.invalidate();
    }
    /**
     * Draws one filled power curve, or up to three plain lines, depending on the system type.
     */
    public static void fillDayCurve(LineChart chart, List<List<Float>> data, List<String> labels) {
        setupLineAxes(chart, 0, data, labels);
        // When GlobalConstants.webSystemType is 1, only one drawable is supplied, so data must
        // hold one series.
        if (GlobalConstants.webSystemType == 1) {
            chart.setData(buildLineDataWithDrawables(data, Arrays.asList("实时发电功率"), new Drawable[]{ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.nx_home_station_power_usage_today)}, "LEFT"));
        } else {
            chart.setData(buildLineDataNoFill(data, Arrays.asList("实时发电功率", "实时用电功率", "实时上网功率"),
                    new int[]{Color.parseColor("#44daaa"), Color.parseColor("#ff4d30"), Color.parseColor("#007aff")}, false, false));
        }
        chart.invalidate();
    }
    /**
     * Here labels holds the series values and timeLabels the x-axis text.
     */
    public static void fillVisibleLineChart(LineChart chart, List<List<Float>> labels, List<String> timeLabels, int[] seriesColors, String[] seriesNames, String unit) {
        setupLineAxes(chart, 0, labels, timeLabels);
        // setupLineAxes turns touch off, so this call has to come after it for the marker to
        // respond.
        chart.setTouchEnabled(true);
        chart.setScaleYEnabled(false);
        MarkerView markerView = new EMLineVisibleMarkerView(chart.getContext(), R.layout.custom_marker_view, chart, timeLabels, labels, seriesNames, seriesColors, unit);
        chart.setMarker(markerView);
        markerView.setChartView(chart);
        chart.setData(buildLineDataNoFill(labels, Arrays.asList(seriesNames), seriesColors, false, false));
        chart.invalidate();
    }
    /**
     * Draws harmonic series as lines with transparent missing-point segments, a zoomable x axis
     * and a marker that receives all names and colours.
     */
    public static void fillHarmonicChart(LineChart chart, List<List<Float>> data, List<String> xLabels, List<Integer> colors, List<String> name1List, List<String> name2List) {
        // Clearing first drops old data and highlights before the axes and new data are set.
        chart.clear();
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setDoubleTapToZoomEnabled(true);
        chart.setAutoScaleMinMaxEnabled(true);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Indexes outside the label list, such as -1 or a zoomed position past the end,
                // get an empty label.
                return (value < 0 || value > xLabels.size() - 1) ? "" : xLabels.get((int) value);
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xFormatter);
        // More than six labels: if the first is ten or more characters long, four labels are shown
        // with granularity 2; otherwise six. Six or fewer are all shown.
        if (xLabels.size() > 6) {
            if (xLabels.get(0).length() >= 10) { xAxis.setLabelCount(4); xAxis.setGranularity(2f); }
            else { xAxis.setLabelCount(6); }
        } else { xAxis.setLabelCount(xLabels.size()); }
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        float yMax = maxOfSeries(data);
        minOfSeries(data);
        // The formatter is built from yMax before the clamp below; for a largest value of 0.49,
        // niceMaxFloat gives 0.5, the formatter gets 0.5 and the axis top becomes 1.
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(yMax);
        yAxis.setLabelCount(6, true);
        yAxis.setValueFormatter(leftFormatter);
        // This keeps the axis at least 0 to 1 when every value is small.
        if (yMax <= 1) yMax = 1f;
        chart.setMarker(new HarmonicMarkerView(chart.getContext(), chart, xLabels, data, colors, name1List, name2List));
        yAxis.setAxisMaximum(yMax);
        yAxis.setAxisMinimum(0.0f);
        chart.getAxisRight().setEnabled(false);
        chart.setData(buildHighlightLineData(data, colors));
        chart.setExtraTopOffset(25f);
        chart.setExtraBottomOffset(5.0f);
        chart.animateXY(500, 500, Easing.EaseInOutCubic, Easing.EaseInOutCubic);
        chart.invalidate();
    }
    /**
     * Draws line series with one of two marker types; touch is turned back on after setupLineAxes
     * disabled it.
     */
    public static void fillDayCurveLineChart(LineChart chart, List<List<Float>> data, List<String> labels, ArrayList<String> xLabels, int timeType, int[] colors, boolean showYRight, boolean hideDrawing, String unit, String name1, String name2, String name3, boolean showMarker, List<List<String>> timeLabels) {
        setupLineAxes(chart, timeType, data, labels);
        chart.setTouchEnabled(true);
        chart.setScaleYEnabled(false);
        MarkerViewForDayCurveLine markerViewDay = new MarkerViewForDayCurveLine(MyApplication.getContext(), chart);
        // The day-curve marker is set only for exactly three series.
        if (data.size() == 3) {
            markerViewDay.setData(xLabels, data.get(0), data.get(1), data.get(2));
            chart.setMarker(markerViewDay);
        }
        MarkerView fullMarkerView;
        // Both branches call setMarker again, so the chart always ends with fullMarkerView as its
        // marker.
        if (showMarker) {
            fullMarkerView = new EMThreeLineMarkerViewForString(chart.getContext(), R.layout.custom_marker_view, chart, labels, data, unit, -2, name1, name2, name3, timeLabels);
            chart.setMarker(fullMarkerView);
            fullMarkerView.setChartView(chart);
        } else {
            fullMarkerView = new EMLineMarkerView(chart.getContext(), R.layout.custom_marker_view, chart, labels, data, unit, -1, name1, name2);
            chart.setMarker(fullMarkerView);
            fullMarkerView.setChartView(chart);
        }
        chart.setData(buildLineDataNoFill(data, labels, colors, showYRight, hideDrawing));
        chart.invalidate();
    }
    /**
     * Common pie styling: a ring with a transparent centre, no slice text and an optional top
     * legend. fillPieData then adds the slices and animates them in.
     */
    private static void setupPieChart(int[] colors, PieChart pieChart, float[] dataValues, String[] labels, boolean showHalf, boolean showDraw) {
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setDrawSliceText(false);
        pieChart.setDrawMarkers(false);
        pieChart.setDrawHoleEnabled(true);
        // Fully transparent hole colour, so the background shows through the ring.
        pieChart.setHoleColor(Color.parseColor("#00000000"));
        pieChart.setHoleRadius(70f);
        Legend legend = pieChart.getLegend();
        // Every caller in this class passes false for showHalf, so the legend is off for all pies
        // built here.
        if (showHalf) {
            legend.setEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else { legend.setEnabled(false); }
        fillPieData(colors, pieChart, dataValues, labels, showDraw);
        pieChart.animateX(1500, Easing.EaseInOutQuad);
    }
    /**
     * Pie of event counts using the seven event type names and pieColors.
     */
    public static void fillDefaultPie(PieChart pieChart, float[] dataValues) {
        setupPieChart(pieColors, pieChart, dataValues, eventTypeNames, false, true);
        // This must follow setupPieChart, which sets a radius of 70 and would otherwise override
        // the 60.
        pieChart.setHoleRadius(60f);
    }
    /**
     * Seven labels with four colours; rotation follows showHalf, but the legend stays off because
     * false is passed on.
     */
    public static void fillAlarmPie(PieChart pieChart, float[] dataValues, boolean showHalf) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(showHalf);
        setupPieChart(new int[]{Color.parseColor("#ff644c"), Color.parseColor("#ffb266"), Color.parseColor("#ffe066"), Color.parseColor("#007aff")}, pieChart, dataValues, new String[]{"事件", "告警", "变位", "通信", "告知", "越限", "SOE"}, false, true);
    }
    /**
     * Turns the values into one pie data set with percent-formatted value text and applies it to
     * the chart.
     */
    private static void fillPieData(int[] colors, PieChart pieChart, float[] dataValues, String[] labels, boolean showDraw) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // labels must have at least as many entries as dataValues, or labels[i] throws.
        for (int i = 0; i < dataValues.length; i++) { entries.add(new PieEntry(dataValues[i], labels[i])); }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(2.0f);
        pieDataSet.setSelectionShift(5f);
        List<Integer> colorList = new ArrayList<>();
        // A blank first label marks the empty placeholder chart
        if (" ".equals(labels[0])) { colorList.add(Color.parseColor("#B5C2CA")); }
        else { for (int color : colors) colorList.add(color); }
        // A colour list shorter than the entries repeats from the start, as in fillAlarmPie
        // with four colours for seven labels.
        pieDataSet.setColors(colorList);
        // Every caller passes showDraw true; a new PieDataSet has values enabled by default, so
        // this toggle turns them off.
        if (showDraw) { pieDataSet.setDrawValues(!pieDataSet.isDrawValuesEnabled()); }
        else {
            pieDataSet.setValueLinePart1OffsetPercentage(80.f);
            pieDataSet.setValueLinePart1Length(0.3f);
            pieDataSet.setValueLinePart2Length(0.4f);
            pieDataSet.setValueLineColor(Color.BLUE);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        }
        PieData pieData = new PieData(pieDataSet);
        // The formatter and text styling still apply, but values show only when the data set and
        // data leave drawing on.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.DKGRAY);
        // The placeholder pie shows no values at all.
        if (" ".equals(labels[0])) { pieData.setDrawValues(false); }
        pieChart.setData(pieData);
        // Clears any slice that was selected on the previous data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
    /**
     * The severityColors argument, not the static field of that name, colours the four slices.
     */
    public static void fillSeverityPie(PieChart pieChart, int[] severityColors, float[] dataValues, boolean showHalf) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(showHalf);
        setupPieChart(severityColors, pieChart, dataValues, new String[]{"严重", "总要", "次要", "提示"}, false, true);
    }
    /**
     * Four time-of-use slices with fixed colours, so at most four values.
     */
    public static void fillPeakPie(PieChart pieChart, float[] dataValues, boolean showHalf) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(showHalf);
        setupPieChart(new int[]{Color.parseColor("#ff4d30"), Color.parseColor("#ff9933"), Color.parseColor("#44daaa"), Color.parseColor("#007aff")}, pieChart, dataValues, new String[]{"尖", "峰", "平", "谷"}, false, true);
    }
    /**
     * Three status slices; rotation is always disabled here.
     */
    public static void fillStationStatusPie(PieChart pieChart, float[] dataValues) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(false);
        setupPieChart(stationStatusColors, pieChart, dataValues, new String[]{"正常厂站", "故障厂站", "通信中断"}, false, true);
    }
    /**
     * Three grid connection states, with rotation following showHalf.
     */
    public static void fillGridConnectionPie(PieChart pieChart, float[] dataValues, boolean showHalf) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(showHalf);
        setupPieChart(new int[]{Color.parseColor("#ff644c"), Color.parseColor("#ffb266"), Color.parseColor("#ffe066")}, pieChart, dataValues, new String[]{"并网", "在建", "未建"}, false, true);
    }
    /**
     * Four alarm levels, using the static severityColors field.
     */
    public static void fillAlarmLevelPie(PieChart pieChart, float[] dataValues) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(false);
        setupPieChart(severityColors, pieChart, dataValues, alarmLevelNames, false, true);
    }
    /**
     * Three run states, with rotation following showHalf.
     */
    public static void fillRunStatusPie(PieChart pieChart, float[] dataValues, boolean showHalf) {
        pieChart.setDrawCenterText(true);
        pieChart.setRotationEnabled(showHalf);
        setupPieChart(new int[]{Color.parseColor("#40ffc2"), Color.parseColor("#ff644c"), Color.parseColor("#cccccc")}, pieChart, dataValues, new String[]{"正常", "故障", "断链"}, false, true);
    }
    /**
     * Adds an invisible zero line with one entry per value, so the chart's x range covers every
     * index and its y range includes 0, even where the visible series yields no segments.
     */
    private static void addTransparentLine(List<ILineDataSet> dataSets, List<Float> xValues) {
        List<com.github.mikephil.charting.data.Entry> entries = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) entries.add(new com.github.mikephil.charting.data.Entry(i, 0.0f));
        LineDataSet lineDataSet = new LineDataSet(entries, "transparentLine");
        lineDataSet.setDrawFilled(false);
        // Fully transparent line colour; the highlight colour below is transparent too, so
        // touching it draws nothing visible.
        lineDataSet.setColor(Color.parseColor("#00000000"));
        lineDataSet.setLineWidth(Utils.dp2Px(MyApplication.getContext(), 0.2f));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setCircleHoleRadius(0.8f);
        lineDataSet.setDrawValues(false);
        // The vertical highlight is enabled but drawn transparent, so touches can still select
        // this line.
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(2.0f);
        lineDataSet.setHighLightColor(Color.parseColor("#00000000"));
        dataSets.add(lineDataSet);
    }
    /**
     * The colour array must be at least as long as xLabels, and labels must not be empty; a
     * shorter label list gives every series labels.get(0).
     */
    private static BarData buildBarData(List<List<Float>> xLabels, List<String> labels, int[] colors) {
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < xLabels.size(); i++) {
            List<BarEntry> entries = new ArrayList<>();
            for (int dp = 0; dp < xLabels.get(i).size(); dp++) entries.add(new BarEntry(dp, xLabels.get(i).get(dp)));
            BarDataSet dataSet = labels.size() < xLabels.size() ? new BarDataSet(entries, labels.get(0)) : new BarDataSet(entries, labels.get(i));
            dataSet.setColor(colors[i]); dataSet.setDrawValues(false);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            if (i == 1) dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSets.add(dataSet);
        }
        BarData barData = new BarData(dataSets);
        // With 0.6 width and 0.4 group space, one group is exactly one x unit wide; with two
        // series, (0.3 + 0.1) × 2 + 0.2 is also one unit.
        if (colors.length == 1) {
            barData.setBarWidth(0.6f);
            // groupBars throws when there are fewer than two data sets; catching it leaves a
            // single series at its own x values.
            try { barData.groupBars(-0.5f, 0.4f, 0f); } catch (Exception ex) { ex.printStackTrace(); }
        } else {
            barData.setBarWidth(0.3f);
            try { barData.groupBars(-0.5f, 0.2f, 0.1f); } catch (Exception ex) { ex.printStackTrace(); }
        }
        // The result comes from buildGroupedBarData with hasRightAxis true, so series 1 is scaled
        // on the right axis.
        return buildGroupedBarData(xLabels, labels, colors, true);
    }
    /**
     * Builds one bar set per series, in order, with each entry's x being its point index before
     * grouping.
     */
    private static BarData buildGroupedBarData(List<List<Float>> xLabels, List<String> labels, int[] colors, boolean hasRightAxis) {
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < xLabels.size(); i++) {
            List<BarEntry> entries = new ArrayList<>();
            for (int dp = 0; dp < xLabels.get(i).size(); dp++) entries.add(new BarEntry(dp, xLabels.get(i).get(dp)));
            BarDataSet dataSet = labels.size() < xLabels.size() ? new BarDataSet(entries, labels.get(0)) : new BarDataSet(entries, labels.get(i));
            dataSet.setColor(colors[i]); dataSet.setDrawValues(false);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Only the second series can move to the right axis; every other series stays on the
            // left.
            if (i == 1 && hasRightAxis) dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSets.add(dataSet);
        }
        BarData barData = new BarData(dataSets);
        // Same widths and spacing as buildBarData. Grouping from -0.5 places two series at -0.2
        // and 0.2 for point 0, centred under label 0.
        if (colors.length == 1) {
            barData.setBarWidth(0.6f);
            try { barData.groupBars(-0.5f, 0.4f, 0f); } catch (Exception ex) { ex.printStackTrace(); }
        } else {
            barData.setBarWidth(0.3f);
            try { barData.groupBars(-0.5f, 0.2f, 0.1f); } catch (Exception ex) { ex.printStackTrace(); }
        }
        return barData;
    }
    /**
     * Returns the largest rounded maximum over all series, or 1 when there are no series.
     */
    private static float maxOfSeriesDouble(List<List<Double>> data) {
        List<Float> maxValues = new ArrayList<>();
        int count = data.size();
        if (count != 0) { for (int i = 0; i < count; i++) { maxValues.add(niceMaxDouble(data.get(i))); } }
        else { maxValues.add(1f); }
        return Collections.max(maxValues);
    }
    // Raises the series maximum and pads it up for an axis with six steps
    private static float niceMaxDouble(List<Double> values) {
        if (values.size() != 0) {
            float maxVal = Double.valueOf(Collections.max(values)).floatValue();
            // A zero maximum passes this test; the cascade below turns it into 0, and the last
            // line then returns 6.
            if (Math.abs(maxVal - 0) != 0.0000001 && Float.MIN_VALUE != maxVal) {
                // Padding depends on magnitude: above 10 adds 1, from 1 to 10 adds 0.1, from 0.1
                // adds 0.01 and from 0.01 adds 0.001; anything lower gives 0.
                maxVal = (maxVal - 10.f) > 0.0000001 ? maxVal + 1f
                        : (maxVal - 1f) >= 0.0000001 ? maxVal + 0.1f
                        : (maxVal - 0.1) >= 0.0000001 ? maxVal + 0.01f
                        : (maxVal - 0.01) >= 0.0000001 ? maxVal + 0.001f : 0f;
                // Whole numbers above 10 land on the next multiple of six strictly above, never
                // on the value itself: 24 → 25 → 30, and 29 → 30 → 36. A padded value above 0 and
                // up to 1 is kept as it is.
                if (maxVal > 0f && maxVal <= 1f) return maxVal;
                return (float) (maxVal + (6 - (Math.ceil(maxVal) % 6)));
            } else { return 1f; }
        } else { return 1f; }
    }
    /**
     * Builds one stacked set in which each entry holds the three values at that index from series
     * 0, 1 and 2; data must hold at least three series of equal length.
     */
    private static BarData buildStackedBarData(List<List<Double>> data, List<String> labels, int[] colors) {
        List<IBarDataSet> dataSets = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int dp = 0; dp < data.get(0).size(); dp++) {
            entries.add(new BarEntry(dp, new float[]{data.get(0).get(dp).floatValue(), data.get(1).get(dp).floatValue(), data.get(2).get(dp).floatValue()}));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        // setColors gives the stack segments their colours in order, so colors should have one
        // entry per segment.
        dataSet.setColors(colors); dataSet.setDrawValues(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSets.add(dataSet);
        return new BarData(dataSets);
    }
    /**
     * Plain line data with no right-axis flag; the scale is fixed at 1 by buildLineDataNoFill.
     */
    private static LineData buildLineData(List<List<Float>> data, List<String> labels, int[] colors, boolean showYRight) {
        return buildLineDataNoFill(data, labels, colors, showYRight, true);
    }
    private static LineData buildLineDataNoFill(List<List<Float>> data, List<String> labels, int[] colors, boolean showYRight, boolean hideDrawing) {
        return buildLineDataScaled(data, labels, colors, showYRight, hideDrawing, 1f);
    }
    /**
     * Starts with an invisible zero line over the first series' indexes, then adds the segments
     * that ChartUtils builds for each series from its values as text.
     */
    private static LineData buildLineDataScaled(List<List<Float>> data, List<String> labels, int[] colors, boolean showYRight, boolean hideDrawing, float scaleFactor) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        // A null or missing first series skips the invisible line.
        if (data.size() > 0 && data.get(0) != null) { addTransparentLine(dataSets, data.get(0)); }
        for (int i = 0; i < data.size(); i++) {
            List<String> entryLabels = new ArrayList<>();
            for (int dp = 0; dp < data.get(i).size(); dp++) {
                Float value = data.get(i).get(dp);
                // Float.MIN_NORMAL and Float.MIN_VALUE mark missing points
                if (value.floatValue() == Float.MIN_NORMAL) { entryLabels.add("-"); }
                else if (value.floatValue() == Float.MIN_VALUE) { entryLabels.add("-"); }
                else { entryLabels.add(String.valueOf(value)); }
            }
            // addAll returns false only when no segments were produced; an invisible zero line
            // then takes that series' place so its indexes still count.
            if (!dataSets.addAll(ChartUtils.buildSegmentsFromStrings(ChartStyler.createLineDataSetWithCircles(null, colors[i], "2", showYRight), entryLabels))) {
                addTransparentLine(dataSets, data.get(i));
            }
        }
        return new LineData(dataSets);
    }
    /**
     * Builds cubic curves filled with a drawable per series; fillDrawables and labels must each
     * have an entry for every series.
     */
    private static LineData buildLineDataWithDrawables(List<List<Float>> data, List<String> labels, Drawable[] fillDrawables, String yAxis) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            for (int dp = 0; dp < data.get(i).size(); dp++) { entries.add(new Entry(dp, data.get(i).get(dp))); }
            LineDataSet lineDataSet = new LineDataSet(entries, labels.get(i));
            lineDataSet.setDrawCircles(false); lineDataSet.setLineWidth(1f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCircleHoleColor(Color.WHITE); lineDataSet.setCircleHoleRadius(0.8f);
            lineDataSet.setDrawValues(false); lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(fillDrawables[i]); lineDataSet.setDrawHighlightIndicators(false);
            // Only "LEFT" and "RIGHT" set the axis; other text leaves the data set on its default
            // axis.
            if (yAxis.equals("LEFT")) lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            else if (yAxis.equals("RIGHT")) lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            dataSets.add(lineDataSet);
        }
        return new LineData(dataSets);
    }
    /**
     * Same grouping as buildGroupedBarData, except no series moves to the right axis.
     */
    private static BarData buildRightAxisBarData(List<List<Float>> data, List<String> labels, int[] colors) {
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            List<BarEntry> entries = new ArrayList<>();
            for (int dp = 0; dp < data.get(i).size(); dp++) entries.add(new BarEntry(dp, data.get(i).get(dp)));
            BarDataSet dataSet = labels.size() < data.size() ? new BarDataSet(entries, labels.get(0)) : new BarDataSet(entries, labels.get(i));
            dataSet.setColor(colors[i]); dataSet.setDrawValues(false);
            // Every bar series follows the left axis, which is scaled from data.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets.add(dataSet);
        }
        BarData barData = new BarData(dataSets);
        if (colors.length == 1) {
            barData.setBarWidth(0.6f);
            try { barData.groupBars(-0.5f, 0.4f, 0f); } catch (Exception ex) { ex.printStackTrace(); }
        } else {
            barData.setBarWidth(0.3f);
            try { barData.groupBars(-0.5f, 0.2f, 0.1f); } catch (Exception ex) { ex.printStackTrace(); }
        }
        return barData;
    }
    // Labels "1".."n" for the period type: 17 = day, 18 = week, 19 = month, 20 = year
    public static List<String> buildTimeLabels(int timeType) {
        List<String> labels = new ArrayList<>();
        int count = 0;
        // Any other timeType leaves count at 0 and returns an empty list; 17 gives "1" to "24".
        switch (timeType) {
            case 17: count = 24; break;
            case 18: count = 7; break;
            case 19: count = 30; break;
            case 20: count = 12; break;
        }
        for (int i = 0; i < count; i++) { labels.add(String.valueOf(i + 1)); }
        return labels;
    }
    /**
     * Same as maxOfSeriesDouble for float series: it returns the largest rounded maximum, or 1
     * when data is empty.
     */
    private static float maxOfSeries(List<List<Float>> data) {
        List<Float> maxValues = new ArrayList<>();
        int count = data.size();
        if (count != 0) { for (int i = 0; i < count; i++) { maxValues.add(niceMaxFloat(data.get(i))); } }
        else { maxValues.add(1f); }
        return Collections.max(maxValues);
    }
    // Raises the series maximum; above 1 it is stepped up until its ceiling divides by six
    private static float niceMaxFloat(List<Float> values) {
        if (values.size() != 0) {
            float maxVal = Double.valueOf(Collections.max(values)).floatValue();
            // Unlike the double version, a zero maximum returns 1 here. A maximum under 0.01, such
            // as 0.005, or a negative one, falls through the cascade to 0 and is returned as 0.
            if (maxVal != 0 && Float.MIN_VALUE != maxVal) {
                float niceMax = (maxVal - 10f) > 0 ? maxVal + 1f
                        : (maxVal - 1f) >= 0 ? maxVal + 0.1f
                        : (maxVal - 0.1d) >= 0 ? maxVal + 0.01f
                        : (maxVal - 0.01d) >= 0 ? maxVal + 0.001f : 0f;
                // Only above 1 is the value raised by whole units so its ceiling divides by
                // six. For example 25 → 26 → 30, and 1.5 → 1.6 → 5.6, while 5 stops at 5.1 because
                // its ceiling is already 6. The result need not be a whole number.
                if (maxVal > 1f && Math.ceil(niceMax) % 6 != 0) { niceMax = (float) (niceMax + 6 - Math.ceil(niceMax) % 6); }
                return niceMax;
            } else { return 1f; }
        } else { return 1f; }
    }
    /**
     * Returns the lowest floored minimum over all series; no series gives 0.
     */
    private static float minOfSeries(List<List<Float>> data) {
        List<Float> minValues = new ArrayList<>();
        int count = data.size();
        if (count != 0) { for (int i = 0; i < count; i++) { minValues.add(floorMinFloat(data.get(i))); } }
        else { minValues.add(0f); }
        return Collections.min(minValues);
    }
    private static float floorMinFloat(List<Float> values) {
        if (values.size() != 0) {
            float minVal = Double.valueOf(Collections.min(values)).floatValue();
            // Only negative minimums move the axis below zero: -2.3 floors to -3, while 0.4 gives
            // 0.
            if (minVal < 0 && Math.abs(minVal) != 0.0000001 && Float.MIN_VALUE != minVal) {
                return (float) Math.floor(minVal);
            } else { return 0f; }
        } else { return 0f; }
    }
    /**
     * One line set per series, coloured from colors.get(i), so colors must have an entry for every
     * series.
     */
    private static LineData buildHighlightLineData(List<List<Float>> data, List<Integer> colors) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LineDataSet lineDataSet = createLineDataSet(data.get(i), colors.get(i), 50);
            dataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(10f);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) { return Utils.round(value, 2); }
        });
        return lineData;
    }
    /**
     * Builds a line set for one series that keeps an entry at every index, so the x positions
     * match the labels, while hiding the segments around missing points.
     */
    private static LineDataSet createLineDataSet(List<Float> values, int color, int fillAlpha) {
        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int dp = 0; dp < values.size(); dp++) {
            // Only Float.MIN_VALUE counts as missing here; Float.MIN_NORMAL is drawn as a value.
            if (values.get(dp).floatValue() != Float.MIN_VALUE) {
                entries.add(new Entry(dp, values.get(dp).floatValue()));
                colors.add(color);
            } else {
                // Missing point: the segments leading to and from it get a fully transparent colour
                entries.add(new Entry(dp, values.get(dp).floatValue()));
                // A missing first point has no earlier entry to recolour, hence the size check.
                if (colors.size() > 0) { colors.set(colors.size() - 1, 0x112234); }
                colors.add(0x112234);
            }
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setLineWidth(1.5f); dataSet.setDrawCircles(true);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawValues(false); dataSet.setDrawHighlightIndicators(true);
        dataSet.setHighLightColor(0x0); dataSet.setColors(colors);
        dataSet.setDrawFilled(false); dataSet.setFillColor(color);
        dataSet.setFillAlpha(fillAlpha);
        dataSet.setForm(Legend.LegendForm.LINE);
        dataSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) { return 0f; }
        });
        return dataSet;
    }
    /**
     * The first list scales the left axis and the second the right axis; labels supplies every x
     * label at -30 degrees, and dragging stays off even when pinch zoom is on.
     */
    private static void setupCombinedChartAxes(CombinedChart chart, List<List<Float>> data, List<List<Float>> barData, List<String> labels, boolean enablePinch) {
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(false); chart.setScaleXEnabled(enablePinch);
        chart.setScaleYEnabled(false); chart.setDoubleTapToZoomEnabled(enablePinch);
        chart.highlightValues(null);
        chart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f); xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value);
            }
        });
        // One label per index is requested, so long label lists can crowd the axis.
        xAxis.setLabelRotationAngle(-30f); xAxis.setLabelCount(labels.size());
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false); yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        // Both axes start at 0 and use five evenly spaced labels up to their rounded maximum.
        float leftMax = maxOfSeries(data);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(leftMax);
        yAxis.setLabelCount(5, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(leftMax); yAxis.setAxisMinimum(0f);
        float rightMax = maxOfSeries(barData);
        MyAxisYValueFormatter rightFormatter = new MyAxisYValueFormatter(rightMax);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setDrawAxisLine(false); yAxisRight.setValueFormatter(rightFormatter);
        yAxisRight.setLabelCount(5, true); yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMaximum(rightMax); yAxisRight.setAxisMinimum(0f);
        chart.getLegend().setEnabled(false);
    }
    /**
     * Like setupCombinedChartAxes, but dragging follows enablePinch, labels are shortened, at most
     * twelve are shown, and the right axis can be turned off.
     */
    private static void setupCombinedChartAxesRotated(CombinedChart chart, List<List<Float>> data, List<List<Float>> barData, List<String> labels, boolean enablePinch, boolean hasRightAxis) {
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(enablePinch); chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(enablePinch); chart.setDoubleTapToZoomEnabled(enablePinch);
        chart.highlightValues(null);
        chart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f); xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A label of five or more characters is cut to its first five and followed by
                // "...": "Inverter1" becomes "Inver...".
                return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value).length() > 4 ? labels.get((int) value).substring(0, 5) + "..." : labels.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30f);
        if (labels.size() > 12) { xAxis.setLabelCount(12); } else { xAxis.setLabelCount(labels.size()); }
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false); yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        float leftMax = maxOfSeries(data);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(leftMax);
        yAxis.setLabelCount(5, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(leftMax); yAxis.setAxisMinimum(0f);
        float rightMax = maxOfSeries(barData);
        MyAxisYValueFormatter rightFormatter = new MyAxisYValueFormatter(rightMax);
        YAxis yAxisRight = chart.getAxisRight();
        // When disabled, the right axis is still given a range from barData but draws nothing.
        if (!hasRightAxis) { yAxisRight.setEnabled(false); } else { yAxisRight.setEnabled(true); }
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setDrawAxisLine(false); yAxisRight.setValueFormatter(rightFormatter);
        yAxisRight.setLabelCount(5, true); yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMaximum(rightMax); yAxisRight.setAxisMinimum(0f);
        chart.getLegend().setEnabled(false);
    }
    /**
     * Turns touch off and labels the x axis from buildTimeLabels; the left axis runs from 0 to the
     * rounded maximum with six labels, and the right axis is off.
     */
    private static void setupDayBarAxes(CombinedChart chart, int timeType, List<List<Float>> data) {
        chart.getLegend().setEnabled(false); chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false); xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // An unknown timeType gives an empty list, so every index gets an empty label.
        List<String> labels = buildTimeLabels(timeType);
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) { return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value); }
        };
        xAxis.setGranularity(1f); xAxis.setValueFormatter(xFormatter);
        xAxis.setLabelCount(labels.size());
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); yAxis.setSpaceTop(20);
        // For a largest value of 25 the axis top becomes 30, which gives six labels at 0, 6, 12,
        // 18, 24 and 30.
        float yMax = maxOfSeries(data);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(yMax);
        yAxis.setLabelCount(6, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(yMax); yAxis.setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
    }
    /**
     * Hour labels for five-minute points; the axis top is the raw maximum, at least 1, with no
     * rounding.
     */
    private static void setupDayCurveAxes(CombinedChart chart, List<String> labels, List<List<Float>> data) {
        chart.getLegend().setEnabled(false); chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false); xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Twenty-four hour labels only fix the requested label count; the formatter ignores them.
        List<String> timeLabels = buildTimeLabels(17);
        // One point every five minutes: a label on each full hour
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) { return value % 12 == 0 ? (int) (value / 12) + ":00" : ""; }
        };
        xAxis.setGranularity(1f); xAxis.setValueFormatter(xFormatter);
        xAxis.setLabelCount(timeLabels.size());
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); yAxis.setSpaceTop(20.f);
        yAxis.setAxisMinimum(0.f);
        float maxValue = 1;
        // Each series must be non-empty, or Collections.max throws. Series peaking at 0.4 and 2.5
        // give an axis top of 2.5; peaks all at or below 1 keep it at 1.
        if (data != null && data.size() > 0) {
            if (data.size() == 1) { if (Collections.max(data.get(0)) > 1) maxValue = Collections.max(data.get(0)); }
            else { for (List<Float> list : data) { if (Collections.max(list) > maxValue) maxValue = Collections.max(list); } }
        }
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(maxValue);
        yAxis.setLabelCount(6, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(maxValue);
        chart.getAxisRight().setEnabled(false);
    }
    /**
     * Sets a non-zoomable y axis and x labels tilted 10 degrees, where ten-character labels are
     * read as yyyy-MM-dd dates and reformatted.
     */
    private static void setupPowerAxes(LineChart chart, List<String> labels, List<List<Float>> data) {
        chart.setScaleYEnabled(false); chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false); xAxis.setLabelRotationAngle(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > labels.size() - 1) return "";
                String label = labels.get((int) value);
                return label.length() == 10 ? Utils.getFormatTimeYYMMDD(TimeUtils.string2Millis(label, "yyyy-MM-dd")) : label;
            }
        };
        xAxis.setGranularity(1f); xAxis.setValueFormatter(xFormatter);
        xAxis.setLabelCount(10, false);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); yAxis.setSpaceTop(10.0f);
        // The rounded maximum is raised to the next multiple of ten and then given 10% headroom:
        // 30 stays 30 and becomes 33, while 5.1 becomes 10 and then 11.
        float yMax = (float) Math.ceil(maxOfSeries(data) / 10f) * 10f;
        yMax = yMax + yMax / 10;
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(yMax);
        yAxis.setLabelCount(6, true); yAxis.setAxisMinimum(0f);
        yAxis.setValueFormatter(leftFormatter); yAxis.setAxisMaximum(yMax);
        chart.getAxisRight().setEnabled(false);
    }
    /**
     * Double-valued counterpart of setupCombinedChartAxesRotated, with labels cut at seven
     * characters and every label requested.
     */
    private static void setupDoubleAxes(CombinedChart chart, List<List<Double>> data, List<List<Double>> barData, List<String> labels, boolean enablePinch, boolean hasRightAxis) {
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(enablePinch); chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(enablePinch); chart.setDoubleTapToZoomEnabled(enablePinch);
        chart.highlightValues(null);
        chart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f); xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels longer than seven characters keep their first seven: "Transformer"
                // becomes "Transfo...".
                return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value).length() > 7 ? labels.get((int) value).substring(0, 7) + "..." : labels.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30f); xAxis.setLabelCount(labels.size());
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false); yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        float leftMax = maxOfSeriesDouble(data);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(leftMax);
        yAxis.setLabelCount(5, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(leftMax); yAxis.setAxisMinimum(0f);
        float rightMax = maxOfSeriesDouble(barData);
        MyAxisYValueFormatter rightFormatter = new MyAxisYValueFormatter(rightMax);
        YAxis yAxisRight = chart.getAxisRight();
        if (!hasRightAxis) { yAxisRight.setEnabled(false); } else { yAxisRight.setEnabled(true); }
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setDrawAxisLine(false); yAxisRight.setValueFormatter(rightFormatter);
        yAxisRight.setLabelCount(5, true); yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMaximum(rightMax); yAxisRight.setAxisMinimum(0f);
        chart.getLegend().setEnabled(false);
    }
    /**
     * Used for bars with a line over them: labels gives the x text and the marker, xLabels scales
     * the left axis and yLabels the right.
     */
    private static void setupRadarAxes(CombinedChart chart, List<String> labels, List<List<Float>> xLabels, List<List<Float>> yLabels, List<String> name1List, List<String> name2List, String unit, String name1, String name2) {
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(true); chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(false); chart.setDoubleTapToZoomEnabled(false);
        chart.highlightValues(null);
        chart.setNoDataText(MyApplication.getContext().getResources().getString(R.string.no_more_data));
        // Bars are drawn first, so the line is painted on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f); xAxis.setSpaceMax(0.5f);
        xAxis.setGranularity(1f);
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value);
            }
        };
        xAxis.setValueFormatter(xFormatter);
        xAxis.setLabelRotationAngle(-30f); xAxis.setLabelCount(labels.size());
        // The marker gets the same formatter as the axis, so it can show the same x text.
        MarkerView markerView = new RadarMarkerView(chart.getContext(), R.layout.custom_marker_view, chart, xFormatter, labels, unit);
        chart.setMarker(markerView); markerView.setChartView(chart);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false); yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        float leftMax = maxOfSeries(xLabels);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(leftMax);
        yAxis.setLabelCount(5, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(leftMax); yAxis.setAxisMinimum(0f);
        float rightMax = maxOfSeries(yLabels);
        MyAxisYValueFormatter rightFormatter = new MyAxisYValueFormatter(rightMax);
        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisRight.setDrawAxisLine(false); yAxisRight.setValueFormatter(rightFormatter);
        yAxisRight.setLabelCount(5, true); yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMaximum(rightMax); yAxisRight.setAxisMinimum(0f);
        chart.getLegend().setEnabled(false);
    }
    /**
     * Shared line-chart axes: touch off, x labels from labels, and a y range from the floored
     * minimum to the rounded maximum with six labels.
     */
    private static void setupLineAxes(LineChart chart, int timeType, List<List<Float>> data, List<String> labels) {
        chart.getLegend().setEnabled(false); chart.getDescription().setEnabled(false);
        // Callers that need markers turn touch back on after this call.
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false); xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) { return (value < 0 || value > labels.size() - 1) ? "" : labels.get((int) value); }
        };
        xAxis.setGranularity(1f); xAxis.setValueFormatter(xFormatter);
        // More than six labels show 8 when there are exactly 96, otherwise 6; six or fewer show
        // every label.
        if (labels.size() > 6) {
            if (labels.size() == 96) { xAxis.setLabelCount(8); } else { xAxis.setLabelCount(6); }
        } else { xAxis.setLabelCount(labels.size()); }
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false); yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        float yMax = maxOfSeries(data);
        // A negative minimum extends the axis below zero, for example down to -3 for -2.3;
        // otherwise the axis starts at 0.
        float yMin = minOfSeries(data);
        MyAxisYValueFormatter leftFormatter = new MyAxisYValueFormatter(yMax);
        yAxis.setLabelCount(6, true); yAxis.setValueFormatter(leftFormatter);
        yAxis.setAxisMaximum(yMax); yAxis.setAxisMinimum(yMin);
        chart.getAxisRight().setEnabled(false);
    }
}
