/*
 * Feeds HomeChartBuilder.fillPowerIncomeChart two bar series, one income series and two x labels,
 * then reads the combined chart it filled. The second bar data set must hang on the left axis. An
 * income of twenty million must finish scaling within the wait and leave the right axis maximum at
 * 20000004.
 */
package com.galtevel.energy.view.home.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.facebook.soloader.SoLoader;
import com.huawei.solarsafe.MyApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class HomeChartBuilderTest {

    @Before
    public void startTheApplication() {
        // the chart lines take their width from the application's context
        SoLoader.setInTestMode();
        // Asking for the application makes the lazily loaded application start before any chart is
        // built.
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void theConsumptionBarsOfThePowerIncomeChartFollowTheLeftAxis() {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        List<List<Float>> bars = Arrays.asList(Arrays.asList(120f, 80f), Arrays.asList(60f, 40f));
        List<List<Float>> income = Arrays.asList(Arrays.asList(9000f, 6000f));
        HomeChartBuilder.fillPowerIncomeChart(chart, bars, income, Arrays.asList("1", "2"));
        assertEquals(YAxis.AxisDependency.LEFT, chart.getBarData().getDataSetByIndex(1).getAxisDependency());
    }

    @Test
    public void aYearlyIncomeOfTwentyMillionGetsItsRightAxis() throws Exception {
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        List<List<Float>> bars = Arrays.asList(Arrays.asList(120f, 80f), Arrays.asList(60f, 40f));
        List<List<Float>> income = Arrays.asList(Arrays.asList(20000000f, 6000f));
        // drawn on a helper thread, so a scale that never ends fails the case instead of hanging the run
        Thread drawing = new Thread(() -> HomeChartBuilder.fillPowerIncomeChart(chart, bars, income, Arrays.asList("1", "2")));
        // A daemon thread cannot keep the JVM running if the fill is still stuck when the test
        // ends.
        drawing.setDaemon(true);
        drawing.start();
        // Waits at most 20000 ms; a thread still alive after that means the fill did not finish.
        drawing.join(20000);
        assertFalse(drawing.isAlive());
        // The field is read directly with a zero delta, so only exactly 20000004, just above the
        // 20000000 income, passes.
        assertEquals(20000004f, chart.getAxisRight().mAxisMaximum, 0f);
    }
}
