/*
 * Drives the app through AppStart scripts as the owner, from the login screen to a plant's
 * single-station home, and checks four things: the demand card, the declared MD edit, the demand
 * screen opened by "look more", and the chart on that screen's analysis tab. Each test starts its
 * own server through a fresh StartTest before it runs and stops it afterwards. toThePlantsHome is
 * the path all three tests share.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtevel.newPart.xuliang.DAnalysisFragment;
import com.galtevel.newPart.xuliang.XLActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;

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
 * Demand management (the seeded owner's rights app_demand_management, _check, _manage): the
 * single-station home's demand card of Eastgate Cold Storage's power point, its declaration edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemandJobsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own StartTest and
     * its own server.
     */
    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    private AppStart toThePlantsHome() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        // The operator's login script becomes the owner's by plain text replacement, which takes
        // effect only while LOG_IN contains "=operator" and that exact password.
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        // A dialog may follow the login; its positive button is tapped only when it is on screen.
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        start.run("tap:Eastgate Cold Storage;wait:4000");
        return start;
    }

    /** The point's month: its maximum demand and declared MD; a blank MD refused, 420 declared and read back. */
    @Test
    public void theDeclaredDemandIsShownAndChanged() {
        AppStart start = toThePlantsHome();
        assertTrue(StartTest.showsSoon(start, "Eastgate incoming line"));
        String card = start.screen("the demand card");
        assertTrue(card.contains("#tv_month_max_charge_value \"356.40\"") && card.contains("#tv_month_declare_md \"400.00\""));
        // Confirming with the input left empty must be refused with a toast, not sent.
        start.run("tap:tv_md_modify;wait:500;tap:btnPositive");
        // The expected text comes from the app's own resources through the top activity, so it
        // matches whatever locale the app runs in.
        assertEquals(start.top().getString(R.string.nx_home_inputMdCannotNull), start.toast());
        start.run("type:et_input=420;tap:btnPositive;wait:3000;tap:tv_month_declare_md");
        assertEquals(start.top().getString(R.string.update_success), start.toast());
        // The declared value is shown with two decimals, so 420 typed reads back as "420.00".
        assertTrue(start.screen("the declaration read back").contains("#tv_month_declare_md \"420.00\""));
    }

    /** "Look more" (the check right): the demand screen at the plant's point, its mounted demand from the store. */
    @Test
    public void lookMoreOpensTheDemandScreenOfThePoint() {
        AppStart start = toThePlantsHome();
        assertTrue(StartTest.showsSoon(start, "Eastgate incoming line"));
        start.run("tap:tv_look_more;wait:4000");
        assertTrue(start.top() instanceof XLActivity);
        assertTrue(StartTest.showsSoon(start, "630") && start.screen("the demand screen").contains("#forecast_tv_num \"630\""));
        assertTrue(start.shows("Eastgate Cold Storage") && start.shows("Eastgate incoming line"));
    }

    /** The demand screen's analysis tab: the point's load and demand of the day from its breaker's readings. */
    @Test
    public void theAnalysisTabShowsThePointsLoadCurve() {
        AppStart start = toThePlantsHome();
        assertTrue(StartTest.showsSoon(start, "Eastgate incoming line"));
        // The tab is found by its visible label, read from the same string resource the screen
        // uses.
        start.run("tap:tv_look_more;wait:4000;tap:" + start.top().getString(R.string.nx_home_demandAnalysis) + ";wait:3000");
        String tab = start.screen("the analysis tab");
        // The dump of the tab is the failure message, so a mismatch shows what was on screen.
        assertTrue(tab, tab.contains("#max_load \"3300.000kW\"") && tab.contains("#max_load_time \"12:00:00\"") && tab.contains("#today_max_need \"3630.000kW\""));
        LineChart chart = null;
        // The last DAnalysisFragment found supplies the chart; if none is attached, chart stays
        // null and the assertion below throws.
        for (androidx.fragment.app.Fragment page : ((XLActivity) start.top()).getSupportFragmentManager().getFragments()) {
            chart = page instanceof DAnalysisFragment ? page.requireView().findViewById(R.id.analysis_lineChart) : chart;
        }
        // The first data set's peak must equal the day's maximum demand of 3630 kW shown on the
        // tab.
        assertEquals(3630f, chart.getLineData().getDataSetByIndex(0).getYMax(), 0.01f);
    }
}
