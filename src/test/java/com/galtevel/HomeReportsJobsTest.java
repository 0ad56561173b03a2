/*
 * Tests the home screen's report features end to end against a local HTTP server running in its
 * own process, and also calls several report presenters directly. startServer picks a free port,
 * starts a second JVM running the server script on it, and polls until it accepts connections. All
 * tests share that process and port, and stopServer ends it. UI tests get an AppStart from
 * loggedIn, drive it with semicolon-separated step scripts and read the screen back. Presenter
 * tests call logIn, attach a proxy view that writes one callback's argument into a one-element
 * array, and block in await until it is filled.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.bean.home.statisticReport.RunningReportInfo;
import com.galtevel.energy.contract.home.IntelligentWarnView;
import com.galtevel.energy.contract.statisticreport.RunningReportPublishView;
import com.galtevel.energy.contract.statisticreport.RunningReportView;
import com.galtevel.energy.presenter.radar.HomeDataPresenter;
import com.galtevel.energy.view.analysis.OverloadStatisticsFragment;
import com.galtevel.energy.view.home.homePage.pvMixture.UsePowerReportFragment;
import com.galtevel.energy.view.index.IntelligentWarnDetailActivity;
import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.presenter.report.EmElectricityListReportPresenter;
import com.galtevel.energymanage.view.report2.ElectricityListView;
import com.galtevel.newPart.DataQueryActivity;
import com.galtevel.newPart.shoufei.SFListDetailActivity;
import com.galtevel.presenter.statisticreport.RunningReportPresenter;
import com.galtevel.presenter.statisticreport.RunningReportPublishPresenter;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home tab's report shortcuts (7 intelligent warning, 14 fees, 15 statistics report, 16 run
 * statistics, 23 running reports): their presenters against the server stand-in, and from the
 * start the warning list with the detail its row opens and its plant filter, the run statistics
 * per domain and plant, and the fee search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeReportsJobsTest {

    /**
     * The server process started once for the whole class; stateful server data is shared by every
     * test, so a deletion made by one test is seen by later ones.
     */
    private static Process server;
    /**
     * Chosen once in startServer and reused by loggedIn, logIn and the tests that point the app
     * back at the server after redirecting it.
     */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Binding port 0 lets the OS assign a free port, and closing the socket at once releases
        // it so the server process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Relative to build.dir, which defaults to "target"; the same "start" folder is the one
        // AppStart is given in loggedIn.
        File log = new File(System.getProperty("build.dir", "target"), "start/server.log");
        log.getParentFile().mkdirs();
        // Runs the server's source file directly with the java launcher of the running JVM,
        // passing the port and data file; relative paths resolve against the working directory,
        // and merged output is appended, so the log grows across runs.
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "stubs/server/EnergyServer.java",
                "--port", String.valueOf(port), "--data", "stubs/server/data.json")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        // Polls every 200 ms for at most 60 seconds from now.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
            try (Socket s = new Socket()) {
                // Each attempt waits at most 500 ms; the first successful connect ends setup.
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (java.io.IOException notYet) {
                // Fails early if the process has already exited, instead of waiting out the full
                // minute; otherwise it fails once the deadline passes.
                assertTrue("the server stand-in did not start", System.currentTimeMillis() < end && server.isAlive());
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        // Asks the process to stop without waiting for it to exit.
        server.destroy();
    }

    /**
     * Shortcut 7 from the start: the limits of the user's plants, a row's detail, then the plant
     * filter's pick (Hillcrest) lists only that plant's limits.
     */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWarningListShowsTheLimitsAndARowOpensItsDetail() {
        // Each UI test starts its own app session logged in at the main screen.
        AppStart start = loggedIn();
        // The two next steps page the shortcut pager forward to the page holding this entry, and
        // the wait gives the list time to load.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Riverside Solar Park")); // the first row
        // By the comment beside it, the #2 suffix selects the second matching row container.
        start.run("tap:ll_container#2;wait:1000"); // Hillcrest's (Lakeview's, the third, is deleted by another test of this server)
        assertTrue(start.top() instanceof IntelligentWarnDetailActivity);
        assertTrue(start.shows("INV-R1") && start.shows("48.2"));
        // Back to the list, then open the search, expand the plant tree, pick its third item and
        // confirm the filter.
        start.run("back;tap:iv_search;wait:3000;tap:iv_tree_state;wait:500;tap:cl_content#3;tap:tvConfirmSelect;wait:3000");
        assertTrue(StartTest.showsSoon(start, "INV-R1"));
        // Rows of other plants' devices must have left the list after the filter.
        assertFalse(start.shows("PCS-01") || start.shows("INV-01"));
    }

    /** Shortcut 7's rows give each value its label; the detail names the plant and the device, and captions its limits. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWarningRowsAndTheDetailLabelTheirValues() {
        AppStart start = loggedIn();
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Riverside Solar Park"));
        // The screen dump puts a label TextView on one line and its value on the next, indented,
        // with the view id after # and the text in quotes; the assertions below depend on that
        // layout exactly.
        String rows = start.screen("the rows");
        assertTrue(rows.contains("TextView \"Plant\"\n  TextView #tv_station_name \"Riverside Solar Park\""));
        assertTrue(rows.contains("TextView \"Current value\"\n  TextView #tv_current_val \"243.5\""));
        assertTrue(rows.contains("TextView \"Upper-upper limit\"\n  TextView #tv_top_top_limit \"250.0\""));
        // Without a suffix, the first row is tapped.
        start.run("tap:ll_container;wait:1000");
        String detail = start.screen("the detail");
        assertTrue(detail.contains("TextView \"Plant\"\n  TextView #tv_device_name \"Riverside Solar Park\""));
        assertTrue(detail.contains("TextView \"Device\"\n  TextView #tv_device_type \"INV-01\""));
        // EditText contents appear in brackets in the dump rather than in quotes.
        assertTrue(detail.contains("TextView \"Upper limit\"\n  EditText #et_top_limit [240.0]"));
    }

    /**
     * The home's statistics sub-tab from the start: its six parts under the filters, each with what
     * the server holds for the user's plants; the tab bar opens at its first tab, home.
     */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStatisticsSubTabShowsItsSixPartsFromTheServer() {
        AppStart start = loggedIn();
        // The bottom bar's first child must be the home radio button, so the app opens on the home
        // tab.
        assertEquals(com.huawei.solarsafe.R.id.rb_main_home, ((android.view.ViewGroup) start.top().findViewById(com.huawei.solarsafe.R.id.rg_main_bottom_bar)).getChildAt(0).getId());
        start.run("tap:rb_statistics;wait:4000");
        assertTrue(StartTest.showsSoon(start, "950.00kWh")); // the use ranking: Riverside's use of the day first
        assertTrue(start.shows("3.55") && start.shows("MWh")); // the equivalent hours ranking; the generation chart's unit
        assertTrue(start.shows("220 households") && start.shows("75.45")); // poverty relief of the three plants
        assertTrue(start.shows("2.94Kt")); // social contribution: standard coal saved
    }

    /** The statistics sub-tab's use ranking asks for this month once its month tab is picked. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theUseRankingAsksForTheMonthPickedOnItsMonthTab() {
        AppStart start = loggedIn();
        start.run("tap:rb_statistics;wait:4000");
        // Log entries are counted before the tap so only requests sent after it are searched.
        int before = ShadowLog.getLogsForTag("POST params").size();
        start.run("tap:rb_modular_month#2;wait:2000");
        java.util.List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("POST params");
        // The month request must carry statDim 2 and the month's start time as computed by the
        // app's own Utils.
        assertTrue(sent.subList(before, sent.size()).stream().anyMatch(l -> l.msg.contains("\"statDim\":2")
                && l.msg.contains("\"statTime\":" + com.huawei.solarsafe.utils.Utils.getMonthStartTime())));
    }

    /** The use power report opened for one plant asks for that plant's breakers and their report. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theUsePowerReportOfAPlantAsksForThatPlantsBreakers() {
        AppStart start = loggedIn();
        int before = ShadowLog.getLogsForTag("POST params").size();
        // The fragment is built with the station id in its arguments under the key it reads.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("key_station_id", "ST001");
        ((androidx.fragment.app.FragmentActivity) start.top()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UsePowerReportFragment.newInstance(args)).commitNow();
        start.run("wait:3000");
        java.util.List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("POST params");
        // The breaker list request, for device type 206 of station ST001.
        assertTrue(sent.subList(before, sent.size()).stream().anyMatch(l -> l.msg.contains("\"devTypes\":\"206\"") && l.msg.contains("\"sIds\":\"ST001\"")));
        // The report request for the same station.
        assertTrue(sent.subList(before, sent.size()).stream().anyMatch(l -> l.msg.contains("\"theSId\":\"ST001\"")));
    }

    /** Shortcut 7 with the manage right: a limit deleted from its row's swipe menu leaves the list. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWarningLimitIsDeletedFromItsRow() {
        AppStart start = loggedIn();
        // The swipe opens the PCS-01 row's menu, and the #3 suffix targets that row's delete
        // button; btn_pos confirms the dialog. The deletion is made on the server shared by all
        // tests of this class.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000;"
                + "swipe:PCS-01;tap:tv_delete#3;wait:500;tap:btn_pos;wait:3000");
        assertTrue(StartTest.showsSoon(start, "INV-R1"));
        assertFalse(start.shows("PCS-01"));
    }

    /** Shortcut 40 from the start: the history of a breaker picked in the device tree, its active power of the day. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHistoryShowsThePickedBreakersActivePower() {
        AppStart start = loggedIn();
        // Opens history, opens the device picker, expands two levels of the device tree and picks
        // the breaker by its label.
        start.run("tap:History imformation;wait:4000;tap:dev_pick_btn;wait:3000;tap:iv_tree_state;wait:1500;"
                + "tap:iv_tree_state#2;wait:1500;tap:BRK-1 incoming;wait:3000");
        assertTrue(start.top() instanceof DataQueryActivity);
        assertTrue(StartTest.showsSoon(start, "3300.000") && start.shows("BRK-1 incoming"));
        // the noon cell and the hour header read in full on the screen, each on one line
        for (String text : new String[] {"3300.000", "0:00(12)"}) {
            android.widget.TextView cell = textView(start.root(), text);
            android.graphics.Rect seen = new android.graphics.Rect();
            // getGlobalVisibleRect returns false for a view not shown at all; a visible rect the
            // same size as the view means nothing of it is clipped.
            assertTrue(text, cell.getGlobalVisibleRect(seen) && seen.width() == cell.getWidth()
                    && seen.height() == cell.getHeight() && cell.getLineCount() == 1);
        }
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string exactly; returns null when none matches, which makes the caller above fail with a
     * NullPointerException.
     */
    private static android.widget.TextView textView(android.view.View v, String text) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // still matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return (android.widget.TextView) v;
        }
        // The instanceof test in the condition keeps non-group views out of the loop.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = textView(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shortcut 16 from the start: a breaker's switchings counted per domain, then per plant. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runStatisticsCountPerDomainThenPerPlant() {
        AppStart start = loggedIn();
        // A single next reaches this entry's page; rb_qy_statistics regroups the counts by domain.
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry run statistics;wait:3000;tap:rb_qy_statistics;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Northern Region"));
        // rb_tq_statistics regroups the same counts by plant, which must replace the domain rows.
        start.run("tap:rb_tq_statistics;wait:3000");
        // The dump runs a label and its value together, as in "Number of trips3".
        assertTrue(StartTest.showsSoon(start, "Riverside Solar Park") && start.shows("Number of trips3"));
        assertFalse(start.shows("Northern Region"));
    }

    /** Shortcut 16's overloads and switchings: a regrouping that the server out of reach does not answer leaves no rows of the one before. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnansweredRegroupingLeavesNoRowsOfTheOneBefore() throws Exception {
        AppStart start = loggedIn();
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry run statistics;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Open and clos times5"));
        start.run("tap:Run statistics overload;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Overload times1"));
        // A socket opened on port 0 and closed at once leaves a port with no listener, so requests
        // sent there go unanswered.
        try (ServerSocket gone = new ServerSocket(0)) {
            start.useServer("127.0.0.1:" + gone.getLocalPort());
        }
        // The regrouping request fails, and the rows from before it must not remain.
        start.run("tap:rb_qy_statistics;wait:3000");
        assertFalse(start.shows("Overload times1"));
        // Same check on the switching tab after the overload tab.
        start.run("tap:Run statistics switching closing;wait:2000;tap:rb_qy_statistics;wait:3000");
        assertFalse(start.shows("Open and clos times5"));
    }

    /** Shortcut 16's overloads: a second page that the server out of reach did not answer comes on the next load-more. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUnansweredSecondPageOfTheOverloadsComesOnTheNextLoadMore() throws Exception {
        AppStart start = loggedIn();
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry run statistics;wait:3000;tap:Run statistics overload;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Overload times1"));
        // Root view of the overload list; if several such fragments exist the last one wins, and
        // if none, page stays null and the test fails below.
        View page = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof OverloadStatisticsFragment) {
                page = f.getView();
            }
        }
        try (ServerSocket gone = new ServerSocket(0)) {
            start.useServer("127.0.0.1:" + gone.getLocalPort());
        }
        // The scroll asks for the second page while the server is unreachable, so that load fails.
        start.run("scroll;wait:3000");
        start.useServer("127.0.0.1:" + port);
        // With the server restored, a pull-up on the refresh layout asks for the failed page
        // again.
        pullUp(page.findViewById(R.id.smart_refresh_layout));
        start.run("wait:3000");
        // After the retry the list must hold 11 items in all.
        assertEquals(11, ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter()).getData().size());
    }

    /** Shortcut 14 from the start: the fee search finds "wash" alone, and its row opens its detail. */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFeeSearchFindsAnItemWhoseRowOpensItsDetail() {
        AppStart start = loggedIn();
        // enter types into filter_edit; the wait covers the search request.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut charger list;wait:3000;enter:filter_edit=wash;wait:2000");
        assertTrue(StartTest.showsSoon(start, "Panel washing"));
        assertFalse(start.shows("Annual maintenance"));
        start.run("tap:Panel washing;wait:1000");
        assertTrue(start.top() instanceof SFListDetailActivity);
        assertTrue(start.shows("2 per module"));
    }

    /** The warning limits of the plants picked (a comma list), only among the user's plants. */
    @Test
    public void theWarningLimitsAreThoseOfThePickedPlants() throws Exception {
        logIn();
        // A one-element array is the slot the proxy callback writes and await polls.
        final Object[] list = new Object[1];
        HomeDataPresenter presenter = new HomeDataPresenter();
        // Only showWarnList is recorded; other view calls are ignored.
        presenter.onViewAttached(view(IntelligentWarnView.class, (name, arg) -> {
            if ("showWarnList".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "20");
        // Plants go as one comma-separated string of station codes.
        params.put("stationCode", "ST001,ST002,ST004");
        presenter.loadWarnList(params);
        await(list);
        IntelligentWarnListBean warnings = (IntelligentWarnListBean) list[0];
        // Only two limits come back for the three codes sent.
        assertEquals(2, warnings.getTotal());
        assertEquals("INV-R1", warnings.getList().get(1).getDevName());
        // getLow returns a Float, so it is compared with a boxed value.
        assertEquals(Float.valueOf(200f), warnings.getList().get(0).getLow());
    }

    /** Running reports of the user's plants, newest first; the "unpublished" filter sends states 0 and 2. */
    @Test
    public void runningReportsAreTheUsersNewestFirstAndFilteredByState() throws Exception {
        logIn();
        final Object[] shown = new Object[1];
        RunningReportPresenter presenter = new RunningReportPresenter();
        presenter.onViewAttached(view(RunningReportView.class, (name, arg) -> {
            if ("showRunningReport".equals(name)) {
                shown[0] = arg;
            }
        }));
        // Object values, because reportStatus below is an array rather than a string.
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        presenter.fetchRunningReport(params);
        await(shown);
        RunningReportInfo all = (RunningReportInfo) shown[0];
        assertEquals(3, all.getTotal());
        assertEquals("RR-2026-012", all.getList().get(0).getId());
        // Clearing the slot makes await wait for the second answer instead of returning at once
        // with the first.
        shown[0] = null;
        params.put("reportStatus", new String[]{"0", "2"});
        presenter.fetchRunningReport(params);
        await(shown);
        assertEquals(2, ((RunningReportInfo) shown[0]).getTotal());
    }

    /** A running report's publish that the server out of reach does not answer closes the loading it showed. */
    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void anUnansweredPublishClosesItsLoading() throws Exception {
        logIn();
        final Object[] shown = new Object[1];
        // Counts up on showLoading and down on dismissLoading; zero at the end means every loading
        // shown was dismissed.
        final int[] loading = new int[1];
        RunningReportPublishPresenter presenter = new RunningReportPublishPresenter();
        presenter.onViewAttached(view(RunningReportPublishView.class, (name, arg) -> {
            if ("showLoading".equals(name)) {
                loading[0]++;
            } else if ("dismissLoading".equals(name)) {
                loading[0]--;
            } else if ("showRunningReportPublish".equals(name)) {
                // The method name is stored rather than its argument, so the slot is non-null even
                // when the argument is null.
                shown[0] = name;
            }
        }));
        // apiUrl is static, so it is saved here and restored in finally, keeping later tests in
        // the same JVM on the real server.
        String api = HttpClient.apiUrl;
        try (ServerSocket gone = new ServerSocket(0)) {
            HttpClient.apiUrl = "https://127.0.0.1:" + gone.getLocalPort();
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put("reportStatus", "1");
            params.put("reportId", "RR-2026-012");
            presenter.fetchRunningReportPublish(params);
            // The test needs showRunningReportPublish to be called even when the request fails;
            // otherwise await fails with no answer.
            await(shown);
        } finally {
            HttpClient.apiUrl = api;
        }
        assertEquals(0, loading[0]);
    }

    /** The statistics report's use-power day table: a breaker's name, the day's total and its use per hour. */
    @Test
    public void theDayReportHoldsTheBreakersUsePerHour() throws Exception {
        logIn();
        final Object[] shown = new Object[1];
        EmElectricityListReportPresenter presenter = new EmElectricityListReportPresenter();
        presenter.onViewAttached(view(ElectricityListView.class, (name, arg) -> {
            // Recording getDataFail too lets await return on failure rather than time out; the
            // cast below then fails on anything that is not the report bean.
            if ("showReportList".equals(name) || "getDataFail".equals(name)) {
                shown[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("dIds", "20009");
        params.put("devTypeId", "206");
        params.put("reportType", "1");
        params.put("timeType", "1");
        // Today's date; Locale.ROOT keeps the digits independent of the default locale.
        params.put("sTime", new SimpleDateFormat("yyyy/MM/dd", Locale.ROOT).format(new Date()));
        params.put("eTime", "");
        presenter.loadListReport(params);
        await(shown);
        EmElectricityListReportBean.DataBean.ListBean row = ((EmElectricityListReportBean) shown[0]).getData().get(0);
        assertEquals("BRK-2 incoming", row.getName());
        assertEquals("310.0", row.getPowerUsage());
        // usage1 and usage9 are two of the hourly columns of that breaker's row.
        assertEquals("6.2", row.getUsage1());
        assertEquals("18.6", row.getUsage9());
    }

    /** A finger drawn upwards over the list at its foot, as far as half its height. */
    private static void pullUp(View list) {
        // One timestamp serves as the down time of every event, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 0.8f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * list.getHeight() * 0.05f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - list.getHeight() * 0.5f, 0));
    }

    /** The start at the main screen after the login (the privacy terms are asked once in a JVM). */
    private static AppStart loggedIn() {
        // AppStart works in the same "start" folder under build.dir that holds the server log.
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        // Set before launch so the app's first requests go to the shared server.
        start.useServer("127.0.0.1:" + port);
        start.launch();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN);
        // The privacy terms dialog appears at most once per JVM, so it is accepted only when its
        // button is on screen.
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        start.run("wait:2000");
        return start;
    }

    /**
     * Logs in over HTTP for the presenter tests, without starting the app's UI.
     */
    private static void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // Initializes the base library with an OkHttp client that uses the app's SSL parameters,
        // accepts any host name and keeps cookies in SharedPreferences, so the login session
        // carries over to the presenters' later requests.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the stored host and port are in place before refreshUrls
        // runs next.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", "127.0.0.1:" + port).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        final String[] body = new String[1];
        // Posts the credentials to the login path of apiUrl as it stands after refreshUrls.
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // Runs before onResponse: saves the session cookies from the response, then reads
                // the body once.
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error is recorded as text so await ends and the assertion below shows the
                // exception.
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        await(body);
        // The login body must report success, otherwise the failure message is the body itself.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /**
     * Receives each call made on a proxy view: the method's name and its first argument.
     */
    interface Shown {
        void show(String method, Object arg);
    }

    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, Shown shown) {
        // A dynamic proxy implementing the view interface forwards every call to shown, with null
        // when there are no arguments, and returns null, so it only suits methods returning void
        // or a reference type.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            shown.show(method.getName(), args == null || args.length == 0 ? null : args[0]);
            return null;
        });
    }

    /**
     * Polls up to 200 times at 50 ms intervals, about ten seconds, and after each sleep runs the
     * tasks queued on Robolectric's main looper so callbacks posted to the main thread get
     * delivered.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails when the slot is still empty after every poll.
        assertTrue("no answer", slot[0] != null);
    }
}
