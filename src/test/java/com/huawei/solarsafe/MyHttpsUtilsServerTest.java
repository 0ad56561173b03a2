/*
 * Runs the app's HTTP client against a separate process started from
 * stubs/server/EnergyServer.java and its data file, started once for the whole class. startServer
 * takes the https address from the first line the process prints. Before each test the
 * OkHttpClient is rebuilt with MyHttpsUtils' socket factory and a persistent cookie jar, the
 * address is saved as the fusionHome ip, and HttpClient refreshes its URLs. The login and post
 * helpers send JSON through HttpClient.postJsonWithToken and wait in await until a callback fills
 * a one-slot array, so each request reads like a blocking call. Presenters are checked by catching
 * their view calls in anonymous classes, lambdas or dynamic proxies.
 */
package com.huawei.solarsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.e.a.b.analysis.FrequencyPresenter;
import com.galtevel.e.a.b.analysis.LoadAnalysisPresenter;
import com.galtevel.energy.bean.LoginAuthBean;
import com.galtevel.energy.bean.analysis.gridFrequency.AnalysisGridFrenquencyInfo;
import com.galtevel.energy.bean.analysis.PowerCompareBean;
import com.galtevel.energy.bean.home.HomeCountStationStatusBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.callback.analysis.GridFrequencyView;
import com.galtevel.energy.callback.analysis.LoadChartView;
import com.galtevel.energy.callback.data.home.HomeStationStatusView;
import com.galtevel.energymanage.bean.report.EmElectricityListReportBean;
import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.home.presenter.HomeStationStatusPresenter;
import com.galtevel.profile.presenter.PasswordPresenter;
import com.galtevel.energy.utils.PermissionChecker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.bean.user.login.LoginBean;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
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
 * The app's own client (its TLS setting MyHttpsUtils, HttpClient, the callbacks and beans of the
 * login) against the server stand-in of stubs/server, reached through the server setting
 * (fusionHome ip) as the app reaches it. The client is built as MyApplication builds it (whose
 * onCreate does not run here: Fresco's SoLoader finds no native library folder under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyHttpsUtilsServerTest {

    /**
     * One process serves every test in the class. address holds only host:port, read from its
     * first output line.
     */
    private static Process server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs the current JVM's java launcher on a single source file. Port 0 is passed, and the
        // port actually used is read back from the output below.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // String.valueOf turns a null line, from a process that printed nothing, into "null",
        // which simply fails to match instead of throwing.
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Before
    public void pointTheAppAtTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        // The client takes its socket factory and trust manager from MyHttpsUtils. Its hostname
        // verifier accepts every host name, and its cookie jar is backed by the app's shared
        // preferences.
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes before it returns, so the new ip is in place when HttpClient.refreshUrls
        // runs next.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
    }

    @Test
    public void loginKeepsTheSessionAndTheRightsOpenTheNewMainScreen() throws Exception {
        // Success, user id 1001, a non-empty xsrfToken and a first cookie of JSESSIONID together
        // show that the login callback's saveCookies stored the session.
        RetMsg<LoginBean> login = login("operator", "Solar#2026");
        assertTrue(login.isSuccess());
        assertEquals(1001, login.getData().getUserid());
        assertFalse(HttpClient.xsrfToken.isEmpty());
        assertTrue(HttpClient.cookies.get(0).startsWith("JSESSIONID="));

        Map<String, String> version = new HashMap<>();
        version.put("version", "v2");
        // The rights answer to version v2 is handed to PermissionChecker, and its hasVersionNew
        // and hasAlarm checks then read it.
        BaseEntity rights = post("/role/queryUserRolSrc", version, LoginAuthBean.class);
        PermissionChecker.getInstance().setLoginAuthBean((LoginAuthBean) rights);
        assertTrue(PermissionChecker.getInstance().hasVersionNew());
        assertTrue(PermissionChecker.getInstance().hasAlarm());
    }

    @Test
    public void withoutASessionTheServerAnswersNotLoggedIn() throws Exception {
        // No login in this test, so the server is expected to answer with failCode 305.
        BaseEntity check = post("/user/checkLogin", new HashMap<String, String>(), BooleanBaseEntity.class);
        assertFalse(check.isSuccess());
        assertEquals(305, check.getFailCode());
    }

    @Test
    public void theAlarmFilterReadsTheDeviceTypesWhereTheDeviceTabReadsThem() throws Exception {
        login("operator", "Solar#2026");
        DevTypeListInfo types = (DevTypeListInfo) post("/signalconf/getDevTypeAll", new HashMap<String, String>(), DevTypeListInfo.class);
        // The first device type in the list is expected to be named Inverter.
        assertEquals("Inverter", types.getDevTypes().get(0).getName());
    }

    @Test
    public void theUnreadNoteCountDropsOnceANoteIsRead() throws Exception {
        login("operator", "Solar#2026");
        // The unread count is 2 before queryNote marks note 1 read, and 1 after.
        assertEquals(2, ((NoReadNoteBean) post("/systemNote/getNoReadNote", new HashMap<String, String>(), NoReadNoteBean.class)).getData().getSystemNoteCount());
        Map<String, String> note = new HashMap<>();
        note.put("noteid", "1");
        post("/systemNote/queryNote", note, BooleanBaseEntity.class);
        assertEquals(1, ((NoReadNoteBean) post("/systemNote/getNoReadNote", new HashMap<String, String>(), NoReadNoteBean.class)).getData().getSystemNoteCount());
    }

    @Test
    public void theJobsPathListsByTheStatusCodeOrGivesOneJobsStepsNewestFirst() throws Exception {
        login("operator", "Solar#2026");
        Map<String, String> processing = new HashMap<>();
        processing.put("procState", "2");
        // procState 2 lists two jobs. The same path called with a procId instead returns that
        // job's steps, so each call parses into its own bean class.
        OperationJobsListBean jobs = (OperationJobsListBean) post("/workflow/listTasks", processing, OperationJobsListBean.class);
        assertEquals(2, jobs.getTotal());
        assertEquals("defectHandle", jobs.getList().get(0).getProcState());
        Map<String, String> steps = new HashMap<>();
        steps.put("procId", jobs.getList().get(0).getProcId());
        JobsDealWaterBean water = (JobsDealWaterBean) post("/workflow/listTasks", steps, JobsDealWaterBean.class);
        assertEquals("defectHandle", water.getTasks().get(0).getTaskKey());
        assertEquals("Handle", water.getNames().get("defectHandle"));
    }

    @Test
    public void aJobsRelatedRecordsAreOfTheKindItsTicketTypeNames() throws Exception {
        login("operator", "Solar#2026");
        Map<String, String> related = new HashMap<>();
        related.put("taskId", "2");
        related.put("ticketType", "3");
        // The same task and path give fault records for ticketType 3 and alarm records for
        // ticketType 2.
        FaultListBean faults = (FaultListBean) post("/operation/listRelationTaskDetail", related, FaultListBean.class);
        assertEquals("Tighten the DC connectors of string 4", faults.getList().get(0).getFaultDescription());
        related.put("ticketType", "2");
        AlarmListBean alarms = (AlarmListBean) post("/operation/listRelationTaskDetail", related, AlarmListBean.class);
        assertEquals("Grid loss", alarms.getList().get(0).getAlarmName());
    }

    @Test
    public void theHomeBannerCountsOnlyTheUsersPlantsByState() throws Exception {
        // Logs in as viewer, so the counts cover only that user's plants: 0 healthy and 1 in
        // trouble.
        login("viewer", "Viewer#2026");
        // A one-element array lets the anonymous view write the result and lets await poll slot 0.
        final HomeCountStationStatusBean[] counts = new HomeCountStationStatusBean[1];
        HomeStationStatusPresenter presenter = new HomeStationStatusPresenter();
        presenter.onViewAttached(new HomeStationStatusView() {
            @Override
            public void showStationStatus(HomeCountStationStatusBean bean) {
                counts[0] = bean;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void dismissLoading() {
            }
        });
        presenter.requestStationStatus(new HashMap<String, Object>());
        await(counts);
        assertEquals(0, counts[0].getData().getHealth());
        assertEquals(1, counts[0].getData().getTrouble());
    }

    @Test
    public void todaysUsageFillsTheDayReportAndTheMonthChartWhateverTheDay() throws Exception {
        login("operator", "Solar#2026");
        // Dates come from today, so the checks hold on any day. The day report takes sTime as
        // yyyy/MM/dd and the chart takes statTime as yyyy/MM.
        LocalDate today = LocalDate.now();
        Map<String, String> report = new HashMap<>();
        report.put("dIds", "10009");
        report.put("reportType", "1");
        report.put("sTime", today.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
        EmElectricityListReportBean day = (EmElectricityListReportBean) post("/ecmUsageReportManage/listUsePowerReport", report, EmElectricityListReportBean.class);
        assertTrue(day.getData().get(0).getCurrentUsage() > 0);

        Map<String, String> chart = new HashMap<>();
        chart.put("sId", "ST001");
        chart.put("statTime", today.format(DateTimeFormatter.ofPattern("yyyy/MM")));
        PowerCompareBean month = (PowerCompareBean) post("/composition/usePowerCompareChart", chart, PowerCompareBean.class);
        // The chart has 4 series and one x entry per day of the month, such as 30 in April.
        // Today's value sits at index dayOfMonth − 1 (day 15 gives 14) and must not be "-".
        assertEquals(4, month.getData().getYAxis().size());
        assertEquals(YearMonth.from(today).lengthOfMonth(), month.getData().getXAxis().size());
        assertFalse("-".equals(month.getData().getYAxis().get(0).get(today.getDayOfMonth() - 1)));
    }

    @Test
    public void theWaterReportOfAMonthFromEpochMsListsOnlyTheWaterMetersDayByDay() throws Exception {
        login("operator", "Solar#2026");
        LocalDate today = LocalDate.now();
        Map<String, String> report = new HashMap<>();
        report.put("devTypeId", "201");
        report.put("timeType", "2");
        // Unlike the day report, this one takes sTime as epoch milliseconds of local midnight on
        // the 1st of the month.
        report.put("sTime", String.valueOf(today.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        EmElectricityMapReportBean water = (EmElectricityMapReportBean) post("/ecmUsageReportManage/listUsageData", report, EmElectricityMapReportBean.class);
        assertEquals(1, water.getData().size());
        assertEquals("Water main", water.getData().get(0).get("dName"));
        // Each row has keys usage1 to usageN. Today's key holds 42.0, and the month's last day,
        // such as usage31 in a 31-day month, is present too.
        assertEquals("42.0", water.getData().get(0).get("usage" + today.getDayOfMonth()));
        assertTrue(water.getData().get(0).containsKey("usage" + today.lengthOfMonth()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theLoadTableGivesEachDeviceOfThePlantItsExtremesOfTheDay() throws Exception {
        login("operator", "Solar#2026");
        // A generic array can't be created directly, so a raw List array is used, which is why the
        // method suppresses unchecked warnings.
        final List<Map<String, String>>[] rows = new List[1];
        LoadAnalysisPresenter presenter = new LoadAnalysisPresenter();
        // The proxy stores the first argument of showLoadTable and returns null from every other
        // view method.
        presenter.onViewAttached((LoadChartView) Proxy.newProxyInstance(LoadChartView.class.getClassLoader(), new Class<?>[] {LoadChartView.class},
                (proxy, method, args) -> "showLoadTable".equals(method.getName()) ? rows[0] = (List<Map<String, String>>) args[0] : null));
        Map<String, String> params = new HashMap<>();
        params.put("theSId", "ST001");
        params.put("timeType", "day");
        params.put("sTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        params.put("orderBy", "maxLoad");
        params.put("sort", "asc");
        // Sorted ascending by maxLoad, so INV-02 at 70.7 comes first.
        presenter.queryLoadList(params);
        await(rows);
        assertEquals(2, rows[0].size());
        assertEquals("INV-02", rows[0].get(0).get("busiName"));
        assertEquals("70.7", rows[0].get(0).get("maxLoad"));
        assertEquals("86.62", rows[0].get(1).get("diffPeakValleyRatio"));
    }

    @Test
    public void aGridFrequencyCountsAsQualifiedWithinItsToleranceOfTheStandard() throws Exception {
        login("operator", "Solar#2026");
        final AnalysisGridFrenquencyInfo[] shown = new AnalysisGridFrenquencyInfo[1];
        FrequencyPresenter presenter = new FrequencyPresenter();
        presenter.onViewAttached((GridFrequencyView) Proxy.newProxyInstance(GridFrequencyView.class.getClassLoader(), new Class<?>[] {GridFrequencyView.class},
                (proxy, method, args) -> "showGridFrequency".equals(method.getName()) ? shown[0] = (AnalysisGridFrenquencyInfo) args[0] : null));
        Map<String, String> params = new HashMap<>();
        params.put("consumptionCode", "ST001");
        params.put("timeType", "1");
        params.put("startTime", String.valueOf(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        presenter.loadFrequency(params);
        await(shown);
        Map<String, String> inv01 = shown[0].getListMap().get(0);
        assertEquals("INV-01", inv01.get("devName"));
        assertEquals("0.31", inv01.get("maxDiffGridFrequency"));
        assertEquals("83.33", inv01.get("fQualifiedRatio"));
        // INV-01 is expected at a max deviation of 0.31 and 83.33% qualified, and the summary line
        // repeats those figures with a 0.2 tolerance around 50.
        assertEquals("INV-01: 50.067 on average, 83.33% of readings within 0.2 of 50", shown[0].getSummarys().get(0));
    }

    @Test
    public void theIntegratedReportByTimeSumsEachEnergyOfThePlantPerDay() throws Exception {
        login("operator", "Solar#2026");
        LocalDate today = LocalDate.now();
        Map<String, String> report = new HashMap<>();
        report.put("theSId", "ST002");
        report.put("statType", "2");
        report.put("timeType", "2");
        report.put("sTime", String.valueOf(today.withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        EmElectricityMapReportBean total = (EmElectricityMapReportBean) post("/ecmUsageReportManage/listIntegratedUsageData", report, EmElectricityMapReportBean.class);
        // statType 2 and timeType 2 give one row per day of the month. Today's row is at index
        // dayOfMonth − 1.
        assertEquals(today.lengthOfMonth(), total.getData().size());
        Map<String, String> day = total.getData().get(today.getDayOfMonth() - 1);
        assertEquals("42.0", day.get("waterUsage"));
        assertEquals("425.25", day.get("totalCost"));
    }

    @Test
    public void aSavedPasswordChangeEndsTheOldPassword() throws Exception {
        login("viewer", "Viewer#2026");
        final ResultInfo[] result = new ResultInfo[1];
        PasswordPresenter presenter = new PasswordPresenter();
        // The view has a single method here, so a lambda can record the ResultInfo it is given.
        presenter.onViewAttached(info -> result[0] = (ResultInfo) info);
        presenter.changePassword("Wrong#2026", "Viewer#2027", "Viewer#2027");
        await(result);
        assertFalse(result[0].isSuccess());
        assertEquals("Wrong password", result[0].getRetMsg());
        // Clearing the slot makes await wait for the second reply instead of returning at once.
        result[0] = null;
        presenter.changePassword("Viewer#2026", "Viewer#2027", "Viewer#2027");
        await(result);
        assertTrue(result[0].isSuccess());
        // After the change, the old password gets failCode 10001 and the new one logs in.
        assertEquals(10001, login("viewer", "Viewer#2026").getFailCode());
        assertTrue(login("viewer", "Viewer#2027").isSuccess());
        // Sets the viewer password back. Its reply isn't awaited.
        presenter.changePassword("Viewer#2027", "Viewer#2026", "Viewer#2026");
    }

    /** The login request of LoginModel, with the cookie handling of the login presenter's callback. */
    private RetMsg<LoginBean> login(String name, String password) throws Exception {
        // forceLogin is sent as false.
        Map<String, String> params = new HashMap<>();
        params.put("loginName", name);
        params.put("password", password);
        params.put("forceLogin", "false");
        final String[] body = new String[1];
        // A Callback<String> keeps the raw body. saveCookies takes the response's cookies before
        // the body is read and returned as text.
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An error still fills the slot, so await ends without waiting out its full limit.
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        await(body);
        // The anonymous TypeToken keeps the generic type, so Gson parses data as a LoginBean.
        return new Gson().fromJson(body[0], new TypeToken<RetMsg<LoginBean>>() {
        }.getType());
    }

    /**
     * Posts params as JSON to apiUrl plus path, and CommonCallback parses the reply into the given
     * bean class.
     */
    private BaseEntity post(String path, Map<String, String> params, Class<? extends BaseEntity> bean) throws Exception {
        final BaseEntity[] result = new BaseEntity[1];
        final Exception[] error = new Exception[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + path, params, new CommonCallback(bean) {
            @Override
            public void onError(Call call, Exception e, int id) {
                error[0] = e;
                // The error is recorded first. If getEntity gives null, await runs to its limit
                // before the error is rethrown.
                result[0] = getEntity();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                result[0] = response;
            }
        });
        await(result);
        if (error[0] != null) {
            // The transport or parse error is rethrown on the test thread, so the test fails with
            // it.
            throw error[0];
        }
        return result[0];
    }

    /**
     * Waits up to 200 rounds of 50 ms (about ten seconds) and idles the main looper each round so
     * posted callbacks run. On timeout it returns without failing, leaving the caller with a null
     * slot.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
