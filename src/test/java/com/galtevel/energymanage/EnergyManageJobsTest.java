/*
 * Runs the energy-management presenters against a local HTTPS server started as a separate Java
 * process from stubs/server, with its data file. The server prints its address on the first line
 * of output; before each test the address is saved as the "ip" setting, the URLs are refreshed and
 * a login is posted so its cookies reach later requests. Each test attaches a proxy view that
 * records arguments by method name into arrays, then waits with await, which idles the main looper
 * until a slot is filled. Several tests save parameters and then query again, so they depend on
 * the server keeping what was saved.
 */
package com.galtevel.energymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energymanage.analysis.presenter.IrrAnalysisPresenter;
import com.galtevel.energymanage.bean.energysaving.CommentBean;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsChartBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.galtevel.energymanage.bean.home.EMUseDetailsPlanningBean;
import com.galtevel.energymanage.bean.home.UseEnergyRankingDetailBean;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonCompareBean;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.home.view.TimeComparisonView;
import com.galtevel.energymanage.home.view.UseDetailsView;
import com.galtevel.energymanage.home.view.UseRankingView;
import com.galtevel.energymanage.presenter.ElectricityRankingPresenter;
import com.galtevel.energymanage.presenter.UsageEnergyTimeComparisonPresenter;
import com.galtevel.energymanage.presenter.UseDetailsPresenter;
import com.galtevel.energymanage.presenter.powerforecast.PowerForecastPresenter;
import com.galtevel.energymanage.view.energysaving.EnergyConservationPresenter;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.huawei.solarsafe.MyHttpsUtils;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The energy-management screens' presenters (use-power remind, use-power contrast) against the
 * server stand-in of stubs/server, reached through the server setting as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnergyManageJobsTest {

    /**
     * One server process serves every test in the class; it is started once and destroyed after
     * the last test.
     */
    private static Process server;
    /**
     * Host and port taken from the server's first line of output.
     */
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // The single-file source is run with the same JVM as the tests. Port 0 leaves the choice
        // of a free port to the operating system, and stderr is merged into stdout so a startup
        // error also shows up on the line read next.
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // Only the first output line is read; String.valueOf turns a null line from a process that
        // ended early into "null", so the match fails rather than throwing.
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    @AfterClass
    public static void stopServer() {
        // destroy ends the process so the port does not stay taken after the tests.
        server.destroy();
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The TLS settings come from the app's own HTTPS helper, and the hostname verifier accepts
        // any host name for the loopback address.
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // The cookie jar is backed by shared preferences, so the session cookie set by the login
        // is sent on the presenters' later requests.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes the server address synchronously, so the URL refresh on the next line
        // reads it.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        // refreshUrls rebuilds HttpClient's base URLs from the saved "ip", which is why apiUrl
        // points at the local server for the login below.
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        final String[] body = new String[1];
        // The login is posted with the account name and password; parseNetworkResponse runs before
        // onResponse and stores the response's cookies.
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        // await fails the test unless onResponse or onError fills the body within about ten
        // seconds.
        await(body);
        // The body is used as the failure message, so a refused login shows the server's answer.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /** The use details of a plant: its electricity plan per month, and the year's use in percent of the year's plan. */
    @Test
    public void useDetailsSetTheYearsUseAgainstItsPlan() throws Exception {
        final Object[] chart = new Object[1];
        final Object[] planning = new Object[1];
        UseDetailsPresenter presenter = new UseDetailsPresenter();
        presenter.onViewAttached(view(UseDetailsView.class, (name, arg) -> {
            if ("showDetailsChart".equals(name)) {
                chart[0] = arg;
            } else if ("showDetailsPlanning".equals(name)) {
                planning[0] = arg;
            }
        }));
        Map<String, Object> params = new HashMap<>();
        // The first day of the current year at local midnight, in epoch milliseconds, is used as
        // both begin and end time.
        String year = String.valueOf(LocalDate.now().withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        params.put("beginTime", year);
        params.put("endTime", year);
        params.put("stationCodes", new String[] {"ST001"});
        params.put("type", "0");
        // Both requests are sent at once; each answer arrives in its own slot, and the two are
        // awaited one after the other.
        presenter.loadUseDetailsChart(params);
        presenter.loadUseDetailsPlanning(params);
        await(chart);
        await(planning);
        assertEquals("36000.0", ((EMUseDetailsChartBean) chart[0]).getData().get("YDataOfPlan").get(0));
        List<String> total = ((EMUseDetailsPlanningBean) planning[0]).getData().get("year");
        assertEquals("417000.0", total.get(0));
        // The third value is the year's use as a percentage of the plan, rounded to two decimals:
        // a use of 150000 gives 150000 / 417000 × 10000 = 3597.12, rounded to 3597, then divided
        // by 100 to 35.97.
        assertEquals(Math.round(Double.parseDouble(total.get(1)) / 417000 * 10000) / 100.0, Double.parseDouble(total.get(2)), 0.001);
    }

    /** Use-power contrast by time: today's electricity of the plant against yesterday's. */
    @Test
    public void theTimeComparisonSumsTheDayAndTheDayBefore() throws Exception {
        final Object[] shown = new Object[1];
        UsageEnergyTimeComparisonPresenter presenter = new UsageEnergyTimeComparisonPresenter();
        presenter.onViewAttached(view(TimeComparisonView.class, (name, arg) -> {
            if ("showTimeComparison".equals(name)) {
                shown[0] = arg;
            }
        }));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        Map<String, String> params = new HashMap<>();
        params.put("sId", "ST001");
        params.put("locIds", "");
        params.put("energyType", "power");
        params.put("timeType", "day");
        params.put("compareType", "monthOnMonth");
        // Stand time is today and compare time yesterday, both in the yyyy/MM/dd format the
        // request expects.
        params.put("standTime", LocalDate.now().format(day));
        params.put("compareTime", LocalDate.now().minusDays(1).format(day));
        presenter.fetchTimeComparisonCompare(params);
        await(shown);
        UsageEnergyTimeComparisonCompareBean.DataBean data = ((UsageEnergyTimeComparisonCompareBean) shown[0]).getData();
        assertEquals("950.0", data.getStandData());
        assertEquals("1234.9", data.getCompareData());
    }

    /** The ranking takes the metering devices under the chosen location (a domain: all its plants), the most used first. */
    @Test
    public void theRankingOrdersTheMeteringDevicesOfTheLocationByUse() throws Exception {
        final Object[] shown = new Object[1];
        ElectricityRankingPresenter presenter = new ElectricityRankingPresenter();
        presenter.onViewAttached(view(UseRankingView.class, (name, arg) -> {
            if ("showRankingDetail".equals(name)) {
                shown[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("devType", "power");
        params.put("energyLevelId", "1");
        params.put("type", "day");
        // The day is sent as today's local midnight in epoch milliseconds, written as a string.
        params.put("statTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        presenter.fetchRankingDetail(params);
        await(shown);
        List<UseEnergyRankingDetailBean.DataBean.ListBean> list = ((UseEnergyRankingDetailBean) shown[0]).getData().getList();
        assertEquals(3, list.size());
        // The list is ordered from highest use to lowest, so the first entry has the largest value
        // and the third the smallest.
        assertEquals("BRK-1 incoming", list.get(0).getName());
        assertEquals("950.0", list.get(0).getUseEnergy());
        assertEquals("120.0", list.get(2).getUseEnergy());
    }

    /** IRR analysis: the results for installed capacities up to the plant's, from its economy parameters and its year. */
    @Test
    @SuppressWarnings("unchecked")
    public void theIrrAnalysisGivesEachInstalledCapacityItsReturn() throws Exception {
        final Object[] shown = new Object[1];
        IrrAnalysisPresenter presenter = new IrrAnalysisPresenter();
        presenter.onViewAttached(view(IRRAnalysisView.class, (name, arg) -> {
            if ("showAnalysisList".equals(name)) {
                shown[0] = arg;
            }
        }));
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("stationCode", "ST001");
        presenter.queryIrrList(params);
        await(shown);
        List<IRRAnalysisBean> list = (List<IRRAnalysisBean>) shown[0];
        // Five rows come back, and the last one is at the capacity of 5200.0.
        assertEquals(5, list.size());
        assertEquals("5200.0", list.get(4).getInstalledCapacity());
        assertEquals("8.56", list.get(4).getIrr());
        assertEquals("9.9", list.get(4).getStaticPaybackPeriod());
    }

    /**
     * Investment decision (the IRR analysis's parameter screen): a higher use-power price saved
     * raises the plant's IRR; the meter readings saved are the ones listed back.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void savedInvestmentParametersAndReadingsAreWhatTheAnalysisUses() throws Exception {
        // Slots 0 to 3 hold the analysis list, the progress flag, the save status and the table
        // rows; await only watches slot 0.
        final Object[] shown = new Object[4];
        IrrAnalysisPresenter presenter = new IrrAnalysisPresenter();
        presenter.onViewAttached(view(IRRAnalysisView.class, (name, arg) -> {
            // Each view method is mapped to its slot, and any other method gets -1 and is ignored.
            int slot = "showAnalysisList".equals(name) ? 0 : "showProgress".equals(name) ? 1
                    : "showSaveStatus".equals(name) ? 2 : "showTableData".equals(name) ? 3 : -1;
            if (slot >= 0) {
                shown[slot] = arg;
            }
        }));
        Map<String, Object> plant = new HashMap<>();
        plant.put("page", "1");
        plant.put("pageSize", "10");
        plant.put("stationCode", "ST002");
        presenter.queryIrrList(plant);
        await(shown);
        // The IRR of the fifth row before the parameters are changed, used as the baseline for the
        // final comparison.
        double before = Double.parseDouble(((List<IRRAnalysisBean>) shown[0]).get(4).getIrr());
        Map<String, Object> parameters = new HashMap<>();
        // The parameters go out as a JSON string under EAParameter, with a use-power price of 1.2
        // and an empty on-grid price.
        parameters.put("EAParameter", "{\"stationCode\":\"ST002\",\"usePowerPrice\":\"1.2\",\"onGridPrice\":\"\"}");
        presenter.checkIrrFlag(parameters);
        Map<String, Object> readings = new HashMap<>();
        readings.put("stationCode", "ST002");
        readings.put("list", "[{\"collectTime\":\"1764547200000\",\"startTime\":\"1764547200000\",\"endTime\":\"1767139200000\",\"usePower\":\"45000\"}]");
        presenter.queryTaskRemark(readings);
        // Waits, up to 200 polls of 50 ms, until both the progress flag and the save status are
        // set, since each save reports to its own slot.
        for (int i = 0; i < 200 && (shown[1] == null || shown[2] == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Boolean.TRUE, shown[1]);
        assertEquals(Boolean.TRUE, shown[2]);
        // Slot 0 is cleared before the second query, so await waits for the new list instead of
        // returning the old one at once.
        shown[0] = null;
        presenter.queryIrrList(plant);
        Map<String, Object> table = new HashMap<>();
        table.put("stationCode", "ST002");
        presenter.queryIrrTable(table);
        await(shown);
        // The table answer reaches slot 3, which await does not watch, so it is polled for
        // separately.
        for (int i = 0; i < 200 && shown[3] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The higher use-power price saved above must give the fifth row a higher IRR than before.
        assertTrue(Double.parseDouble(((List<IRRAnalysisBean>) shown[0]).get(4).getIrr()) > before);
        List<Map<String, String>> rows = (List<Map<String, String>>) shown[3];
        assertEquals(1, rows.size());
        assertEquals("45000", rows.get(0).get("usePower"));
    }

    /** Energy-saving suggestions: a comment added to a suggestion is among its comments. */
    @Test
    public void aCommentAddedToASuggestionIsListedWithIt() throws Exception {
        final Object[] shown = new Object[2];
        EnergyConservationPresenter presenter = new EnergyConservationPresenter();
        // Any view call stores its first argument in slot 1; a call with no arguments stores null
        // there, which the polling loop below treats as no answer yet.
        presenter.onViewAttached(view(DataView.class, (name, arg) -> shown[1] = arg));
        Map<String, Object> comment = new HashMap<>();
        comment.put("pId", "1");
        comment.put("comment", "Move the defrost cycle to 02:00.");
        // The callback stores either the response or the exception in slot 0, which await watches.
        presenter.addComment(comment, new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                shown[0] = e;
            }

            @Override
            public void onResponse(String response, int id) {
                shown[0] = response;
            }
        });
        await(shown);
        Map<String, Object> suggestion = new HashMap<>();
        suggestion.put("pId", "1");
        presenter.loadComments(suggestion);
        // Slot 1 is polled for the comment list, since await only watches slot 0.
        for (int i = 0; i < 200 && shown[1] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<EnergyDiscussBean> comments = ((CommentBean) shown[1]).getList();
        // The stored result of adding the comment serves as the failure message, so a failed add
        // explains a missing comment.
        assertTrue(String.valueOf(shown[0]), comments.stream().anyMatch(c -> "Move the defrost cycle to 02:00.".equals(c.getComment())));
    }

    /** Power forecast: saved parameters (a larger capacity) and a run give the day's forecast at that capacity. */
    @Test
    public void aSavedForecastCapacityScalesTheDaysForecast() throws Exception {
        final Object[] shown = new Object[1];
        final Object[] saved = new Object[1];
        PowerForecastPresenter presenter = new PowerForecastPresenter();
        presenter.onViewAttached(view(PowerForecastView.class, (name, arg) -> {
            if ("showForecastData".equals(name)) {
                shown[0] = arg;
            } else if ("setForecastEnabled".equals(name) || "setForecastRunning".equals(name)) {
                saved[0] = arg;
            }
        }));
        Map<String, Object> day = new HashMap<>();
        day.put("locationId", "ST001");
        day.put("timeType", "day");
        // statTime goes in as a long here, not as a string as in the ranking test.
        day.put("statTime", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        presenter.loadForecastingData(day);
        await(shown);
        // Product power at the capacity in force before the update, kept for the comparison at the
        // end.
        double before = ((PowerForecastingDataBean) shown[0]).getData().getProductPower();
        PowerForecastParamsBean.DataBean parameters = new PowerForecastParamsBean.DataBean();
        parameters.setLocationId("ST001");
        // The capacity is raised to 6500; the other efficiency fields are sent as strings
        // alongside it.
        parameters.setCapacity("6500");
        parameters.setTemperatureCoefficient("-0.38");
        parameters.setInverterEfficiency("98.4");
        parameters.setAcGridEfficiency("97.5");
        Map<String, Object> save = new HashMap<>();
        save.put("PFParameter", parameters);
        presenter.updateForecast(save);
        // Either the enabled or the running callback fills this slot, and the value it receives
        // must be TRUE.
        await(saved);
        assertEquals(Boolean.TRUE, saved[0]);
        // Cleared so that the next await waits for the forecast reloaded after the save.
        shown[0] = null;
        presenter.loadForecastingData(day);
        await(shown);
        PowerForecastingDataBean.DataBean data = ((PowerForecastingDataBean) shown[0]).getData();
        assertEquals(6500, data.getCapacity(), 0.001);
        // The forecast is expected to scale linearly with capacity, by 6500 / 5200 = 1.25: a
        // product power of 1040 before would give 1300 after.
        assertEquals(before * 6500 / 5200, data.getProductPower(), 0.01);
    }

    /**
     * Receives the name of each view method called and its first argument, or null when there is
     * none.
     */
    interface Shown {
        void show(String method, Object arg);
    }

    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, Shown shown) {
        // A dynamic proxy implements the view interface, passes every call on to shown and answers
        // each one with null.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            shown.show(method.getName(), args == null || args.length == 0 ? null : args[0]);
            return null;
        });
    }

    /**
     * Polls slot 0 up to 200 times at 50 ms, about ten seconds in all, idling the main looper each
     * round so callbacks posted there run; it fails with "no answer" if the slot is still null.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", slot[0] != null);
    }
}
