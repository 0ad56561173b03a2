/*
 * Runs the maintenance saves and lists end to end against a separate local HTTPS server, started
 * once for the class and stopped after it. Before each test the app's shared HttpClient is
 * rebuilt, pointed at that server and logged in. Cases then drive presenters through their view
 * interfaces, or post JSON directly. Answers arrive on the main looper, so each wait polls a
 * one-element slot while idling that looper. All tests share the server's data, so each reads
 * records back by the values it wrote or by fixed codes.
 */
package com.galtevel.energy.view.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.operationJobs.FiledBean;
import com.galtevel.energy.bean.maintenance.operationJobs.ProcessBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketInfoBean;
import com.galtevel.energy.bean.maintenance.operationJobs.WorkListBean;
import com.galtevel.energy.maintenance.assign.AssignResultView;
import com.galtevel.energy.maintenance.operationjobs.TicketDetailView;
import com.galtevel.energy.maintenance.operationjobs.TicketInfoView;
import com.galtevel.energy.mvp.common.DefectPresenter;
import com.galtevel.energy.view.maintenance.defect.DefectView;
import com.galtevel.operationjobs.presenter.JobHandlePresenter;
import com.galtevel.operationjobs.presenter.JobTicketDetailPresenter;
import com.galtevel.presenter.patrol.PatrolTaskPresenter;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The maintenance tab's saves and task lists, through the app's presenters and client, against the
 * server stand-in (stubs/server): a new job, a job's next step, a patrol created and assigned, the
 * dispersion bands, an electric test, a dispatch plan, a defect and a fault.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MaintenanceJobsTest {

    /**
     * Started once per class and shared by all tests; stopServer destroys it.
     */
    private static Process server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server runs on the same Java runtime as the tests, launched straight from its single
        // source file.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Port 0 lets the server pick a free port; merging error output into standard output means
        // a startup error is the line read below.
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // Only the first line is read. If the server exited at once, String.valueOf turns the null
        // into 'null', so the assertion below fails with its message instead of a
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
        // The client is rebuilt for each test with the app's SSL parameters, a host name check
        // that accepts any host, and a cookie jar kept in shared preferences. This way a cookie
        // from the login below reaches later calls.
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the address is stored before refreshUrls runs on the
        // next line.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        assertTrue(post("/user/login", map("loginName", "operator", "password", "Solar#2026")).getBoolean("success"));
    }

    @Test
    public void aNewJobOfADefectRunsWithItsRecipientAndTheDefectNamesIt() throws Exception {
        ProcessBean process = new ProcessBean();
        process.operationDesc = "Please replace it";
        process.recipient = "1001";
        process.operation = "submit";
        WorkListBean work = new WorkListBean();
        work.planBeginTime = System.currentTimeMillis();
        // The plan ends 86,400,000 ms, one day, after it begins.
        work.planEndTime = work.planBeginTime + 86_400_000L;
        work.ticketType = "1";
        work.defectDesc = "Swap the fan of INV-02";
        work.defectGradeSelect = "2";
        Map<String, Object> form = new HashMap<>();
        // The keys follow what queryState sends; taskIds '1' links the new job to task '1', whose
        // detail is read back at the end of this test.
        form.put("dealResult", "1");
        form.put("funType", 0);
        form.put("taskIds", "1");
        form.put("fields", new FiledBean());
        form.put("process", process);
        form.put("workList", work);
        form.put("sIds", "ST001");
        // A one-element array lets the proxy's lambda hand the result out; await polls it until it
        // is non-null.
        final BaseEntity[] saved = new BaseEntity[1];
        JobTicketDetailPresenter presenter = new JobTicketDetailPresenter();
        // The proxy keeps the argument of onTicketActionSuccess and answers null to every other
        // view call.
        presenter.onViewAttached((TicketDetailView) Proxy.newProxyInstance(TicketDetailView.class.getClassLoader(), new Class<?>[] {TicketDetailView.class},
                (proxy, method, args) -> "onTicketActionSuccess".equals(method.getName()) ? saved[0] = (BaseEntity) args[0] : null));
        presenter.queryState(form);
        await(saved);
        assertTrue(saved[0].isSuccess());

        // The first job listed for procState '2' is expected to be this one, carrying the posted
        // description and a station name from the server's data.
        JSONObject job = post("/workflow/listTasks", map("procState", "2")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Swap the fan of INV-02", job.getString("defectDesc"));
        assertEquals("Riverside Solar Park", job.getString("sName"));
        JSONObject task = post("/operation/listTaskDetail", map("ticketType", "1", "taskIds", "1")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Fan of INV-02 is noisy", task.getString("taskDesc"));
        // The job's defectId must equal the task's ticketId, tying the job to that task.
        assertEquals(job.getString("defectId"), task.getString("ticketId"));
    }

    @Test
    public void aJobsNextStepNeedsARecipientAndGoesToConfirmingWithThem() throws Exception {
        final Object[] shown = new Object[1];
        JobHandlePresenter presenter = new JobHandlePresenter();
        // Any view method whose name starts with showTicket fills the slot, whichever of them the
        // presenter calls with the ticket info.
        presenter.onViewAttached((TicketInfoView) Proxy.newProxyInstance(TicketInfoView.class.getClassLoader(), new Class<?>[] {TicketInfoView.class},
                (proxy, method, args) -> method.getName().startsWith("showTicket") ? shown[0] = args[0] : null));
        presenter.queryTicketInfo("2");
        await(shown);
        TicketInfoBean info = (TicketInfoBean) shown[0];
        // The job must start at defectHandle so the step below has a state to move from.
        assertEquals("defectHandle", info.getWorkFlowTicket().getProcState());
        // The same step is refused with an empty recipient (400) and accepted with recipient
        // '1001' (200).
        assertEquals(400, step(presenter, info, "submit", ""));
        assertEquals(200, step(presenter, info, "submit", "1001"));
        // The server's own record shows the move from defectHandle to defectConfirm.
        assertEquals("defectConfirm", post("/operation/getTicketByTicketId", map("ticketId", "2")).getJSONObject("data").getString("procState"));
        // the steps list shows the new running step first
        JSONObject steps = post("/workflow/listTasks", map("procId", "ticket:2")).getJSONObject("data");
        assertEquals("defectConfirm", steps.getJSONArray("tasks").getJSONObject(0).getString("taskKey"));
    }

    @Test
    public void aCreatedPatrolIsAssignedAndListedAsNotStarted() throws Exception {
        final BaseEntity[] created = new BaseEntity[1];
        final boolean[] assigned = new boolean[1];
        PatrolTaskPresenter presenter = new PatrolTaskPresenter();
        // A plain anonymous view rather than a proxy, since two callbacks are recorded; the
        // loading hooks do nothing.
        presenter.onViewAttached(new AssignResultView() {
            @Override
            public void assginSuccess() {
                assigned[0] = true;
            }

            @Override
            public void onAssignDataLoaded(BaseEntity entity) {
                created[0] = entity;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void dismissLoading() {
            }
        });
        List<Map<String, Object>> plants = new ArrayList<>();
        plants.add(map("objId", "ST003", "sId", "ST003", "sName", "Lakeview Storage Plant"));
        Map<String, Object> task = map("taskName", "Winter check of the storage plant", "taskDesc", "Check the heaters", "userId", "1001");
        task.put("inspectObjList", plants);
        presenter.createPatrolTask(task);
        await(created);
        assertTrue(created[0].isSuccess());
        JSONObject patrols = post("/inspect/listInspectTask", map("status", "createInspect")).getJSONObject("data");
        // A total of 1 makes the first user object below this patrol.
        assertEquals(1, patrols.getInt("total"));
        HashMap<String, String> assign = new HashMap<>();
        // The patrol's procId is what the assignment takes as its taskId.
        assign.put("taskId", patrols.getJSONArray("userObjects").getJSONObject(0).getJSONObject("inspectTask").getString("procId"));
        assign.put("userId", "1001");
        assign.put("operation", "submit");
        presenter.assignTask(assign);
        // Same polling as await, about 10 s at most, written inline because the flag is a boolean
        // array, not an Object slot.
        for (int i = 0; i < 200 && !assigned[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(assigned[0]);
        JSONObject listed = post("/inspect/listInspectTask", map("taskName", "Winter check")).getJSONObject("data").getJSONArray("userObjects").getJSONObject(0);
        // Assignment moves the patrol from createInspect to startInspect, and its detail still
        // names the plant it was created for.
        assertEquals("startInspect", listed.getJSONObject("inspectTask").getString("procState"));
        assertEquals("Lakeview Storage Plant", listed.getJSONArray("taskDetailList").getJSONObject(0).getJSONObject("detailInfo").getString("sName"));
    }

    @Test
    public void theDispersionOfADayIsCountedAndListedByBand() throws Exception {
        // Start of yesterday in the system time zone, as epoch milliseconds in a string.
        String yesterday = String.valueOf(java.time.LocalDate.now().minusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        JSONArray bands = post("/dispersion/statInvDispersion", map("statTime", yesterday)).getJSONObject("data").getJSONArray("dispersion");
        // Five band counts compared as the array's compact text, so the expected string has no
        // spaces.
        assertEquals("[1,1,0,1,0]", bands.toString());
        // The list for dispersionRange '0' must hold one inverter, matching the first count, 1.
        JSONArray over20 = post("/dispersion/listInvDispersion", map("statTime", yesterday, "dispersionRange", "0")).getJSONObject("data").getJSONArray("list");
        assertEquals(1, over20.length());
        assertEquals("INV-02", over20.getJSONObject(0).getString("deviceName"));
    }

    @Test
    public void aNewElectricTestIsDueInItsDaysLeft() throws Exception {
        // Ten days less one minute from now is 864,000,000 - 60,000 = 863,940,000 ms, which the
        // list must report as 10 days remaining.
        long due = System.currentTimeMillis() + 10 * 86_400_000L - 60_000;
        assertTrue(post("/electricityTestControl/createElectricityTest", map("unicode", "ST002", "stationName", "Hillcrest Rooftop PV",
                "cycleNum", "90", "cycleUnit", "1", "electricTestContent", "Test the roof breaker", "validDate", due, "omContactName", "Plant Operator")).getBoolean("success"));
        // Filtering by states '2' and station ST002 must find only the test just created.
        JSONArray dueIn30 = post("/electricityTestControl/listElectricityTestPage", map("states", "2", "stationCodes", "ST002")).getJSONObject("data").getJSONArray("list");
        assertEquals(1, dueIn30.length());
        assertEquals("Test the roof breaker", dueIn30.getJSONObject(0).getString("electricTestContent"));
        assertEquals(10, dueIn30.getJSONObject(0).getInt("remainingTime"));
    }

    @Test
    public void aSavedDispatchPlanKeepsItsTimesAsTheListReadsThem() throws Exception {
        // Times are posted as local date-time strings; the list returns operationStartTime as
        // epoch milliseconds in a string.
        assertTrue(post("/schedulePlan/saveOrUpdateSchedulePlan", map("stationNumber", "ST002", "planContent", "Replace the roof meter",
                "planType", "1", "planStatus", "1", "importantGrade", "2", "createdDate", "2026-12-16 08:00:00",
                "operationStartTime", "2026-12-20 09:30:00", "operationEndTime", "2026-12-20 12:00:00")).getBoolean("success"));
        JSONObject plan = post("/schedulePlan/listSchedulePlan", map("stationNumber", "ST002")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Replace the roof meter", plan.getString("planContent"));
        // The expected instant is built in the system time zone and compared with the parsed
        // string.
        assertEquals(java.time.LocalDateTime.of(2026, 12, 20, 9, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                Long.parseLong(plan.getString("operationStartTime")));
    }

    @Test
    public void aDefectAddedThroughItsFormsPresenterIsSavedOnThePickedDevice() throws Exception {
        final Object[] devices = new Object[1];
        final Object[] saved = new Object[1];
        DefectPresenter presenter = new DefectPresenter();
        // One proxy fills two slots: showDevices gives the device list and showEmptyState the save
        // result; other calls get null.
        presenter.onViewAttached((DefectView) Proxy.newProxyInstance(DefectView.class.getClassLoader(), new Class<?>[] {DefectView.class},
                (proxy, method, args) -> "showDevices".equals(method.getName()) ? devices[0] = args[0]
                        : "showEmptyState".equals(method.getName()) ? saved[0] = args[0] : null));
        presenter.loadDevices(map("stationCode", "ST002", "devType", "1"));
        await(devices);
        // The device list for ST002 and devType '1' must hold exactly one device, which the defect
        // is filed on.
        DeviceBean inverter = ((List<DeviceBean>) devices[0]).get(0);
        assertEquals(1, ((List<?>) devices[0]).size());
        // The defect carries that device's dId, so the name read back with it comes from the
        // picked device.
        presenter.addDefect(map("stationCode", "ST002", "typeId", "1", "dId", inverter.getdId(), "description", "Cracked glass on string 3", "status", "1",
                "discoverTime", String.valueOf(System.currentTimeMillis())));
        await(saved);
        assertEquals(Boolean.TRUE, saved[0]);
        JSONObject defect = post("/defectManage/getDefects", map("searchStatus", "1,2,3")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Cracked glass on string 3", defect.getString("description"));
        assertEquals("INV-R1", defect.getString("devName"));
    }

    @Test
    public void anAddedFaultNamesItsDeviceAndListsAmongTheOpenStates() throws Exception {
        // as the form posts it: times and people not picked go out empty
        JSONObject added = post("/faultManage/addFaultManage", map("stationCode", "ST001", "deviceId", "10001", "devTypeId", "1",
                "faultDescription", "AC breaker trips", "faultType", "1", "faultOrigin", "1", "registerTime", "", "findUserId", ""));
        // The add answers with the new fault's id in data, used here to fetch its detail.
        JSONObject fault = post("/faultManage/getFaultManageDetail", map("id", added.getString("data"))).getJSONObject("data");
        assertEquals("INV-01", fault.getString("deviceName"));
        // Parsing the detail with Gson into FaultItemBean checks that the empty registerTime
        // posted was stored as a positive time the bean can read.
        FaultItemBean read = new com.google.gson.Gson().fromJson(fault.toString(), FaultItemBean.class);
        assertTrue(read.getRegisterTime() > 0);
        // Searching by 'breaker' within statuses '1,2,3' must find the fault once, and status '4'
        // must find none.
        JSONArray open = post("/faultManage/queryFaultManage", map("faultStatus", "1,2,3", "faultDescription", "breaker")).getJSONObject("data").getJSONArray("list");
        assertEquals(1, open.length());
        assertFalse(post("/faultManage/queryFaultManage", map("faultStatus", "4", "faultDescription", "breaker")).getJSONObject("data").getJSONArray("list").length() > 0);
    }

    /** Takes the job a step on as TicketSubmitActivity sends it; the answer's HTTP-level outcome (200 = accepted). */
    private int step(JobHandlePresenter presenter, TicketInfoBean info, String operation, String recipient) throws Exception {
        // The step reuses the ticket's procId and currentTaskId, so it acts on that job's current
        // task.
        ProcessBean process = new ProcessBean();
        process.operation = operation;
        process.recipient = recipient;
        process.procId = info.getWorkFlowProcessM().getProcId();
        process.currentTaskId = info.getWorkFlowProcessM().getCurrentTaskId();
        process.operationDesc = operation;
        Map<String, Object> form = new HashMap<>();
        form.put("process", process);
        form.put("workList", new WorkListBean());
        final Object[] answer = new Object[1];
        // A fresh proxy is attached on each call so this step's answer lands in its own slot.
        presenter.onViewAttached((TicketInfoView) Proxy.newProxyInstance(TicketInfoView.class.getClassLoader(), new Class<?>[] {TicketInfoView.class},
                (proxy, method, args) -> "showTicketDetailInfo".equals(method.getName()) ? answer[0] = args[0] : null));
        presenter.queryTicketDetail(form);
        await(answer);
        // A success flag of true maps to 200, anything else to 400.
        return ((TicketDetailBean) answer[0]).isSuccess() ? 200 : 400;
    }

    /**
     * Reads the arguments as key, value pairs: map("a", 1, "b", 2) gives {a=1, b=2}. An odd count
     * throws ArrayIndexOutOfBoundsException at the last key, and a non-String key throws a
     * ClassCastException.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Posts params as JSON with the client's token to HttpClient.apiUrl plus path, then blocks in
     * await until onResponse or onError fills the body slot.
     */
    private static JSONObject post(String path, Map<String, Object> params) throws Exception {
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + path, params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error becomes a body with success false and the exception text, so
                // callers still parse a JSON object.
                body[0] = "{\"success\":false,\"message\":\"" + e + "\"}";
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        // If nothing arrives within the wait, body[0] stays null and building the JSONObject
        // fails.
        await(body);
        return new JSONObject(body[0]);
    }

    /**
     * Polls up to 200 times, 50 ms apart, about 10 s in all, idling the main looper each round so
     * callbacks posted to it run. It returns early once slot[0] is set, and returns quietly on
     * timeout, leaving the caller to fail on the null.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
