package com.galtevel.energy.utils.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 图表样式与外观配置统一工具类
 * <p>
 * 集中管理 LineChart、BarChart 的外观样式方法，数据渲染委托给 {@link ChartUtils}。
 */
public class ChartStyler {

    // ==================== 柱状图 ====================

    /**
     * 创建带有标记框的柱状图
     *
     * @param mBarChart    柱状图控件
     * @param xVals        X轴标签
     * @param yVals        Y轴数据值
     * @param color        颜色值
     * @param markerList   标记框内容列表
     */
    public static void setupBarChartWithMarker(BarChart mBarChart, List<String> xVals,
            List<String> yVals, ValueFormatter yAxisStringFormatter,
            int color, List<NxCommonMarkerView.NxCommonMarkerItem> markerList) {
        // markerList is handed to the marker as is; this method does not check it against the
        // number of bars.
        ChartUtils.showBarChart(mBarChart, xVals, yVals, yAxisStringFormatter, color);
        mBarChart.setMarker(
                new NxCommonMarkerView(mBarChart.getContext(), mBarChart, markerList));
    }

    /**
     * 创建默认蓝色柱状图（单数据系列，带标记框）
     */
    public static void setupDefaultBarChart(BarChart barChart, List<NxCommonMarkerView.NxCommonMarkerItem> markerItems,
            List<String> entries, List<String> xVals) {
        // The color resource is resolved to an ARGB int here and passed in the color slot.
        // No y-axis formatter is given.
        setupBarChartWithMarker(barChart, xVals, entries, null,
                ContextCompat.getColor(MyApplication.getContext(), R.color.nx_single_station_survey_007aff),
                markerItems);
    }

    // ==================== 折线图 ====================

    /**
     * 创建折线图（通用：单系列多曲线 / 多系列双轴）
     * 委托 {@link #setupDualAxisLineChartWithFlag(LineChart, List, List, List, ValueFormatter, boolean)}，flag 为 true
     *
     * @param lineChart      初始化的 LineChart 控件
     * @param xAxisValues    X轴标签数据
     * @param leftYLineData  左侧 Y 轴折线数据集
     * @param rightYLineData 右侧 Y 轴折线数据集
     * @param leftYValSource Y轴标签格式化接口
     */
    public static void setupDualAxisLineChart(LineChart lineChart, List<String> xAxisValues,
            List<ILineDataSet> leftYLineData, List<ILineDataSet> rightYLineData, ValueFormatter leftYValSource) {
        // flag is always true on this path.
        setupDualAxisLineChartWithFlag(lineChart, xAxisValues, leftYLineData, rightYLineData, leftYValSource, true);
    }

    /**
     * 创建折线图（带 flag 参数）
     * 合并左右轴数据集后委托 {@link ChartUtils#showLineChart} 渲染
     *
     * @param lineChart       初始化的 LineChart 控件
     * @param xAxisValues     X轴标签数据
     * @param leftYLineData   左侧 Y 轴折线数据集
     * @param rightYLineData  右侧 Y 轴折线数据集
     * @param leftYValSource  Y轴标签格式化接口
     * @param flag            透传给 {@link ChartUtils#showLineChart} 的标志
     */
    public static void setupDualAxisLineChartWithFlag(LineChart lineChart, List<String> xAxisValues,
            List<ILineDataSet> leftYLineData, List<ILineDataSet> rightYLineData, ValueFormatter leftYValSource,
            boolean flag) {
        List<ILineDataSet> dataSets = combineDataSetsByAxis(leftYLineData, rightYLineData);
        ChartUtils.showLineChart(lineChart, xAxisValues, dataSets, leftYValSource, flag);
    }

    /** 创建折线图（简化版，flag 默认为 true） */
    public static void setupLineChartWithDataSets(LineChart lineChart, List<String> xVals,
            List<List<String>> chartDataMargin, List<LineDataSet> chartDataSets,
            ValueFormatter mValueFormatter) {
        setupLineChartWithDataSetsFlag(lineChart, xVals, chartDataMargin, chartDataSets,
                mValueFormatter, true);
    }

    /**
     * 创建折线图（带 flag 参数，从 List<LineDataSet> 构建 ILineDataSet 并委托渲染）
     * <p>
     * 与 {@link #setupDualAxisLineChartWithFlag} 的差异：
     * 本方法从 {@code chartDataMargin} 和 {@code chartDataSets} 构造 ILineDataSet，
     * 先收集所有线段再统一传给 {@link ChartUtils#showLineChart}。
     *
     * @param lineChart       初始化 chart 控件
     * @param xVals           X轴标签列表
     * @param chartDataMargin 多组 Y轴数据列表
     * @param chartDataSets   对应每组的 LineDataSet 样式模板
     * @param mValueFormatter Y轴标签格式化接口
     * @param flag            透传给 {@link ChartUtils#showLineChart} 的标志
     */
    public static void setupLineChartWithDataSetsFlag(LineChart lineChart, List<String> xVals,
            List<List<String>> chartDataMargin, List<LineDataSet> chartDataSets,
            ValueFormatter mValueFormatter, boolean flag) {
        ChartUtils.showLineChart(lineChart, xVals, buildLineChartDataSets(chartDataMargin, chartDataSets),
                mValueFormatter, flag);
    }

    // ==================== LineDataSet 工厂方法 ====================

    /**
     * 创建渐变填充折线数据集（带渐变 Fill Drawable + 水平贝塞尔曲线）
     *
     * @param label 数据集标签
     * @return 配置好的 LineDataSet
     */
    public static LineDataSet createGradientLineDataSet(String label) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(MyApplication.getContext(),
                com.huawei.solarsafe.R.drawable.nx_fill_drawable_gradient_5ac8fa_007aff));
        lineDataSet.setColor(ContextCompat.getColor(MyApplication.getContext(),
                com.huawei.solarsafe.R.color.nx_histroy_curve_gradient_end_b3007aff));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        // Fill alpha uses the 0–255 range, so 85 is about 33% opacity (85 / 255).
        lineDataSet.setFillAlpha(85);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setHighLightColor(Color.parseColor("#efefef"));
        // Circle colors only show if setDrawCircles(true) is turned on later, since circles are
        // disabled above.
        lineDataSet.setCircleColor(ContextCompat.getColor(MyApplication.getContext(),
                com.huawei.solarsafe.R.color.nx_histroy_curve_gradient_end_b3007aff));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(MyApplication.getContext(),
                com.huawei.solarsafe.R.color.nx_histroy_curve_gradient_end_b3007aff));
        return lineDataSet;
    }

    /**
     * 创建单色渐变填充折线数据集（带渐变 Fill Drawable + 水平贝塞尔曲线）
     * 与 {@link #createGradientLineDataSet} 的差异：用户可自定义颜色。
     *
     * @param label 数据集标签
     * @param color 颜色资源 ID（如 R.color.xxx）
     * @return 配置好的 LineDataSet
     */
    public static LineDataSet createLineDataSet(String label, int color) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(MyApplication.getContext(),
                com.huawei.solarsafe.R.drawable.nx_fill_drawable_gradient_5ac8fa_007aff));
        // Here color is a color resource id resolved through ContextCompat, so passing an ARGB int
        // makes the lookup throw Resources.NotFoundException.
        lineDataSet.setColor(ContextCompat.getColor(MyApplication.getContext(), color));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setFillAlpha(85);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setHighLightColor(Color.parseColor("#efefef"));
        lineDataSet.setCircleColor(ContextCompat.getColor(MyApplication.getContext(), color));
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(MyApplication.getContext(), color));
        return lineDataSet;
    }

    /**
     * 创建纯色无填充折线数据集（无填充 + 水平贝塞尔曲线）
     * 与 {@link #createLineDataSet(String, int)} 的差异：无渐变填充，仅纯色线条。
     *
     * @param color 线条颜色值（如 0xFF43D2A5）
     * @param label 数据集标签
     * @return 配置好的 LineDataSet
     */
    public static LineDataSet createSolidLineDataSet(int color, String label) {
        LineDataSet lineDataSet = new LineDataSet(null, label);
        lineDataSet.setDrawFilled(false);
        // Unlike createLineDataSet, color is used directly as an ARGB int and is not resolved as a
        // resource. Note the parameter order is (color, label).
        lineDataSet.setColor(color);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setHighLightColor(Color.parseColor("#efefef"));
        lineDataSet.setCircleColor(color);
        lineDataSet.setCircleHoleColor(color);
        return lineDataSet;
    }

    /**
     * 合并左右Y轴数据集（根据 AxisDependency 自动分配轴）
     *
     * @param leftYLineData  左侧Y轴数据集列表
     * @param rightYLineData 右侧Y轴数据集列表
     * @return 合并后的数据集列表
     */
    public static List<ILineDataSet> combineDataSetsByAxis(List<ILineDataSet> leftYLineData,
            List<ILineDataSet> rightYLineData) {
        // Returns a new list with the left sets first, then the right sets, each in its given
        // order. Each set is retagged in place, so the caller's own objects stay bound to LEFT or
        // RIGHT after this call. A set that appears in both lists is added twice and ends up on
        // RIGHT, because the right loop runs last. Null or empty lists add nothing, and if both
        // are empty the result is empty.
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (leftYLineData != null && leftYLineData.size() > 0) {
            for (ILineDataSet set : leftYLineData) {
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
            }
            dataSets.addAll(leftYLineData);
        }
        if (rightYLineData != null && rightYLineData.size() > 0) {
            for (ILineDataSet set : rightYLineData) {
                set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            dataSets.addAll(rightYLineData);
        }
        return dataSets;
    }

    /**
     * 从 String 类型嵌套列表构建 LineDataSet 段落列表
     * <p>
     * 每组数值列表使用对应的 LineDataSet 样式模板，缺少模板的组传 null。
     *
     * @param chartDataMargin 多组 Y 轴数据（String 类型）
     * @param chartDataSets   对应每组的 LineDataSet 样式模板
     * @return 构建好的 ILineDataSet 列表（可直接用于 {@link ChartUtils#showLineChart}）
     */
    private static List<ILineDataSet> buildLineChartDataSets(List<List<String>> chartDataMargin,
            List<LineDataSet> chartDataSets) {
        List<ILineDataSet> allDataSets = new ArrayList<>();
        // Both lists must be non-null, since size() is called on each. Groups map to templates by
        // index: with 3 data groups and 2 templates, group 2 is built with a null template, and
        // templates past the last group are ignored. One group may yield several segments, hence
        // addAll.
        int size = chartDataMargin.size();
        for (int i = 0; i < size; i++) {
            if (i < chartDataSets.size()) {
                allDataSets.addAll(ChartUtils.buildSegmentsFromStrings(chartDataSets.get(i), chartDataMargin.get(i)));
            } else {
                allDataSets.addAll(ChartUtils.buildSegmentsFromStrings(null, chartDataMargin.get(i)));
            }
        }
        return allDataSets;
    }

    /**
     * 构建无数据的折线数据集（保留颜色与曲线样式）
     *
     * @param color 数据集颜色
     * @return 空 LineDataSet（Entry 列表为 null）
     */
    public static LineDataSet createEmptyLineDataSet(int color, String label) {
        // Same styling as createEntriesLineDataSet but with no entries. Note the parameter order
        // here is (color, label).
        return createEntriesLineDataSet(null, color, label);
    }

    /**
     * 创建带数据的无填充实线数据集
     * 与 {@link #createEmptyLineDataSet} 的差异：本方法传入实际 Entry 数据。
     *
     * @param entries 曲线数据点
     * @param color   线条颜色
     * @param label   数据集标签名称
     * @return 配置好的无填充 LineDataSet
     */
    public static LineDataSet createEntriesLineDataSet(List<Entry> entries, int color, String label) {
        LineDataSet chartData = new LineDataSet(entries, label);
        chartData.setDrawFilled(false);
        chartData.setColor(color);
        chartData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        chartData.setDrawCircles(false);
        chartData.setDrawValues(false);
        chartData.setDrawVerticalHighlightIndicator(true);
        chartData.setDrawHorizontalHighlightIndicator(false);
        chartData.setHighlightLineWidth(2f);
        chartData.setHighLightColor(Color.parseColor("#efefef"));
        chartData.setCircleColor(color);
        chartData.setCircleHoleColor(color);
        return chartData;
    }

    /**
     * 创建带数据的无填充折线数据集（可选数据点圆点）
     * 与 {@link #createEntriesLineDataSet} 的差异：增加了 drawCircles 参数，
     * 支持控制数据点圆点的显示/隐藏；本方法也会设置圆点半径。
     *
     * @param lineEntries 曲线的数据点列表
     * @param color       数据集的颜色值
     * @param label       数据集的标签名称（用于图例显示）
     * @param isCircle    是否绘制数据点圆点
     * @return 配置好的 LineDataSet 对象
     */
    public static LineDataSet createLineDataSetWithCircles(List<Entry> lineEntries, int color, String label, boolean isCircle) {
        // No mode is set here, so the library default of straight segments applies instead of the
        // horizontal Bezier used by the other factories. The hole radius of 0.8 is half the circle
        // radius of 1.6, which leaves a ring.
        LineDataSet chartData = new LineDataSet(lineEntries, label);
        chartData.setDrawFilled(false);
        chartData.setColor(color);
        chartData.setDrawCircles(isCircle);
        chartData.setCircleColor(color);
        chartData.setCircleRadius(1.6f);
        chartData.setCircleHoleRadius(0.8f);
        chartData.setDrawValues(false);
        chartData.setDrawVerticalHighlightIndicator(true);
        chartData.setDrawHorizontalHighlightIndicator(false);
        chartData.setHighlightLineWidth(2f);
        chartData.setHighLightColor(Color.parseColor("#efefef"));
        return chartData;
    }

    // ==================== 图表外观样式 ====================

    /**
     * 样式化柱状图
     */
    public static void styleBarChart(BarChart mBarChart) {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("no data.");
        // legend 去掉
        Legend legend = mBarChart.getLegend();
        legend.setEnabled(false);
        // 只缩放x轴
        mBarChart.setPinchZoom(false);
        mBarChart.setScaleXEnabled(true);
        mBarChart.setScaleYEnabled(false);
        // Y轴方向进场动画
        mBarChart.animateY(500);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One x unit per step, so zooming in never produces labels between two bar indices.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(ContextCompat.getColor(MyApplication.getContext(), com.huawei.solarsafe.R.color.nx_color_999999));
        xAxis.setLabelRotationAngle(45f);
        // The 4dp of extra bottom padding goes with the 45° label rotation above.
        mBarChart.setExtraBottomOffset(4f);
        // 使右轴不显示
        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        // Grid dash pattern: 3dp drawn, then a 2dp gap, with phase 0, converted to pixels for the
        // device density.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{Utils.dp2Px(MyApplication.getContext(), 3), Utils.dp2Px(MyApplication.getContext(), 2)},0));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(ContextCompat.getColor(MyApplication.getContext(), com.huawei.solarsafe.R.color.nx_color_999999));
        // With force = true there are exactly 5 labels, evenly spaced from the axis minimum to the
        // maximum, so label values need not be round numbers. With minimum 0 and zero top and
        // bottom space, the axis spans 0 to the data maximum with no headroom.
        leftAxis.setLabelCount(5, true);
        leftAxis.setAxisMinimum(0);
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceTop(0);
    }

    /**
     * 样式化折线图（仅单轴）
     *
     * @param mChart 图表控件
     */
    public static void styleLineChart(LineChart mChart) {
        applyCommonLineStyle(mChart);
        // 单Y轴模式禁用右侧轴
        mChart.getAxisRight().setEnabled(false);

        // 使右轴不显示
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 公共折线图样式逻辑
     * 仅处理 Legend、XAxis、基础 YAxis，轴可见性由调用方控制
     */
    private static void applyCommonLineStyle(LineChart mChart) {
        // zoom style

        mChart.setScaleEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setPinchZoom(false);
        // setScaleEnabled(true) turns on both X and Y scaling, so Y scaling must be switched off
        // after it, or it comes back on. The result is horizontal zoom only, with double-tap zoom
        // off.
        mChart.setScaleYEnabled(false);

        // legend
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        mChart.setDrawBorders(false);
        mChart.setNoDataText("no data");
        mChart.getDescription().setText("");
        // X轴坐标进场动画
        mChart.animateX(500);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //设置轴的精度
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(45f);
        mChart.setExtraBottomOffset(4f);
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(false);
        // X starts at 0, the first index, and with granularity 1 each label sits on an integer
        // index.
        xAxis.setAxisMinimum(0);
        // style Y轴虚线网格
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);

        leftAxis.setGridLineWidth(Utils.dp2Px(MyApplication.getContext(), 0.2f));
        leftAxis.setGridColor(ContextCompat.getColor(MyApplication.getContext(), com.huawei.solarsafe.R.color.nx_histroy_curve_dashline_d1d1d6));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{Utils.dp2Px(MyApplication.getContext(), 3), Utils.dp2Px(MyApplication.getContext(), 2)},0));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10f);
    }

    /**
     * 样式化双Y轴折线图
     * 在 applyCommonLineStyle 基础上启用右Y轴并清除虚线
     *
     * @param mChart 图表控件
     */
    public static void styleDualAxisLineChart(LineChart mChart) {
        // This must run before the overrides below. The common style sets a dashed left grid and
        // turns grid lines on, and this method clears both; reversing the order would bring the
        // dashed grid back.
        applyCommonLineStyle(mChart);
        mChart.getAxisLeft().setDrawAxisLine(true);

        // 启用右Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(true);

        rightAxis.setSpaceTop(5f);
        rightAxis.setSpaceBottom(0f);
        // Without force, 5 is only a target, and the library may pick a nearby count to keep round
        // steps. spaceTop 5 leaves 5% of the range as headroom above the highest value.
        rightAxis.setLabelCount(5);
        rightAxis.setAxisMinimum(0f);

        rightAxis.setTextSize(10f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(5);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setTextSize(10f);
        leftAxis.setSpaceTop(5f);
                // 覆盖基础样式，清除虚线网格
        leftAxis.setGridDashedLine(null);
        leftAxis.setDrawGridLines(false);

    }

    /**
     * 向左 Y 轴添加限值线（通用辅助方法）
     * <p>
     * 支持自定义标签文字、线颜色、标签颜色及标签位置。
     * <p>
     * 限值线样式：虚线，线宽 0.2，标签字号 10。
     *
     * @param lineChart      目标图表（BarChart / LineChart 均继承自 BarLineChartBase）
     * @param value          限值线在 Y 轴上的数值
     * @param labelText      限值线旁的标签文字（可为 null）
     * @param labelColorRes  标签文字颜色值
     * @param lineColorRes   限值线颜色值
     * @param labelPosition  标签位置（{@link LimitLine.LimitLabelPosition}，如左顶部/右底部等）
     */
    public static void addLimitLine(BarLineChartBase lineChart, float value, String labelText, int labelColorRes, int lineColorRes, LimitLine.LimitLabelPosition labelPosition) {
        AxisBase axisLeft = lineChart.getAxisLeft();
        LimitLine limitLine = new LimitLine(value, labelText);
        limitLine.enableDashedLine(Utils.dp2Px(MyApplication.getContext(), 3), Utils.dp2Px(MyApplication.getContext(), 2), 0);
        // Both colors are used as given, not looked up as resources, so pass resolved color ints
        // such as those from ContextCompat.getColor. A raw R.color id would be drawn as whatever
        // color its bits encode. Each call adds another line to the left axis and earlier ones are
        // not removed, so repeated calls stack duplicate lines.
        limitLine.setTextColor(labelColorRes);
        limitLine.setLineColor(lineColorRes);
        limitLine.setLabelPosition(labelPosition);
        limitLine.setTextSize(10f);
        limitLine.setLineWidth(0.2f);
        axisLeft.addLimitLine(limitLine);
    }

    /**
     * 配置百分比类型柱状图
     * 设置左Y轴最大值为 1.0，网格粒度 20%
     *
     * @param mBarChart  柱状图控件
     * @param markerList 标记框内容
     */
    public static void setupPercentBarChart(BarChart mBarChart, List<NxCommonMarkerView.NxCommonMarkerItem> markerList) {
        YAxis leftAxis = mBarChart.getAxisLeft();
        // With granularity 0.2 the left axis steps in 0.2 increments up to 1.0, which is 20% per
        // grid line when values are fractions. These axis settings are applied before the chart is
        // built below.
        leftAxis.setAxisMaximum(1.0f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(0.2f);

        // A single placeholder bar with an empty x label.
        List<String> entries = Collections.singletonList("y");
        List<String> xVals = Collections.singletonList("");
        setupDefaultBarChart(mBarChart,  markerList, entries,xVals);
    }

    /**
     * 配置默认折线图样式
     * 设置左右 Y 轴最大值为 1.0，X 轴标签为空时使用默认标签，左右轴各填充一条占位数据
     * <p>
     * 委托 {@link #setupDualAxisLineChart(LineChart, List, List, List, ValueFormatter)}
     *
     * @param mChart 图表控件
     */
    public static void setupDefaultLineChart(LineChart mChart, List<String> xList) {
        // Both axes are capped at 1 so the placeholder guide lines are drawn against a fixed upper
        // bound.
        mChart.getAxisLeft().setAxisMaximum(1f);
        mChart.getAxisRight().setAxisMaximum(1f);
        // With no x labels, five labels "1" to "5" are used, wrapped in a new ArrayList because
        // Arrays.asList is fixed-size. One placeholder guide line goes to each axis, and
        // combineDataSetsByAxis retags them LEFT and RIGHT.
        setupDualAxisLineChart(mChart,
                CollectionJsonUtils.isNullOrEmpty(xList) ? new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5")) : xList,
                new ArrayList<>(Collections.singleton(ChartUtils.createEmptyGuideLine())),
                new ArrayList<>(Collections.singleton(ChartUtils.createEmptyGuideLine())),
                null);
        // Set last, so the labels are transparent: they keep their space below the chart but are
        // not visible.
        mChart.getXAxis().setTextColor(Color.TRANSPARENT);
    }
}
