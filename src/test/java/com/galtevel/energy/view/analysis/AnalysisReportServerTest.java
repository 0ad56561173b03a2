/*
 * Runs the app's analysis and report presenters over real HTTPS against a local server process
 * started from stubs/server with its data file. The process starts once for the class, and its
 * address is read from the first line it prints. Before each test the HTTP stack is rebuilt with a
 * cookie jar and the address, then the operator logs in. Each test attaches a proxy view that
 * captures the first argument of one named callback, calls one presenter method, and waits while
 * draining the main looper. The assertions then either match fixed figures from the data file or
 * recompute a figure from the returned fields, such as a ratio or a sum.
 */
package com.galtevel.energy.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.e.a.b.analysis.DetailListPresenter;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.e.a.b.analysis.ImbalancePresenter;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.e.a.b.analysis.PowerFactorPresenter;
import com.galtevel.e.a.b.analysis.SummaryPresenter;
import com.galtevel.energy.callback.analysis.AnalysisDataView;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.bean.analysis.InverterLoadBean;
import com.galtevel.energy.bean.analysis.currentImbalance.AnalysisCurrentImbalanceInfo;
import com.galtevel.energy.bean.analysis.powerFactor.AnalysisPowerFactorInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.callback.analysis.AdjustPriceView;
import com.galtevel.energy.callback.analysis.CurrentImbalanceView;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.callback.analysis.PowerFactorView;
import com.galtevel.energy.callback.analysis.ReturnParamView;
import com.galtevel.energy.mvp.contract.EnergyDataView;
import com.galtevel.station.presenter.StationListPresenter2;
import com.huawei.solarsafe.bean.report.InverterReportKpi;
import com.galtevel.energy.callback.analysis.ChartDataView;
import com.galtevel.energy.callback.analysis.CombinedAnalysisView;
import com.galtevel.energy.callback.analysis.InverterLoadView;
import com.huawei.solarsafe.bean.report.StationReportKpiList;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.view.report.IReportView;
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
import java.util.Arrays;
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

/** The analysis and report presenters of the app against the server stand-in (stubs/server), logged in as the operator. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AnalysisReportServerTest {

    /**
     * Server child process shared by every test and destroyed after the class.
     */
    private static Process server;
    /**
     * Host and port taken from the server's first output line, later stored as the "ip"
     * preference.
     */
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Runs the server from its .java source with the current JDK's java binary. It asks for
        // port 0, so the real port must be read from the output.
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // Only the first line is read. A null line becomes the text "null" through String.valueOf,
        // so an early exit fails the assertion with its message rather than with a
        // NullPointerException.
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // The client uses the socket factory and trust manager from MyHttpsUtils and a verifier
        // that accepts every hostname, so the loopback address is accepted whatever names the
        // certificate holds. Cookies persist in shared preferences.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the address is stored before HttpClient.refreshUrls
        // runs.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // Holds the response text or the exception; the wait ends on either, and the login result
        // is not checked here.
        final Object[] done = new Object[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // Cookies are saved from the raw response before its body is read.
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                done[0] = e;
            }

            @Override
            public void onResponse(String response, int id) {
                done[0] = response;
            }
        });
        await(done);
    }

    /** A view (of the type and the others given) whose method "name" puts its first argument into the slot. */
    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, String name, Object[] slot, Class<?>... others) {
        Class<?>[] types = new Class<?>[others.length + 1];
        // The main type goes first, followed by the extra interfaces.
        types[0] = type;
        System.arraycopy(others, 0, types, 1, others.length);
        return (V) Proxy.newProxyInstance(type.getClassLoader(), types,
                (proxy, method, args) -> name.equals(method.getName()) ? slot[0] = args[0] : null);
    }

    /**
     * Day query for one plant: sTime is local midnight today as epoch milliseconds in text.
     */
    private static Map<String, String> today(String plant) {
        Map<String, String> params = new HashMap<>();
        params.put("theSId", plant);
        params.put("timeType", "day");
        params.put("sTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return params;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDeviceLoadRatesAreTheLoadsOverEachDevicesRatedPower() throws Exception {
        Object[] rows = new Object[1];
        SummaryPresenter presenter = new SummaryPresenter();
        presenter.onViewAttached(view(ChartDataView.class, "showRankData", rows));
        presenter.loadListWithSummary(today("ST001"));
        await(rows);
        // The second row must be INV-02, with its load ratios as two-decimal percentage strings.
        Map<String, String> inv02 = ((List<Map<String, String>>) rows[0]).get(1);
        assertEquals("INV-02", inv02.get("busiName"));
        assertEquals("78.56", inv02.get("maxLoadRatio"));
        assertEquals("10.56", inv02.get("minLoadRatio"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theVoltageQualifiedRateCountsTheReadingsWithinSevenPercentOfTheNominal() throws Exception {
        Object[] rows = new Object[1];
        DetailListPresenter presenter = new DetailListPresenter();
        presenter.onViewAttached(view(AnalysisDataView.class, "showDataSummary", rows));
        presenter.loadDetailList(today("ST003"));
        await(rows);
        // The first row is the Uab voltage, with the qualified ratio and the minimum deviation as
        // strings.
        Map<String, String> uab = ((List<Map<String, String>>) rows[0]).get(0);
        assertEquals("Uab", uab.get("voltageType"));
        assertEquals("88.89", uab.get("uQualifiedRatio"));
        assertEquals("-7.5", uab.get("minDev"));
    }

    @Test
    public void theGeneratePowerReportByPlantSumsTheMonthsDailyKpis() throws Exception {
        Object[] report = new Object[1];
        ReportPresenter presenter = new ReportPresenter();
        presenter.onViewAttached(view(IReportView.class, "getReportData", report));
        LocalDate today = LocalDate.now();
        Map<String, String> params = new HashMap<>();
        params.put("sIds", "ST002");
        params.put("statType", "2");
        params.put("statDim", "4");
        params.put("statTime", String.valueOf(today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        params.put("page", "1");
        params.put("pageSize", "10");
        presenter.doRequestKpiList(params);
        await(report);
        StationReportKpiList list = (StationReportKpiList) report[0];
        assertEquals("Hillcrest Rooftop PV", list.getStationReportKpiInfoList().get(0).getStation().getStationName());
        // Daily shape factors for a rated daily output of 3800. Each elapsed day adds round(3800 ×
        // factor × 10) / 10, so day 1 gives 3496.0 and day 2 brings the sum to 7296.0. The loop
        // stops at the day of the month or at 20 days, whichever comes first.
        double[] shape = {0.92, 1.0, 0.61, 0.85, 0.97, 0.74, 0.88, 0.55, 0.99, 0.93, 0.81, 0.67, 0.95, 0.9, 0.72, 0.86, 0.98, 0.63, 0.91, 0.84};
        double sum = 0;
        for (int n = 0; n < today.getDayOfMonth() && n < shape.length; n++) {
            sum += Math.round(3800 * shape[n] * 10) / 10.0;
        }
        // The plant's productPower for the month must equal that sum within 0.01.
        assertEquals(sum, Double.parseDouble(list.getStationReportKpiInfoList().get(0).getKpiModel().getProductPower()), 0.01);
    }

    @Test
    public void theTransformerLoadRateIsTheAverageLoadOverTheRatedCapacity() throws Exception {
        Object[] load = new Object[1];
        PowerAnalysisPresenter presenter = new PowerAnalysisPresenter();
        presenter.onViewAttached(view(CombinedAnalysisView.class, "showInverterLoad", load, InverterLoadView.class));
        Map<String, Object> params = new HashMap<>();
        params.put("statTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        params.put("transformerId", "10030");
        presenter.queryInverterLoad(params);
        await(load);
        InverterLoadBean.DataBean data = ((InverterLoadBean) load[0]).getData();
        assertEquals("1000.0", data.getCap());
        // Load rate is the average load over the 1000 capacity as a percentage rounded to two
        // places: an average load of 523.456 gives 5234.56, rounded to 5235, then 52.35. The daily
        // array must have one entry per day of the current month.
        assertEquals(String.valueOf(Math.round(Double.parseDouble(data.getAvgLoad()) / 1000 * 10000) / 100.0), data.getAvgLoadRate());
        assertEquals(LocalDate.now().lengthOfMonth(), data.getAvgLoadArray().size());
    }

    /**
     * Date that many days back in yyyy/MM/dd form, made by swapping the dashes of the ISO date.
     */
    private static String day(int back) {
        return LocalDate.now().minusDays(back).toString().replace('-', '/');
    }

    @Test
    public void theHarmonicsOfADayAreEachOddOrdersHighestReadingAgainstTheLimit() throws Exception {
        Object[] info = new Object[1];
        HarmonicPresenter presenter = new HarmonicPresenter();
        presenter.onViewAttached(view(HarmonicView.class, "showCurrentVoltageHarmonic", info));
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, Object> params = new HashMap<>();
        params.put("statTime", today);
        // End is one day of milliseconds after today's midnight.
        params.put("endTime", today + 86400000L);
        params.put("dataType", "1");
        params.put("dataNumber", "1");
        params.put("searchDevId", "10009");
        presenter.queryCurrentVoltage(params);
        await(info);
        HarmonicInfoCurrentVoltageInfo harmonics = (HarmonicInfoCurrentVoltageInfo) info[0];
        // The second entry must be order 5 with a highest A-phase reading of 4.83, and three rows
        // must compare readings with the limit.
        assertEquals("5", harmonics.getList().get(1).getNumberName());
        assertEquals(4.83f, harmonics.getList().get(1).getaMaxValue(), 0.001f);
        assertEquals(3, harmonics.getAnalysisList().size());
    }

    @Test
    public void theInverterReportSumsEachPickedInvertersMonth() throws Exception {
        Object[] report = new Object[1];
        ReportPresenter presenter = new ReportPresenter();
        presenter.onViewAttached(view(IReportView.class, "getReportData", report));
        LocalDate today = LocalDate.now();
        // This call takes its request as a JSON string. It asks for two devices sorted by
        // productPower descending, so INV-02 must come first.
        presenter.doRequestInverterRporterData("{\"dIds\":\"10002,20001\",\"stateType\":\"2\",\"statTime\":\""
                + today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + "\",\"orderBy\":\"productPower\",\"sort\":\"desc\",\"page\":\"1\",\"pageSize\":\"10\"}");
        await(report);
        InverterReportKpi kpi = (InverterReportKpi) report[0];
        assertEquals(2, kpi.getInverterReportKpiLists().size());
        assertEquals("INV-02", kpi.getInverterReportKpiLists().get(0).getInverterModel().getdName());
        assertEquals("432.4", kpi.getInverterReportKpiLists().get(0).getInverterModel().getProductPower());
        assertEquals("4.8", kpi.getInverterReportKpiLists().get(0).getInverterModel().getPerpowerRatio());
    }

    @Test
    public void theCurrentImbalanceOfEachDayIsItsMostUnevenReading() throws Exception {
        Object[] info = new Object[1];
        ImbalancePresenter presenter = new ImbalancePresenter();
        presenter.onViewAttached(view(CurrentImbalanceView.class, "showCurrentImbalance", info));
        Map<String, String> params = new HashMap<>();
        params.put("consumptionCode", "ST001");
        params.put("levelId", "10030");
        // From two days ago to today inclusive, so three x-axis points are expected.
        params.put("startTime", day(2));
        params.put("endTime", day(0));
        params.put("timeType", "1");
        presenter.loadImbalance(params);
        await(info);
        AnalysisCurrentImbalanceInfo imbalance = (AnalysisCurrentImbalanceInfo) info[0];
        assertEquals(3, imbalance.getXData().size());
        Map<String, String> row = imbalance.getListMap().get(2);
        double a = Double.parseDouble(row.get("maxIImbalanceAI"));
        double b = Double.parseDouble(row.get("maxIImbalanceBI"));
        double c = Double.parseDouble(row.get("maxIImbalanceCI"));
        // The ratio is (max − min) / mean × 100 over the three phase currents: a=10, b=11, c=12
        // gives 2 / 11 × 100 = 18.18.
        assertEquals((Math.max(a, Math.max(b, c)) - Math.min(a, Math.min(b, c))) / ((a + b + c) / 3) * 100, Double.parseDouble(row.get("maxThreeIImbalanceRatio")), 0.01);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theReadoutStartsWhereTheMetersEarlierDaysEnd() throws Exception {
        Object[] rows = new Object[1];
        StationListPresenter2 presenter = new StationListPresenter2();
        presenter.onViewAttached(view(EnergyDataView.class, "showEnergyRecords", rows));
        Map<String, String> params = new HashMap<>();
        params.put("devTypeId", "206");
        params.put("dIds", "20009");
        params.put("theSId", "ST002");
        params.put("sTime", day(1));
        params.put("eTime", day(0));
        presenter.loadList(params);
        await(rows);
        Map<String, String> total = ((List<Map<String, String>>) rows[0]).get(0);
        // The first row has type "0" and its readings must close: endPower equals startPower plus
        // usePower within 0.01.
        assertEquals("0", total.get("type"));
        assertEquals(Double.parseDouble(total.get("startPower")) + Double.parseDouble(total.get("usePower")), Double.parseDouble(total.get("endPower")), 0.01);
        // Five rows come back in all for this meter.
        assertEquals(5, ((List<Map<String, String>>) rows[0]).size());
    }

    @Test
    public void theAdjustPriceOfAMonthFollowsItsPowerFactorAgainstTheStandard() throws Exception {
        Object[] bean = new Object[1];
        PowerAnalysisPresenter presenter = new PowerAnalysisPresenter();
        presenter.onViewAttached(view(CombinedAnalysisView.class, "showAdjustPrice", bean, AdjustPriceView.class));
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", "ST002");
        params.put("dateType", "1");
        params.put("sTime", day(0));
        params.put("eTime", day(0));
        // Left empty for this query.
        params.put("powerId", "");
        params.put("powerStdType", "0");
        presenter.queryAdjustPrice(params);
        await(bean);
        AdjustPriceBean.DataBean.ListBean month = ((AdjustPriceBean) bean[0]).getData().get(0);
        // Power factor is active energy over apparent energy, P / √(P² + Q²): P=3 and Q=4 give
        // 0.6.
        double factor = month.getTotalUsePower() / Math.hypot(month.getTotalUsePower(), month.getForwardReactiveCap());
        assertEquals(factor, month.getAdPowerFactor(), 0.001);
        // Adjustment is round((0.9 − factor) × 100) × 0.5, so a factor of 0.85 gives 5 × 0.5 =
        // 2.5, and a factor above 0.9 gives a negative value.
        assertEquals(Math.round((0.9 - month.getAdPowerFactor()) * 100) * 0.5, month.getAdPowerCostsDevition(), 0.001);
    }

    @Test
    public void thePowerFactorSummaryGivesEachDevicesAverageAndShareAtTheStandard() throws Exception {
        Object[] info = new Object[1];
        PowerFactorPresenter presenter = new PowerFactorPresenter();
        presenter.onViewAttached(view(PowerFactorView.class, "showPowerFactor", info, ReturnParamView.class));
        Map<String, String> params = new HashMap<>();
        params.put("consumptionCode", "ST001");
        params.put("timeType", "1");
        // Reuses today's midnight milliseconds built by today().
        params.put("startTime", today("ST001").get("sTime"));
        presenter.queryPowerFactor(params);
        await(info);
        // One line per device, in this order, with the average to three places and the share at or
        // above 0.9 to two.
        assertEquals(Arrays.asList("INV-01: 0.933 on average, 83.33% of readings at or above 0.9",
                "INV-02: 0.905 on average, 66.67% of readings at or above 0.9"), ((AnalysisPowerFactorInfo) info[0]).getSummarys());
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds in all, and idles the main looper
     * each round so callbacks posted to the main thread run. On timeout it returns quietly with
     * the slot still null, and the test's cast or assertions then fail.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
