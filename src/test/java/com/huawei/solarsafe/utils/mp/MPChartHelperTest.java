/*
 * Tests MPChartHelper filling real MPAndroidChart charts with hour labels and value lists. The
 * line chart test checks that null values leave gaps, that a non-empty unit is added to the label
 * in parentheses, and that positions past the label list read as empty. The analysis test checks
 * an added dataset marking the highest and lowest points of the first line. The bar test checks
 * that grouped bars keep their x labels after a null value.
 */
package com.huawei.solarsafe.utils.mp;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MPChartHelperTest {

    private static final List<String> HOURS = Arrays.asList("00:00", "01:00", "02:00");

    @Test
    public void curvesLeaveGapsForMissingValuesAndNameTheirUnits() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        MPChartHelper.setLinesCharts(chart, HOURS,
                Arrays.asList(Arrays.asList(1f, null, 3f), Arrays.asList(2f, 2f, 2f)),
                Arrays.asList("power", "load"), null, Arrays.asList("kW", ""));

        LineData data = chart.getLineData();
        assertEquals(2, data.getDataSetCount());
        ILineDataSet power = data.getDataSetByIndex(0);
        assertEquals("power(kW)", power.getLabel());
        // The null at index 1 is dropped, so power has two entries, and the second sits at x = 2,
        // keeping its original hour position.
        assertEquals(2, power.getEntryCount());
        assertEquals(2f, power.getEntryForIndex(1).getX(), 0f);
        assertEquals("load", data.getDataSetByIndex(1).getLabel());

        XAxis x = chart.getXAxis();
        assertEquals("01:00", x.getValueFormatter().getAxisLabel(1f, x));
        // Position 5 is past the three hour labels, so the formatter gives an empty string.
        assertEquals("", x.getValueFormatter().getAxisLabel(5f, x));
    }

    @Test
    public void loadAnalysisMarksTheHighestAndLowestLoadOnTheFirstLine() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        MPChartHelper.setAnalysisLineChat(chart, HOURS, Collections.singletonList(Arrays.asList(5f, 9f, 1f)),
                Collections.singletonList("01:00"), Arrays.asList("02:00", "07:00"),
                Collections.singletonList("load"), null, 0L);

        LineData data = chart.getLineData();
        assertEquals(2, data.getDataSetCount());
        ILineDataSet marks = data.getDataSetByIndex(1);
        // The marker dataset holds the highest value, 9 at x = 1, and the lowest, 1 at x = 2.
        assertEquals(2, marks.getEntryCount());
        assertEquals(1f, marks.getEntryForIndex(0).getX(), 0f);
        assertEquals(9f, marks.getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, marks.getEntryForIndex(1).getX(), 0f);
        assertEquals(1f, marks.getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void groupedBarsKeepTheirLabelAfterAMissingValue() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        MPChartHelper.set3BarChart(chart, Arrays.asList(1, 2, 3), Arrays.asList(1f, 2f, 3f),
                Arrays.asList(4f, null, 6f), Arrays.asList(7f, 8f, 9f), "forecast", "actual", "declared", false);

        // Dataset 1 is the list with a null in the middle; its second entry is the value 6,
        // because the null was skipped.
        BarEntry last = chart.getBarData().getDataSetByIndex(1).getEntryForIndex(1);
        assertEquals(6f, last.getY(), 0f);
        XAxis x = chart.getXAxis();
        // The entry's x still maps to label "3", the third x value, so the label follows the
        // original position rather than the entry count.
        assertEquals("3", x.getValueFormatter().getAxisLabel(last.getX(), x));
    }
}
