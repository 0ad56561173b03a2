/*
 * Builds MPAndroidChart data from plain lists and puts it into line, bar, combined and pie charts.
 * Public methods wrap their arguments into lists of series and hand them to showLines or
 * showCombined, or build the data themselves; every line, bar and combined path first runs
 * initChart, which clears the chart and resets axes, x formatter and legend, so data is set only
 * after it. lineEntries turns each value list into entries keyed by index, lineSet and barSet
 * reuse it, and groupedBars shifts bar x values so several sets stand side by side. Colours come
 * from the caller or fall back to DEFAULT_COLORS by position.
 */
package com.huawei.solarsafe.utils.mp;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the app's report and curve charts: x labels by index, series in the given order and
 * colours, the left axis for bars (or the first lines), the right axis for the line of a combined
 * chart, and the legend under the chart. A null value leaves a gap in its series.
 */
public class MPChartHelper {
    /** series colours used when the caller gives none */
    static final int[] DEFAULT_COLORS = {Color.parseColor("#007aff"), Color.parseColor("#2AB493"),
            Color.parseColor("#FF9500"), Color.parseColor("#FF3B30"), Color.parseColor("#AF52DE"),
            Color.parseColor("#5AC8FA")};
    /**
     * Share of each one-unit x slot left empty between groups of bars; groupedBars splits the
     * remaining 0.8 among the sets.
     */
    private static final float GROUP_SPACE = 0.2f;

    private MPChartHelper() {
    }

    // ---------- line charts ----------

    public static void setLineChart(LineChart chart, List<String> xLabels, List<Float> values, String name, boolean drawValues) {
        // The single series and name become one-element lists so showLines treats it as the
        // multi-line case, with default colours and no units.
        List<List<Float>> ys = new ArrayList<>();
        ys.add(values);
        List<String> names = new ArrayList<>();
        names.add(name);
        showLines(chart, xLabels, ys, names, null, null, drawValues);
    }

    public static void setLinesChart(LineChart chart, List<String> xLabels, List<List<Float>> values, List<String> names,
                                     boolean drawValues, int[] colors) {
        showLines(chart, xLabels, values, names, colors, null, drawValues);
    }

    public static void setLinesCharts(LineChart chart, List<String> xLabels, List<List<Float>> values, List<String> names,
                                      List<Integer> colors, List<String> units) {
        // Colours go through toArray, so null items take the default at their position; value
        // labels stay off here.
        showLines(chart, xLabels, values, names, toArray(colors), units, false);
    }

    public static void setPvPowerCurveLineChat(LineChart chart, List<String> xLabels, List<List<Float>> values,
                                               List<String> names, int[] colors) {
        showLines(chart, xLabels, values, names, colors, null, false);
    }

    public static void setDevPowerCurveLineChat(LineChart chart, List<String> xLabels, List<List<Float>> values,
                                                List<String> names, List<Integer> colors, List<String> units) {
        showLines(chart, xLabels, values, names, toArray(colors), units, false);
    }

    /**
     * @param dataType kind of data queried; it is not needed to draw the curves
     */
    public static void setDataQueryLineChart(LineChart chart, List<String> xLabels, List<List<Float>> values,
                                             List<String> names, int[] colors, int dataType) {
        showLines(chart, xLabels, values, names, colors, null, false);
    }

    /**
     * The capacity is drawn as one more, dashed line after the analysed lines.
     */
    public static void setAnalysisLinesChart(LineChart chart, List<String> xLabels, List<List<Float>> values,
                                             List<String> names, int[] colors, List<Float> capacity) {
        showLines(chart, xLabels, values, names, colors, null, false);
        // The capacity set is added only after showLines has built the data; it has an empty
        // legend name, the fourth default colour and a dash pattern of 10 on, 5 off.
        if (capacity != null && !capacity.isEmpty() && chart.getData() != null) {
            LineDataSet set = lineSet(capacity, "", DEFAULT_COLORS[3]);
            set.enableDashedLine(10f, 5f, 0f);
            // Adding straight to the set list bypasses LineData's own bookkeeping, so
            // notifyDataChanged recomputes the data's ranges and notifyDataSetChanged makes the
            // chart recompute its axes for the added set.
            chart.getLineData().getDataSets().add(set);
            chart.getLineData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    /**
     * The lines of a load analysis; maxLoad and minLoad are the x labels of the day's highest and
     * lowest load, marked on the first line with a dot.
     */
    public static void setAnalysisLineChat(LineChart chart, List<String> xLabels, List<List<Float>> values, List<String> maxLoad,
                                           List<String> minLoad, List<String> names, int[] colors, Long time) {
        showLines(chart, xLabels, values, names, colors, null, false);
        // Marks need a first line and the labels to turn label text back into x indexes; without
        // either, the plain lines are left as drawn.
        if (chart.getData() == null || chart.getLineData().getDataSetCount() == 0 || xLabels == null) {
            return;
        }
        List<Entry> marks = new ArrayList<>();
        ILineDataSet first = chart.getLineData().getDataSetByIndex(0);
        // Both lists are walked the same way; a label not in xLabels gives indexOf -1 and is
        // skipped, and a label listed twice adds two marks at the same point.
        for (List<String> labels : listOf(maxLoad, minLoad)) {
            if (labels == null) {
                continue;
            }
            for (String label : labels) {
                int x = xLabels.indexOf(label);
                // With a NaN y hint the lookup returns the entry nearest in x, so the equality
                // check drops labels whose own value was null; e.g. values [5, null, 7] and
                // maxLoad ["01:00"] at index 1 find the entry at 0 or 2, which fails the check,
                // and no mark is added.
                Entry e = x >= 0 ? first.getEntryForXValue(x, Float.NaN) : null;
                if (e != null && e.getX() == x) {
                    marks.add(new Entry(x, e.getY()));
                }
            }
        }
        if (!marks.isEmpty()) {
            // The marks form a set whose line is transparent, of zero width and without legend
            // form, so only the circles, in the first line's colour, show.
            LineDataSet set = new LineDataSet(marks, "");
            set.setDrawCircles(true);
            set.setCircleRadius(4f);
            set.setCircleColor(first.getColor());
            set.setLineWidth(0f);
            set.setColor(Color.TRANSPARENT);
            set.setDrawValues(false);
            set.setForm(Legend.LegendForm.NONE);
            chart.getLineData().getDataSets().add(set);
            chart.getLineData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    /**
     * Current-voltage curves: each curve has its own x values (voltages) and y values (currents).
     */
    public static void setLinesChartIV(LineChart chart, List<List<Float>> xValues, List<List<Float>> yValues, List<String> names) {
        initChart(chart, null);
        // x values are real voltages, not indexes, so no label formatter is used and the axis
        // shows plain numbers.
        chart.getXAxis().setValueFormatter(null);
        List<ILineDataSet> sets = new ArrayList<>();
        // Curves are paired by index and stop at the shorter of the two lists; inside a curve,
        // points stop at the shorter list and a pair with either side null is dropped. Entries
        // keep the given order; nothing is sorted.
        for (int i = 0; yValues != null && xValues != null && i < yValues.size() && i < xValues.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            List<Float> xs = xValues.get(i);
            List<Float> ys = yValues.get(i);
            for (int j = 0; xs != null && ys != null && j < xs.size() && j < ys.size(); j++) {
                if (xs.get(j) != null && ys.get(j) != null) {
                    entries.add(new Entry(xs.get(j), ys.get(j)));
                }
            }
            LineDataSet set = new LineDataSet(entries, nameAt(names, i));
            // A null colour array makes colorAt cycle through DEFAULT_COLORS by curve index.
            styleLine(set, colorAt(null, i));
            sets.add(set);
        }
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    private static void showLines(LineChart chart, List<String> xLabels, List<List<Float>> values, List<String> names,
                                  int[] colors, List<String> units, boolean drawValues) {
        initChart(chart, xLabels);
        List<ILineDataSet> sets = new ArrayList<>();
        // One set per value list; a null list becomes an empty set through lineEntries.
        for (int i = 0; values != null && i < values.size(); i++) {
            String name = nameAt(names, i);
            // The unit is appended only when its slot exists and is non-empty, e.g. name "Power"
            // with unit "kW" becomes "Power(kW)".
            if (units != null && i < units.size() && units.get(i) != null && !units.get(i).isEmpty()) {
                name = name + "(" + units.get(i) + ")";
            }
            LineDataSet set = lineSet(values.get(i), name, colorAt(colors, i));
            // lineSet turns value labels off; this turns them back on only when drawValues is set.
            set.setDrawValues(drawValues);
            sets.add(set);
        }
        chart.setData(new LineData(sets));
        chart.invalidate();
    }

    // ---------- bar charts ----------

    public static void setBarChart(BarChart chart, List<String> xLabels, List<Float> values, String name, String unit) {
        initChart(chart, xLabels);
        // The unit is bracketed after the name only when non-empty; a bar width of 0.5 leaves half
        // of each x slot empty.
        BarDataSet set = barSet(values, unit == null || unit.isEmpty() ? name : name + "(" + unit + ")", DEFAULT_COLORS[0]);
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Whole-number bars; with colors each bar takes the colour at its position. With zeroBased the
     * value axis starts at 0.
     */
    public static void setBarChartIntData(BarChart chart, List<String> xLabels, List<Integer> values, String name,
                                          int[] colors, boolean zeroBased) {
        initChart(chart, xLabels);
        // Integers become floats with nulls kept, so barSet drops them like any other gap.
        List<Float> floats = new ArrayList<>();
        if (values != null) {
            for (Integer v : values) {
                floats.add(v == null ? null : v.floatValue());
            }
        }
        BarDataSet set = barSet(floats, name, DEFAULT_COLORS[0]);
        if (colors != null && colors.length > 0) {
            // The given colours replace the single default colour set by barSet.
            set.setColors(colors);
        }
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values are whole numbers, so rounding shows e.g. 3.0 as "3".
                return String.valueOf(Math.round(value));
            }
        });
        if (zeroBased) {
            chart.getAxisLeft().setAxisMinimum(0f);
        } else {
            // Resetting is needed because initChart leaves the axis minimum alone, so a zero start
            // from an earlier call on the same chart would otherwise stay.
            chart.getAxisLeft().resetAxisMinimum();
        }
        // Granularity 1 keeps the axis from labelling fractional steps between whole counts.
        chart.getAxisLeft().setGranularity(1f);
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Three bars per x (forecast, actual, declared), x labels being whole numbers.
     */
    public static void set3BarChart(BarChart chart, List<Integer> xValues, List<Float> forecast, List<Float> actual,
                                    List<Float> declared, String forecastName, String actualName, String declaredName,
                                    boolean drawValues) {
        // The x values become text labels in list order, so label i sits at index i, not at the
        // number itself; e.g. xValues [1, 2, 3] put "1" at x = 0.
        List<String> labels = new ArrayList<>();
        if (xValues != null) {
            for (Integer x : xValues) {
                labels.add(String.valueOf(x));
            }
        }
        initChart(chart, labels);
        List<IBarDataSet> sets = new ArrayList<>();
        sets.add(barSet(forecast, forecastName, DEFAULT_COLORS[0]));
        sets.add(barSet(actual, actualName, DEFAULT_COLORS[1]));
        sets.add(barSet(declared, declaredName, DEFAULT_COLORS[2]));
        // The label count is the group count, so groupedBars shifts the three sets around each
        // index.
        BarData data = groupedBars(sets, labels.size());
        data.setDrawValues(drawValues);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Declared and actual demand as two bars per x, with the capacity as a line over them.
     */
    public static void set2BarChart(CombinedChart chart, List<String> xLabels, List<Float> capacity, List<Float> actual,
                                    List<Float> declared, String declaredName, String actualName) {
        initChart(chart, xLabels);
        List<IBarDataSet> bars = new ArrayList<>();
        bars.add(barSet(declared, declaredName, DEFAULT_COLORS[0]));
        bars.add(barSet(actual, actualName, DEFAULT_COLORS[1]));
        CombinedData data = new CombinedData();
        // With null labels the group count is 0 and groupedBars narrows the bars without shifting
        // them apart.
        data.setData(groupedBars(bars, xLabels == null ? 0 : xLabels.size()));
        // The capacity line keeps the default left axis with the bars, since initChart leaves the
        // right axis off here.
        LineDataSet line = lineSet(capacity, "", DEFAULT_COLORS[3]);
        line.enableDashedLine(10f, 5f, 0f);
        data.setData(new LineData(line));
        chart.setData(data);
        chart.invalidate();
    }

    // ---------- combined charts ----------

    public static void setCombineChart(CombinedChart chart, List<String> xLabels, List<Float> lineValues, List<Float> barValues,
                                       String lineName, String barName, String timeType, String lineUnit, String barUnit,
                                       String currency) {
        // Delegates with value labels off; the next overload adds no animation.
        setCombineChart(chart, xLabels, lineValues, barValues, lineName, barName, timeType, lineUnit, barUnit, currency, false);
    }

    public static void setCombineChart(CombinedChart chart, List<String> xLabels, List<Float> lineValues, List<Float> barValues,
                                       String lineName, String barName, String timeType, String lineUnit, String barUnit,
                                       String currency, boolean drawValues) {
        setCombineChart(chart, xLabels, lineValues, barValues, lineName, barName, timeType, lineUnit, barUnit, currency,
                drawValues, false);
    }

    /**
     * Bars (energy, left axis) with a line (money, right axis) over them.
     *
     * @param timeType period of the report (day, month, year...); it is not needed to draw
     * @param animate  whether the chart grows in
     */
    public static void setCombineChart(CombinedChart chart, List<String> xLabels, List<Float> lineValues, List<Float> barValues,
                                       String lineName, String barName, String timeType, String lineUnit, String barUnit,
                                       String currency, boolean drawValues, boolean animate) {
        // The single bar and line series are wrapped into lists for showCombined; only the names
        // and units go with them.
        List<List<Float>> bars = new ArrayList<>();
        bars.add(barValues);
        List<String> barNames = new ArrayList<>();
        barNames.add(barName);
        List<List<Float>> lines = new ArrayList<>();
        lines.add(lineValues);
        List<String> lineNames = new ArrayList<>();
        lineNames.add(lineName);
        showCombined(chart, xLabels, bars, barNames, lines, lineNames, barUnit, lineUnit, drawValues);
        if (animate) {
            // Grows the bars and line upward over 800 milliseconds, after the data is already set.
            chart.animateY(800);
        }
    }

    /**
     * Two bars per x (bar1, bar2, left axis) with a line (right axis).
     */
    public static void setCombineChartTwoBar(CombinedChart chart, List<String> xLabels, List<Float> bar1, List<Float> bar2,
                                             List<Float> line, String bar1Name, String bar2Name, String lineName, String timeType,
                                             String lineUnit, String barUnit, String currency) {
        List<List<Float>> bars = new ArrayList<>();
        bars.add(bar1);
        bars.add(bar2);
        List<String> barNames = new ArrayList<>();
        barNames.add(bar1Name);
        barNames.add(bar2Name);
        List<List<Float>> lines = new ArrayList<>();
        lines.add(line);
        List<String> lineNames = new ArrayList<>();
        lineNames.add(lineName);
        showCombined(chart, xLabels, bars, barNames, lines, lineNames, barUnit, lineUnit, false);
    }

    /**
     * One bar per x (left axis) with two lines (right axis).
     */
    public static void setCombineChartTwoLine(CombinedChart chart, List<String> xLabels, List<Float> bar, List<Float> line1,
                                              List<Float> line2, String barName, String line1Name, String line2Name,
                                              String timeType, String lineUnit, String barUnit, String currency,
                                              boolean drawValues) {
        List<List<Float>> bars = new ArrayList<>();
        bars.add(bar);
        List<String> barNames = new ArrayList<>();
        barNames.add(barName);
        List<List<Float>> lines = new ArrayList<>();
        lines.add(line1);
        lines.add(line2);
        List<String> lineNames = new ArrayList<>();
        lineNames.add(line1Name);
        lineNames.add(line2Name);
        showCombined(chart, xLabels, bars, barNames, lines, lineNames, barUnit, lineUnit, drawValues);
    }

    /**
     * Bars and lines with their own colours, the units joined to the legend names (bars first).
     */
    public static void setCombineLineChart(CombinedChart chart, List<String> xLabels, List<List<Float>> bars,
                                           List<List<Float>> lines, List<String> names, List<Integer> barColors,
                                           List<Integer> lineColors, List<String> units) {
        initChart(chart, xLabels);
        CombinedData data = new CombinedData();
        List<IBarDataSet> barSets = new ArrayList<>();
        // n counts across bars and then lines, so names and units are read bars first; e.g. two
        // bars and one line read names 0, 1 and 2, while colours are indexed within each list.
        int n = 0;
        for (int i = 0; bars != null && i < bars.size(); i++, n++) {
            barSets.add(barSet(bars.get(i), withUnit(nameAt(names, n), units, n), colorAt(toArray(barColors), i)));
        }
        List<ILineDataSet> lineSets = new ArrayList<>();
        for (int i = 0; lines != null && i < lines.size(); i++, n++) {
            LineDataSet set = lineSet(lines.get(i), withUnit(nameAt(names, n), units, n), colorAt(toArray(lineColors), i));
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineSets.add(set);
        }
        // Each kind is added only when present, so an empty bar or line list adds no data of that
        // kind; the right axis, turned off by initChart, comes back only for lines.
        if (!barSets.isEmpty()) {
            data.setData(groupedBars(barSets, xLabels == null ? 0 : xLabels.size()));
        }
        if (!lineSets.isEmpty()) {
            data.setData(new LineData(lineSets));
            chart.getAxisRight().setEnabled(true);
        }
        chart.setData(data);
        chart.invalidate();
    }

    private static void showCombined(CombinedChart chart, List<String> xLabels, List<List<Float>> bars, List<String> barNames,
                                     List<List<Float>> lines, List<String> lineNames, String barUnit, String lineUnit,
                                     boolean drawValues) {
        initChart(chart, xLabels);
        CombinedData data = new CombinedData();
        List<IBarDataSet> barSets = new ArrayList<>();
        // Colours are taken from DEFAULT_COLORS by position, bars first and lines after, so bars
        // and lines together must stay within its six entries; both lists must be non-null.
        for (int i = 0; i < bars.size(); i++) {
            barSets.add(barSet(bars.get(i), nameAt(barNames, i), DEFAULT_COLORS[i]));
        }
        data.setData(groupedBars(barSets, xLabels == null ? 0 : xLabels.size()));
        List<ILineDataSet> lineSets = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            LineDataSet set = lineSet(lines.get(i), nameAt(lineNames, i), DEFAULT_COLORS[bars.size() + i]);
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineSets.add(set);
        }
        data.setData(new LineData(lineSets));
        // Set on the combined data, this applies to the bar and line sets already added, replacing
        // the per-set off from barSet and lineSet.
        data.setDrawValues(drawValues);
        // Axis labels carry the unit, e.g. 12.5 with "kWh" reads "12.5kWh"; a null or empty unit
        // gives no formatter and the default labels.
        chart.getAxisLeft().setValueFormatter(unitFormatter(barUnit));
        YAxis right = chart.getAxisRight();
        // The right axis shows the line scale but draws no grid, so only the left axis grid
        // appears.
        right.setEnabled(true);
        right.setDrawGridLines(false);
        right.setValueFormatter(unitFormatter(lineUnit));
        chart.setData(data);
        chart.invalidate();
    }

    // ---------- pie chart ----------

    /**
     * Slices of the given ratios with the given colours and labels.
     */
    public static void setPieChart(int[] colors, PieChart chart, float[] ratios, String[] labels, boolean drawValues,
                                   boolean drawHole) {
        // Pie charts have no axes, so initChart is not used; old data is replaced by setData
        // below.
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(drawHole);
        chart.setDrawEntryLabels(false);
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; ratios != null && i < ratios.length; i++) {
            // A missing or short labels array gives "" for the remaining slices, so every ratio
            // still draws.
            entries.add(new PieEntry(ratios[i], labels != null && i < labels.length ? labels[i] : ""));
        }
        PieDataSet set = new PieDataSet(entries, "");
        // A null or empty colour array falls back to the default palette.
        set.setColors(colors != null && colors.length > 0 ? colors : DEFAULT_COLORS);
        set.setDrawValues(drawValues);
        chart.setData(new PieData(set));
        chart.invalidate();
    }

    // ---------- shared parts ----------

    private static void initChart(BarLineChartBase<?> chart, final List<String> xLabels) {
        // Clearing first drops the data of an earlier call, since callers reuse one chart for
        // several loads.
        chart.clear();
        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // With null labels the axis shows raw numbers; the formatter keeps a reference to the
        // list, so later changes to it show in the labels.
        xAxis.setValueFormatter(xLabels == null ? null : new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                return labelAt(xLabels, value);
            }
        });
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().setValueFormatter(null);
        // Off by default; only the combined paths turn it back on.
        chart.getAxisRight().setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * The x label of an axis value: the label at its (rounded) index, "" outside the labels.
     */
    static String labelAt(List<String> labels, float value) {
        // Rounding maps any axis value to the nearest index, e.g. 1.6 reads label 2; negative or
        // past-the-end indexes and null labels give "".
        int index = Math.round(value);
        return index >= 0 && index < labels.size() && labels.get(index) != null ? labels.get(index) : "";
    }

    private static ValueFormatter unitFormatter(final String unit) {
        // No formatter means the axis keeps the library's default labels.
        if (unit == null || unit.isEmpty()) {
            return null;
        }
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 3.0 gives "3".
                return new java.text.DecimalFormat("#.##").format(value) + unit;
            }
        };
    }

    /**
     * Entries at the indexes of the non-null values; nulls are left out, which breaks a line there.
     */
    static List<Entry> lineEntries(List<Float> values) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; values != null && i < values.size(); i++) {
            // NaN is dropped as well as null, and each value keeps its index, so [3, null, 5]
            // gives entries at x = 0 and x = 2 with a gap at 1.
            if (values.get(i) != null && !values.get(i).isNaN()) {
                entries.add(new Entry(i, values.get(i)));
            }
        }
        return entries;
    }

    private static LineDataSet lineSet(List<Float> values, String name, int color) {
        LineDataSet set = new LineDataSet(lineEntries(values), name);
        styleLine(set, color);
        return set;
    }

    private static void styleLine(LineDataSet set, int color) {
        set.setColor(color);
        set.setCircleColor(color);
        set.setDrawCircles(false);
        set.setLineWidth(1.5f);
        set.setDrawValues(false);
        set.setHighLightColor(color);
    }

    private static BarDataSet barSet(List<Float> values, String name, int color) {
        List<BarEntry> entries = new ArrayList<>();
        // Bars reuse lineEntries so they skip nulls the same way and keep x equal to the index.
        for (Entry e : lineEntries(values)) {
            entries.add(new BarEntry(e.getX(), e.getY()));
        }
        BarDataSet set = new BarDataSet(entries, name);
        set.setColor(color);
        set.setDrawValues(false);
        return set;
    }

    /**
     * Bars of several sets side by side around each x index; a single set is centred on it.
     */
    private static BarData groupedBars(List<IBarDataSet> sets, int groupCount) {
        BarData data = new BarData(sets);
        int count = sets.size();
        // Several sets share each one-unit slot: 0.2 goes to the group gap and 0.02 to each bar
        // gap. For two sets each bar is 0.8 / 2 - 0.02 = 0.38 wide, and the offsets are -0.2 and
        // +0.2; for three sets the width is about 0.247 and the offsets about -0.267, 0 and
        // +0.267, so each group is centred on its index.
        if (count > 1) {
            float barSpace = 0.02f;
            float barWidth = (1f - GROUP_SPACE) / count - barSpace;
            data.setBarWidth(barWidth);
            // Entries are moved only when there is a group count; without labels the narrowed bars
            // overlap at each index.
            if (groupCount > 0) {
                for (int k = 0; k < count; k++) {
                    IBarDataSet set = sets.get(k);
                    float offset = -0.5f + GROUP_SPACE / 2f + barSpace / 2f + barWidth / 2f + k * (barWidth + barSpace);
                    for (int j = 0; j < set.getEntryCount(); j++) {
                        BarEntry entry = set.getEntryForIndex(j);
                        // The entries themselves are moved, so each set must pass through here
                        // only once after being built; a second pass would shift the bars again.
                        entry.setX(entry.getX() + offset);
                    }
                }
                // Recomputes the data's x range after the shift, so the chart sees the moved bars.
                data.notifyDataChanged();
            }
        } else {
            // A lone set keeps its bars at the index, half a slot wide.
            data.setBarWidth(0.5f);
        }
        return data;
    }

    private static String nameAt(List<String> names, int i) {
        // Gives "" for a null list, an index past its end or a null item.
        return names != null && i < names.size() && names.get(i) != null ? names.get(i) : "";
    }

    private static String withUnit(String name, List<String> units, int i) {
        // Same bracket rule as showLines: a missing, null or empty unit leaves the name as it is.
        String unit = units != null && i < units.size() ? units.get(i) : null;
        return unit == null || unit.isEmpty() ? name : name + "(" + unit + ")";
    }

    static int colorAt(int[] colors, int i) {
        // The caller's colour is used when its slot exists; otherwise the default cycles, e.g. i =
        // 7 with no colours gives DEFAULT_COLORS[1].
        if (colors != null && i < colors.length) {
            return colors[i];
        }
        return DEFAULT_COLORS[i % DEFAULT_COLORS.length];
    }

    private static int[] toArray(List<Integer> colors) {
        if (colors == null) {
            return null;
        }
        int[] array = new int[colors.size()];
        for (int i = 0; i < array.length; i++) {
            // A null item takes the default colour at its own position; the rest are unboxed as
            // given.
            array[i] = colors.get(i) == null ? DEFAULT_COLORS[i % DEFAULT_COLORS.length] : colors.get(i);
        }
        return array;
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
