package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.analysis.EMIndicatorSettingMapReportBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.view.analysis.EMEnergyAnalysisFragment;
import com.galtevel.energymanage.view.report.EMGasReportFragment;
import com.galtevel.energymanage.view.report.EMTotalEnergyReportFragment;
import com.galtevel.energymanage.view.usageenergy.EmUsageEnergyAnalysisActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The start job: the server stand-in on this machine, then the app from its manifest with the
 * server setting pointed at it. {@code -Dstart.steps=...} takes the steps a user takes (see
 * {@link AppStart}); without it, the welcome flow is followed to the login screen and the seeded
 * user logs in, takes the privacy terms ({@code tap:btn_pos}) and reaches the main screen. The
 * terms are asked once in this JVM: by name, the start is the first test here that logs in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    static final String WELCOME_TO_LOGIN = "tap:cbClause;tap:private_dialog_yes;next;next;tap:btn_start_login";
    static final String LOG_IN = "type:et_input_account=operator;type:et_input_psw=Solar#2026;tap:tv_login";

    private Process server;
    private int port;

    @Before
    public void startTheServer() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File log = new File(System.getProperty("build.dir", "target"), "start/server.log");
        log.getParentFile().mkdirs();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", String.valueOf(port),
                "--data", "stubs/server/data.json").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                break;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !server.isAlive()) {
                    throw new IllegalStateException("the server stand-in did not start");
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopTheServer() {
        server.destroy();
    }

    @Test
    public void theAppStartsAtTheWelcomeAndTheSeededUserReachesTheMainScreen() {
        AppStart start = start();
        String steps = System.getProperty("start.steps");
        if (steps != null) {
            start.run(steps);
            return;
        }
        toTheLoginScreen(start);
        start.run(LOG_IN + ";tap:btn_pos");
        // the server took the seeded user; the main screen's tabs show what it stores
        assertTrue(start.top().getClass().getName(), start.top() instanceof NxMainActivity);
        // the home tab first: a plant, and the shortcut grid of the user's rights
        assertTrue(showsSoon(start, "Hillcrest Rooftop PV"));
        assertTrue(start.shows(start.top().getString(R.string.nx_home_alarm_manage)));
        // a touch on the maintenance tab: the tab bar is on the screen under the home tab's content
        // the alarm switch and the kinds of the user's rights stand above the list: its second alarm is below, a swipe up away
        start.run("tap:rb_main_maintaince;wait:3000;scroll");
        assertTrue(showsSoon(start, "Grid loss"));
        start.run("tap:rb_main_device");
        assertTrue(showsSoon(start, "BRK-1 incoming"));
        start.run("tap:rb_main_analysis");
        assertTrue(showsSoon(start, "Riverside Solar Park"));
        start.run("tap:rb_main_report");
        assertTrue(showsSoon(start, "3496.00")); // the generate-power report of the plant today
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusalOnTheLoginScreen() {
        AppStart start = start();
        toTheLoginScreen(start);
        start.run(LOG_IN.replace("Solar#2026", "Wrong#2026"));
        assertTrue(start.top() instanceof CELoginActivity);
        assertEquals(start.top().getString(R.string.user_psd_error), start.toast());
    }

    /** The gas report's filter offers as many columns after the year and then the month are picked as at first. */
    @Test
    public void theGasReportsFilterOffersTheSameColumnsAfterTheYearAndTheMonthArePicked() {
        AppStart start = start();
        logIn(start);
        start.run("tap:rb_main_report;wait:3000;tap:Home gas;wait:3000;tap:tv_popupwindow_setting;wait:1000");
        int first = ((androidx.recyclerview.widget.RecyclerView) start.root().findViewById(R.id.recylcer_view)).getAdapter().getItemCount();
        start.run("tap:tv_confirm;wait:1000;tap:rb_power_curve_year;wait:3000;tap:rb_power_curve_month;wait:3000;tap:tv_popupwindow_setting;wait:1000");
        assertEquals(first, ((androidx.recyclerview.widget.RecyclerView) start.root().findViewById(R.id.recylcer_view)).getAdapter().getItemCount());
    }

    /** The integrated report by time with the server's total row last: a column taken off in its filter leaves the table. */
    @Test
    public void theIntegratedReportByTimeWithItsTotalRowTakesOffAFilteredColumn() {
        AppStart start = start();
        logIn(start);
        start.run("tap:rb_main_report;wait:2000;tap:Complex str;wait:3000;tap:ll_statistical_methods;wait:500;tap:Statistics by time;wait:3000");
        EmElectricityMapReportBean report = new EmElectricityMapReportBean();
        for (String name : new String[] {String.valueOf(System.currentTimeMillis()), "Total"}) {
            Map<String, String> row = new HashMap<>();
            for (String key : new String[] {"dName", "powerUsage", "waterUsage", "gasUsage", "powerCost", "waterCost", "gasCost", "totalCost"}) {
                row.put(key, "dName".equals(key) ? name : "1.0");
            }
            report.getData().add(row);
        }
        integratedReport(((FragmentActivity) start.top()).getSupportFragmentManager()).showMapReport(report);
        start.settle(1000);
        assertTrue(start.shows("Total") && start.shows("Subtotal costs line"));
        start.run("tap:tv_popupwindow_setting;wait:1000;tap:Subtotal costs line;tap:tv_confirm;wait:3000");
        assertFalse(start.shows("Subtotal costs line"));
    }

    /** The integrated and the gas report: the location picker returning no location leaves no loading shown. */
    @Test
    public void theReportsShowNoLoadingWhenThePickerReturnsNoLocation() {
        AppStart start = start();
        logIn(start);
        start.run("tap:rb_main_report;wait:3000;tap:Complex str;wait:3000");
        FragmentManager fragments = ((FragmentActivity) start.top()).getSupportFragmentManager();
        integratedReport(fragments).onActivityResult(304, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkedLocation", new ArrayList<EmLocationPickerBean.DataBean>()));
        start.settle(1000);
        assertFalse(loadingShown());
        report(fragments, EMGasReportFragment.class).onActivityResult(302, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkedLocation", new ArrayList<EmLocationPickerBean.DataBean>()));
        start.settle(1000);
        assertFalse(loadingShown());
    }

    /** The integrated report by time keeps to one location when its page is shown again. */
    @Test
    public void theIntegratedReportByTimeKeepsToOneLocationWhenItsPageComesBack() {
        AppStart start = start();
        logIn(start);
        start.run("tap:rb_main_report;wait:3000;tap:Complex str;wait:3000;tap:ll_statistical_methods;wait:500;tap:Statistics by time;wait:3000;tap:Home gas;wait:3000;tap:Complex str;wait:3000");
        TextView name = integratedReport(((FragmentActivity) start.top()).getSupportFragmentManager()).getView().findViewById(R.id.tv_selected_station_name);
        assertEquals("Northern Region", name.getText().toString());
    }

    /** The gas report's filter confirmed with one column shows that column. */
    @Test
    public void theGasReportsFilterConfirmedWithOneColumnShowsIt() {
        AppStart start = start();
        logIn(start);
        start.run("tap:rb_main_report;wait:3000;tap:Home gas;wait:3000;tap:iv_power_curve_date_last;wait:3000;tap:tv_popupwindow_setting;wait:1000;"
                + "tap:Current expenses(yuan);tap:Previous period dosage(m³);tap:Previous period cost(yuan);tap:Same period dosage(m³);tap:Same period cost(yuan);tap:tv_confirm;wait:3000");
        LinearLayout header = report(((FragmentActivity) start.top()).getSupportFragmentManager(), EMGasReportFragment.class).getView().findViewById(R.id.content_layout);
        assertEquals(2, header.getChildCount()); // its separator and its title
        assertTrue(((TextView) header.getChildAt(1)).getText().toString().startsWith("Current usage"));
    }

    /** The energy analysis: a report of a station or period with no data clears the chart of the one before. */
    @Test
    public void theEnergyAnalysisClearsItsChartForAnEmptyReport() {
        AppStart start = start();
        logIn(start);
        start.top().startActivity(new Intent(start.top(), EmUsageEnergyAnalysisActivity.class));
        start.settle(3000);
        EMEnergyAnalysisFragment analysis = report(((FragmentActivity) start.top()).getSupportFragmentManager(), EMEnergyAnalysisFragment.class);
        EMIndicatorSettingMapReportBean report = new EMIndicatorSettingMapReportBean();
        Map<String, String> row = new HashMap<>();
        row.put("collectTime", String.valueOf(System.currentTimeMillis()));
        row.put("standardCoal", "2.0");
        row.put("standardCoalCost", "3.0");
        report.getData().add(row);
        analysis.showIndicatorMapReport(report);
        start.settle(1000);
        CombinedChart chart = analysis.getView().findViewById(R.id.chart_line);
        assertTrue(chart.getData().getEntryCount() > 0);
        analysis.showIndicatorMapReport(new EMIndicatorSettingMapReportBean());
        start.settle(1000);
        assertEquals(0, chart.getData().getEntryCount());
    }

    private static boolean loadingShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoadingDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Fragment> T report(FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : report(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EMTotalEnergyReportFragment integratedReport(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            EMTotalEnergyReportFragment found = f instanceof EMTotalEnergyReportFragment ? (EMTotalEnergyReportFragment) f : integratedReport(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The back key on the privacy terms, before the clause box was touched, closes the app as "disagree" does. */
    @Test
    public void theBackKeyOnThePrivacyTermsClosesTheApp() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        // the terms are asked until taken, once in this JVM
        boolean asked = AppSettings.getInstance().shouldShowPrivacyDialog();
        AppSettings.getInstance().setShowPrivacyDialog(true);
        try {
            start.launch();
            assertTrue(start.shows("private_dialog_yes"));
            start.run("back");
            assertTrue(start.top() instanceof WelcomeActivity);
            assertTrue(start.top().isFinishing());
        } finally {
            AppSettings.getInstance().setShowPrivacyDialog(asked);
        }
    }

    /** Whether the screen shows this within 20 s (a busy machine answers slowly). */
    static boolean showsSoon(AppStart start, String key) {
        for (int i = 0; i < 40 && !start.shows(key); i++) {
            start.settle(500);
        }
        return start.shows(key);
    }

    /**
     * Waits, as a user does, until the home's ad banner (it turns its page every 3 s, back to the
     * first at once, to the others by a scroll) has just turned to its first page; then a finger
     * holds it there (it turns no more by itself), so that a tap or a swipe that follows lands on it.
     */
    public static void bannerAtItsFirstPage(AppStart start) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager)
                ((android.view.ViewGroup) start.top().findViewById(R.id.banner_ad_img)).getChildAt(0);
        for (int i = 0; i < 200 && pager.getCurrentItem() == 0; i++) {
            start.settle(50);
        }
        for (int i = 0; i < 200 && pager.getCurrentItem() != 0; i++) {
            start.settle(50);
        }
        ((com.zhouwei.mzbanner.MZBannerView<?>) start.top().findViewById(R.id.banner_ad_img)).pause();
    }

    /** The welcome flow; the app remembers in this JVM that it was taken and then opens at login. */
    static void toTheLoginScreen(AppStart start) {
        if (!(start.top() instanceof CELoginActivity)) {
            start.run(WELCOME_TO_LOGIN);
        }
    }

    /** To the main screen as the seeded user; the privacy terms, asked once in this JVM, are taken when asked. */
    public static void logIn(AppStart start) {
        toTheLoginScreen(start);
        start.run(LOG_IN);
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
    }

    AppStart start() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        return start;
    }
}
