package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailPresenter;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailsInfoBean;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailsView;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.DefaultGroupShowPresenter;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ExamineListPresenter;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.PanoramaBean;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.PanoramaListModel;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcessRecordDataBean;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcessRecordView;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyPageItem;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyPresenter;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyView;
import com.galtevel.energy.view.statusfilling.CodeResult;
import com.galtevel.energy.view.statusfilling.Dev4m1eBean;
import com.galtevel.energy.view.statusfilling.DevListBean;
import com.galtevel.energy.view.statusfilling.DevPowerDataBean;
import com.galtevel.energy.view.statusfilling.DeviceDetailBean;
import com.galtevel.energy.view.statusfilling.ProjectSelectView;
import com.galtevel.energy.view.statusfilling.ProjectTreeBean;
import com.galtevel.energy.view.statusfilling.StatusFillingPresenter;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.MyHttpsUtils;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.baselibrary.base.BaseResult;
import com.obsatro.baselibrary.bean.common.ResultListBean;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Site survey and status filling (home shortcuts 131, 132): their presenters against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
public class SurveyJobsTest {

    /**
     * Static, so every test in the class shares one process; stopServer destroys it after the last
     * test.
     */
    private static Process server;
    static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        // readLine blocks until the first line arrives. If the process exits without printing, it
        // returns null, and String.valueOf turns that into "null" so the matcher simply finds
        // nothing.
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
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
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // A one-slot array lets the anonymous callback hand the body back. It stays null until an
        // answer or an error arrives.
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error is stored as text too, so the wait ends and the assertion below prints
                // the failure.
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        MineJobsTest.await(body);
        // The body doubles as the assertion message, so a refused login shows the server's answer.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /** The survey list: only the picked project's surveys in the picked states. */
    @Test
    public void theSurveyPageIsFilteredByProjectAndStatus() throws Exception {
        // Only onPageResult records anything. It stores the page's item list.
        final List<?>[] got = new List<?>[1];
        SiteSurveyPresenter presenter = new SiteSurveyPresenter();
        presenter.onViewAttached(new SiteSurveyView() {
            public void onPageResult(BaseResult<ResultListBean<SiteSurveyPageItem>> res) { got[0] = res.getData().getData(); }
            public void onDeleteResult(BaseResult<Boolean> res, Integer position) { }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", 501);
        // With project 501 and states 3 and 4, the seeded data leaves a single survey on page 1,
        // with id 9003.
        params.put("statusSet", new Integer[]{3, 4});
        params.put("page", 1);
        params.put("pageSize", 15);
        presenter.fetchPage(params);
        MineJobsTest.await(got);
        assertEquals(1, got[0].size());
        assertEquals("9003", ((SiteSurveyPageItem) got[0].get(0)).getId());
    }

    /** Status filling: the devices of the picked building of the project. */
    @Test
    public void theDeviceStatusListHoldsThePickedBuildingsDevices() throws Exception {
        final List<?>[] got = new List<?>[1];
        StatusFillingPresenter presenter = new StatusFillingPresenter();
        // FillingView supplies empty callbacks, so only the device-list callback is overridden
        // here.
        presenter.onViewAttached(new FillingView() {
            public void onDevListLoaded(List<? extends DevListBean> list) { got[0] = list; }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", "501");
        // One building code, so only that building's devices are listed. The seeded data holds one
        // of them.
        params.put("buildCodes", Arrays.asList("5012"));
        params.put("deviceName", "");
        params.put("page", 1);
        params.put("pageSize", 15);
        presenter.loadDevices(params);
        MineJobsTest.await(got);
        assertEquals(1, got[0].size());
        assertEquals("Freezer FZ-1", ((DevListBean) got[0].get(0)).deviceName);
    }

    /** A survey's detail, asked by the id in its path: its base info beside its cabinets and equipment side. */
    @Test
    public void theSurveyDetailComesByTheIdInItsPath() throws Exception {
        final SiteSurveyDetailsInfoBean[] got = new SiteSurveyDetailsInfoBean[1];
        SiteSurveyDetailPresenter presenter = new SiteSurveyDetailPresenter();
        presenter.onViewAttached(new SiteSurveyDetailsView() {
            public void onDetailLoaded(BaseResult<SiteSurveyDetailsInfoBean> result) { got[0] = result.getData(); }
            public void onStationInfoLoaded(GetStationInfoResponseBean bean) { }
            public void onDeviceLoaded(Integer position, BaseEntity devInfo) { }
            public void onExamineFinished(BaseResult<Boolean> result, boolean isAgree) { }
            public void showResult(ResultBean resultBean) { }
            public void onSaveFinished(BaseResult<Boolean> result, boolean isSubmit) { }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        Map<String, String> params = new HashMap<>();
        // The presenter receives only the id. The answer carries the base info, low-voltage
        // cabinets and equipment side together.
        params.put("id", "9001");
        presenter.requestSurveyDetails(params);
        MineJobsTest.await(got);
        assertEquals("Harbor Logistics Park", got[0].getBaseInfo().getProjectName());
        assertEquals("LV branch cabinet 1", got[0].getLowVoltageInfo().get(0).getName());
        assertEquals("Conveyor CV-1", got[0].getTechnicInfo().get(0).getProcedureInfo().get(0).getDeviceInfo().get(0).getName());
    }

    /** The process record of a survey: its steps in time order; the panorama scenes of its project. */
    @Test
    public void theProcessRecordAndPanoramaScenesAreTheSurveysOwn() throws Exception {
        // Slot 0 takes the process records and slot 1 the panorama list. Both requests are sent
        // before any waiting.
        final List<?>[] got = new List<?>[2];
        ExamineListPresenter records = new ExamineListPresenter();
        records.onViewAttached(new ProcessRecordView() {
            public void showProcessRecords(boolean ok, ResultListBean<ProcessRecordDataBean> result) { got[0] = result.getData(); }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        records.loadExamineList(java.util.Collections.singletonMap("id", "9003"));
        DefaultGroupShowPresenter scenes = new DefaultGroupShowPresenter();
        scenes.onViewAttached((PanoramaListModel) list -> got[1] = list);
        scenes.loadDefaultGroupShow(java.util.Collections.singletonMap("projectId", "501"));
        MineJobsTest.await(got);
        // Polls for the panorama list for up to 200 × 50 ms = 10 s. Idling the main looper lets
        // callbacks posted to it run.
        for (int i = 0; i < 200 && got[1] == null; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(2, got[0].size());
        // Index 1 is the later step, since the records come in time order.
        assertEquals("Cabinet data complete", ((ProcessRecordDataBean) got[0].get(1)).getExaminationMessage());
        assertEquals(2, ((PanoramaBean) got[1].get(0)).getScenes().size());
    }

    /** A status record submitted is stored and listed; one overlapping it is refused (code 10002). */
    @Test
    public void aSubmittedStatusIsListedAndAnOverlappingOneRefused() throws Exception {
        // Slot 0 is the first save's code, slot 1 the second's, and slot 2 the device's listed
        // records.
        final Object[] got = new Object[3];
        StatusFillingPresenter presenter = new StatusFillingPresenter();
        presenter.onViewAttached(new FillingView() {
            // The first answer fills slot 0 and the next fills slot 1. The order holds because the
            // second save is sent only after the first answer is awaited.
            public void onCodeResult(CodeResult<Boolean> result) { got[got[0] == null ? 0 : 1] = result.getCode(); }
            public void onDev4m1eLoaded(List<Dev4m1eBean> list) { got[2] = list; }
        });
        // Today's date keeps both records inside the day-long window queried below.
        String today = LocalDate.now().toString();
        String row = "[{\"deviceId\":7102,\"startDate\":\"" + today + "T01:00:00\",\"endDate\":\"" + today
                + "T03:00:00\",\"operator\":\"Sam Lee\"}]";
        presenter.saveJson(row);
        MineJobsTest.await(got);
        // Shifted by one hour, 02:00–04:00 overlaps the stored 01:00–03:00, so this save is
        // expected to be refused.
        presenter.saveJson(row.replace("T01:00", "T02:00").replace("T03:00", "T04:00"));
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", "7102");
        params.put("starTime", today + "T00:00:00");
        params.put("endTime", today + "T23:59:59");
        presenter.loadDev4m1eList(params);
        // Waits up to 10 s for both the refusal and the list, idling the main looper between
        // checks.
        for (int i = 0; i < 200 && (got[1] == null || got[2] == null); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        // Code 0 means the first save was accepted. The list holds one record, so the refused save
        // stored nothing.
        assertEquals(0, got[0]);
        assertEquals(10002, got[1]);
        assertEquals("Sam Lee", ((List<Dev4m1eBean>) got[2]).get(0).getOperator());
        assertEquals(1, ((List<?>) got[2]).size());
    }

    /** The status-filling view with nothing but what a test overrides. */
    static class FillingView implements ProjectSelectView {
        /**
         * Every callback is empty, so a test's anonymous subclass overrides only the callbacks it
         * records, and the rest are ignored.
         */
        public void onDevListLoaded(List<? extends DevListBean> list) { }
        public void onProjectTreeLoaded(List<ProjectTreeBean> tree) { }
        public void onDev4m1eLoaded(List<Dev4m1eBean> list) { }
        public void onCodeResult(CodeResult<Boolean> result) { }
        public void onPowerDataLoaded(DevPowerDataBean bean) { }
        public void onDeviceDetailLoaded(DeviceDetailBean bean) { }
        public void showLoading() { }
        public void dismissLoading() { }
    }
}
