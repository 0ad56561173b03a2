package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtevel.energy.base.CeDeviceActivity;
import com.galtevel.energy.base.CeReportActivity;
import com.galtevel.energy.view.analysis.CeAnalysisManageActivity;
import com.galtevel.energy.view.home.ShortcutEntryActivity;
import com.galtevel.energy.view.home.renewalManage.RenewalManageListActivity;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;
import com.galtevel.energy.view.home.station.maintaince.AlarmManagerActivity;
import com.galtevel.energy.view.index.IntelliGentWarnListActivity;
import com.galtevel.newPart.DataQueryActivity;
import com.galtevel.newPart.shoufei.SFListActivity;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The single-station home's links (the SingleLink rights of the seeded owner): each opens its
 * screen at the owner's plant, Eastgate Cold Storage, with the plant's data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleStationLinksTest {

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
        return toThePlantsHome("owner", "Owner#2026", "Eastgate Cold Storage");
    }

    private AppStart toThePlantsHome(String user, String password, String plant) {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=" + user).replace("Solar#2026", password) + ";wait:2000");
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        start.run("tap:" + plant + ";wait:4000");
        return start;
    }

    /** The plant's breaker: its history, its day report, the device list, the plant's alarm and ledgers. */
    @Test
    public void theLinksShowThePlantsBreakerAlarmAndLedgers() {
        AppStart start = toThePlantsHome();
        // the peak/valley card of the home: today's use per tariff period
        assertTrue(StartTest.showsSoon(start, "Tip: 585.00kWh, 702.00"));
        start.run("tap:History imformation;wait:3000");
        assertTrue(start.top() instanceof DataQueryActivity);
        assertTrue(StartTest.showsSoon(start, "BRK-E1 incoming") && start.shows("2400.000"));
        start.run("back;tap:Home shortcut entry statistics report;wait:3000;tap:rb_report_power_use_power;wait:3000");
        assertTrue(start.top() instanceof CeReportActivity);
        assertTrue(StartTest.showsSoon(start, "BRK-E1 incoming"));
        start.run("back;tap:Device management;wait:3000");
        assertTrue(start.top() instanceof CeDeviceActivity);
        assertTrue(StartTest.showsSoon(start, "BRK-E1 incoming"));
        start.run("back;tap:Home alarm manage;wait:3000");
        assertTrue(start.top() instanceof AlarmManagerActivity);
        assertTrue(StartTest.showsSoon(start, "Compressor overload"));
        start.run("back;tap:Home shortcut entry ledger manager;wait:3000");
        assertTrue(start.top() instanceof StandingBookManageActivity);
        assertTrue(StartTest.showsSoon(start, "40 East Gate Road"));
        start.run("tap:Home standing book device ledger;wait:3000");
        assertTrue(StartTest.showsSoon(start, "TR-E1 main transformer"));
    }

    /** The analyses, the use contrast, the wiring diagram and the use remind, at the plant. */
    @Test
    public void theLinksAnalyseThePlantsUse() {
        AppStart start = toThePlantsHome();
        start.run("tap:Home power analysis;wait:3000");
        assertTrue(start.top() instanceof CeAnalysisManageActivity);
        assertTrue(StartTest.showsSoon(start, "1365kWh"));
        start.run("back;tap:Home use power contrast;wait:3000");
        assertTrue(StartTest.showsSoon(start, "tv_time_blue"));
        assertTrue(((TextView) start.top().findViewById(R.id.tv_time_blue)).getText().toString().endsWith("Use power(MWh)：3.90"));
        start.run("back;tap:Home main wiring diagram;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Eastgate 0.4 kV main wiring"));
        start.run("back;tap:Home use power remind;wait:3000");
        assertTrue(StartTest.showsSoon(start, "0.33%"));
    }

    /** The grid's second page: running reports, fees (one edited), limits and the renewal of the plant; then "More". */
    @Test
    public void theSecondPagesLinksShowThePlantsReportsLimitsAndRenewal() {
        AppStart start = toThePlantsHome();
        start.run("next:vp_shortcut_entry;tap:Push config filter push type station report;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Eastgate Cold Storage") && !start.shows("Riverside Solar Park"));
        start.run("back;tap:Home shortcut charger list;wait:3000");
        assertTrue(start.top() instanceof SFListActivity);
        assertTrue(StartTest.showsSoon(start, "Annual maintenance"));
        // the fee manage right: an item's standard edited in its detail, confirmed
        start.run("tap:Annual maintenance;wait:2000;tap:tv_right;type:edit_standard=15000 per plant and year;tap:tv_right;tap:btn_pos;wait:3000");
        if (!(start.top() instanceof SFListActivity)) {
            start.run("back;wait:2000");
        }
        assertTrue(StartTest.showsSoon(start, "15000 per plant and year"));
        start.run("back;tap:Home shortcut entry intelligent warning;wait:3000");
        assertTrue(start.top() instanceof IntelliGentWarnListActivity);
        assertTrue(StartTest.showsSoon(start, "Phase A current(A)"));
        start.run("back;tap:Home shortcut entry renewal remind;wait:3000");
        assertTrue(start.top() instanceof RenewalManageListActivity);
        assertTrue(StartTest.showsSoon(start, "Eastgate Cold Chain Ltd."));
        start.run("back;tap:More;wait:2000");
        assertTrue(start.top() instanceof ShortcutEntryActivity);
        assertTrue(start.shows("Home shortcut entry renewal remind"));
    }

    /** A fee item's detail: its edit completed with the standard left blank stays open to be filled. */
    @Test
    public void aFeeEditCompletedWithABlankStandardStaysOpen() {
        AppStart start = toThePlantsHome();
        start.run("next:vp_shortcut_entry;tap:Home shortcut charger list;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Annual maintenance"));
        start.run("tap:Annual maintenance;wait:2000;tap:tv_right;type:edit_standard=;tap:tv_right");
        assertTrue(start.top().findViewById(R.id.edit_standard).isEnabled());
    }

    /** A PV plant's home (pvowner): its power curve, the cleaning advice, the IV scan tasks and the online diagnosis of Riverside Solar Park. */
    @Test
    public void aPvPlantsLinksShowItsCleaningIvTasksAndDiagnosis() {
        AppStart start = toThePlantsHome("pvowner", "Pv#2026", "Riverside Solar Park");
        // the power curve card, no toast: after the left arrow yesterday's readings of the plant's inverters, summed per time
        start.run("tap:iv_last_day;wait:3000");
        LineChart curve = start.top().findViewById(R.id.pv_power_lineChart);
        // no message toasted (an empty toast a test before may leave in the class's run says nothing)
        assertTrue(curve.getData().getYMax() == 156.6f && (start.toast() == null || start.toast().isEmpty()));
        // the curve has room to show: 240 dp high
        assertTrue(curve.getHeight() >= 200 * start.top().getResources().getDisplayMetrics().density);
        start.run("tap:Clean advice;wait:3000");
        assertTrue(StartTest.showsSoon(start, "6.8%") && start.shows("Suggest clean"));
        start.run("back;tap:Home iv diagnose;wait:3000");
        assertTrue(StartTest.showsSoon(start, "IV scan of Riverside strings"));
        start.run("back;tap:Intelligent early warning;wait:3000");
        assertTrue(StartTest.showsSoon(start, "22.800%") && start.shows("3.420%"));
    }

    /** The PV plant's cleaning parameters: a threshold emptied shows "-", and Save refuses it rather than storing the dash. */
    @Test
    public void aCleaningThresholdLeftEmptyIsRefused() {
        AppStart start = toThePlantsHome("pvowner", "Pv#2026", "Riverside Solar Park");
        start.run("tap:Clean advice;wait:3000;tap:parameter_configuration;wait:2000;tap:tv_right;type:parameter1=;type:parameter2=4;tap:btn_save;wait:2000");
        assertEquals(start.top().getString(R.string.please_config_all), start.toast());
        assertTrue(start.top() instanceof com.huawei.solarsafe.view.maintaince.cleaningsuggest.ParameterConfigurationActivity);
    }

    /** The PV plant's power curve at the start: the readings of the day its date names, today's, at any hour of it. */
    @Test
    public void aPvPlantsCurveShowsTheReadingsOfTheDayItNames() {
        AppStart start = toThePlantsHome("pvowner", "Pv#2026", "Riverside Solar Park");
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), ((TextView) start.top().findViewById(R.id.tv_show_time)).getText().toString());
        LineChart curve = start.top().findViewById(R.id.pv_power_lineChart);
        assertTrue(curve.getData() != null && curve.getData().getYMax() == 149.2f);
    }

    /** The plant's home banner: its power dial, wrap_content in a scrolling parent, asks for a dial, not for its padding alone. */
    @Test
    public void theBannersDialAsksForItsSize() {
        AppStart start = toThePlantsHome();
        android.view.View dial = start.top().findViewById(R.id.mPower_panel);
        dial.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        assertTrue(dial.getMeasuredHeight() > 0);
    }
}
