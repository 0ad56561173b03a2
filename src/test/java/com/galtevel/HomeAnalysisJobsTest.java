package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.base.CeDeviceActivity;
import com.galtevel.energy.view.analysis.CeAnalysisManageActivity;
import com.galtevel.energy.view.home.station.mainlinedrawing.MainLineDrawManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The home shortcuts 24 (wiring diagram), 37 (analysis) and 38 (devices) from the start: each
 * opens from the home grid and shows what the server stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAnalysisJobsTest {

    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    @Test
    public void theWiringDiagramAnalysisAndDevicesShortcutsShowTheServersData() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000;tap:Home power analysis;wait:2000");
        assertTrue(start.top() instanceof CeAnalysisManageActivity);
        assertTrue(StartTest.showsSoon(start, "(35.00%)")); // the peak share of the default plant's use
        start.run("back;tap:Device management;wait:2000");
        assertTrue(start.top() instanceof CeDeviceActivity);
        assertTrue(StartTest.showsSoon(start, "EMI-01"));
        start.run("back;next:vp_shortcut_entry;tap:Home main wiring diagram;wait:2000");
        assertTrue(start.top() instanceof MainLineDrawManagerActivity);
        // the home plant's first diagram, then the plant's diagrams (another plant's is not among them)
        assertTrue(StartTest.showsSoon(start, "Hillcrest 0.4 kV main wiring"));
        start.run("tap:tvName");
        assertTrue(start.shows("Hillcrest rooftop strings"));
        assertFalse(start.shows("Riverside 10 kV main wiring"));
    }

    /**
     * The analysis tab's first page (peak/valley): each period's card and adjust row spans the
     * page; the minus of the tip's row lowers its share and energy.
     */
    @Test
    public void thePeakValleyCardsSpanThePageAndARowsMinusLowersItsShare() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rb_main_analysis;wait:5000");
        android.view.View card = ((android.view.ViewGroup) start.top().findViewById(com.huawei.solarsafe.R.id.ll_percent_contains)).getChildAt(0);
        assertEquals(((android.view.View) card.getParent()).getWidth(), card.getWidth());
        start.run("scroll;scroll;tap:iv_decrease#1;wait:500");
        assertTrue(start.shows("14.00") && start.shows("133.00kWh"));
    }

    /**
     * The use-power contrast's filter drawers: the time comparison's month picked and confirmed
     * sets the month beside the month before (a shorter month's missing days shown "-"); the class
     * comparison's year likewise reloads the year.
     */
    @Test
    public void theContrastDrawersReloadThePickedPeriod() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home use power contrast;wait:4000;tap:iv_filter;wait:1000;tap:rb_month;tap:tv_confirm;wait:4000");
        assertTrue(StartTest.showsSoon(start, java.time.LocalDate.now().minusMonths(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM"))));
        start.run("tap:Usage energy class comparison;wait:4000;tap:iv_filter;wait:1000;tap:rb_year;tap:tv_confirm;wait:4000");
        String shown = null; // the class page's own date, not the drawer's
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (page instanceof com.galtevel.energymanage.view.home.station.UsageEnergyClassComparisonFragment) {
                shown = ((android.widget.TextView) page.getView().findViewById(com.huawei.solarsafe.R.id.tv_power_curve_date_current)).getText().toString();
            }
        }
        assertEquals(String.valueOf(java.time.LocalDate.now().getYear()), shown);
    }

    /** The use-power contrast's class comparison opens on the day's total and its chart, on the screen. */
    @Test
    public void theClassComparisonShowsTheTotalAndChartFirst() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home use power contrast;wait:4000;tap:Usage energy class comparison;wait:4000");
        assertTrue(StartTest.showsSoon(start, "BRK-2 incomingUse power(kWh)：310.0"));
        int checked = 0;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (page instanceof com.galtevel.energymanage.view.home.station.UsageEnergyClassComparisonFragment) {
                for (int id : new int[] {com.huawei.solarsafe.R.id.tv_time_blue, com.huawei.solarsafe.R.id.linechart_power_curve}) {
                    android.view.View shown = page.getView().findViewById(id);
                    android.graphics.Rect seen = new android.graphics.Rect();
                    assertTrue(shown.getGlobalVisibleRect(seen) && seen.height() == shown.getHeight());
                    checked++;
                }
            }
        }
        assertEquals(2, checked);
    }

    /** The class comparison by day: the picked breaker's hours (BRK-2 incoming's record of the day, 310.0 summed) in the table and chart. */
    @Test
    public void theClassComparisonByDayShowsTheBreakersHours() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home use power contrast;wait:4000;tap:Usage energy class comparison;wait:4000");
        assertTrue(StartTest.showsSoon(start, "BRK-2 incomingUse power(kWh)：310.0"));
        assertTrue(start.shows("6.2")); // its 0:00, not "-"
        float highest = 0;
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (page instanceof com.galtevel.energymanage.view.home.station.UsageEnergyClassComparisonFragment) {
                com.github.mikephil.charting.charts.LineChart chart = page.getView().findViewById(com.huawei.solarsafe.R.id.linechart_power_curve);
                highest = chart.getData().getYMax();
            }
        }
        assertEquals(18.6f, highest, 0.01f); // its highest hours
    }
}
