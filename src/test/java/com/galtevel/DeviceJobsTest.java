/*
 * Tests the device tab's presenters, beans and fragments against a local HTTPS server process that
 * the class launches once and shares across all its tests. Before each test, the app's HTTP client
 * is rebuilt to reach that server and keep cookies, then logs in as the operator so later requests
 * carry the session. Fragment tests mount a fragment in a bare FragmentActivity and either wait
 * for its own request or feed it parsed beans directly. Presenter tests attach an anonymous view
 * whose getData fills a slot or a list. Answers arrive asynchronously, so the helpers poll while
 * running the main looper until the result lands or about ten seconds pass.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.newPart.DataQueryView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.InitModuleOptionInfo;
import com.huawei.solarsafe.bean.device.PvFactory;
import com.huawei.solarsafe.bean.device.YTParamsEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.view.devicemanagement.BoosterStationAlarmInformationFragment;
import com.huawei.solarsafe.view.devicemanagement.GaltevelDcFragment;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.huawei.solarsafe.view.devicemanagement.SubordinateDeviceFragment;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The device tab's jobs: the app's own presenters and beans against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceJobsTest {

    /**
     * Static, so the one server process and its address outlive single test instances and serve
     * the whole class.
     */
    private static Process server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is a single-file Java source run by the same JVM launcher as the tests; its
        // paths are relative, so the tests must run from the project root.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Port 0 lets the server pick a free port, which it prints on its first output line;
        // stderr is merged into stdout, so an early error also arrives on that stream.
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // String.valueOf turns a null first line, from a process that closed its output, into
        // "null", so the failure is the assertion message rather than a NullPointerException.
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
        // The client takes the app's own SSL socket factory and trust manager and accepts any host
        // name, so the loopback address passes. It keeps cookies in shared preferences, so the
        // login session reaches every later request.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // refreshUrls comes after this write, so the URLs are refreshed only once the new address
        // is stored.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // A one-element array lets the callback hand back the body; await polls it.
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error is stored as text rather than left null, so the assertion below fails
                // with the exception in its message.
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        await(body);
        // The login counts as done only when the answer's JSON holds "success":true.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /** A BMS's subordinate devices whose request fails: the pull indicator stops and the failure is told. */
    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void aFailedLoadOfTheSubordinateDevicesStopsTheRefreshAndSaysSo() throws Exception {
        // setup() carries the activity through create, start and resume, so the fragment can be
        // committed at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubordinateDeviceFragment fragment = SubordinateDeviceFragment.newInstance(new Intent().putExtra("devId", "10001"));
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        PullToRefreshListView list = fragment.getView().findViewById(R.id.salve_device_list_view);
        // Runs up to 200 rounds of 50 ms, about ten seconds, each running the main looper's queued
        // work so the request's callback can show the toast; it ends early once "Net error" is
        // seen.
        for (int i = 0; i < 200 && !ShadowToast.showedToast("Net error"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ShadowToast.showedToast("Net error"));
        assertFalse(list.isRefreshing());
    }

    /** A data logger's real-time tab whose child device list comes back null: it stays up and lists no children. */
    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void aDataLoggerWhoseChildListComesBackNullListsNoChildren() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GaltevelDcFragment fragment = GaltevelDcFragment.newInstance(new Intent().putExtra("devId", "10001").putExtra("devEsn", "ES2301"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DevList list = new DevList();
        list.parseJson(new JSONObject("{\"list\":null,\"total\":0}"));
        // The bean is marked OK so the fragment handles it as an answered request, leaving only
        // the null list under test.
        list.setServerRet(ServerRet.OK);
        fragment.getData(list);
        ListView rows = fragment.getView().findViewById(R.id.child_dev_listView);
        // Only header rows remain, so the count equals the header count: zero child rows.
        assertEquals(rows.getHeaderViewsCount(), rows.getCount());
    }

    /**
     * A data logger's real-time tab filtered to one device version: the statuses that come then are
     * each shown on its own device's row (the environmental monitor, listed second, is disconnected).
     */
    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void aDataLoggersFilteredChildShowsItsOwnStatus() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GaltevelDcFragment fragment = GaltevelDcFragment.newInstance(new Intent().putExtra("devId", "none").putExtra("devEsn", "ES2301"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        DevList list = new DevList();
        list.parseJson(new JSONObject("{\"list\":[{\"devId\":\"c1\",\"devName\":\"INV-A\",\"devTypeId\":\"1\",\"devVersion\":\"V1\"},"
                + "{\"devId\":\"c2\",\"devName\":\"EMI-A\",\"devTypeId\":\"10\",\"devVersion\":\"V2\"}],\"total\":2}"));
        list.setServerRet(ServerRet.OK);
        fragment.getData(list);
        ((android.widget.Spinner) fragment.getView().findViewById(R.id.spinner_dev_sion_code_pin)).setSelection(2);
        GaltevelDevListStatus status = new GaltevelDevListStatus();
        status.parseJson(new JSONObject("{\"data\":[{\"devId\":\"c1\",\"devRuningStatus\":\"CONNECTED\"},"
                + "{\"devId\":\"c2\",\"devRuningStatus\":\"DISCONNECTED\"}]}"));
        // The statuses list c1 first but only c2 is shown, so a status placed by list position
        // instead of by devId would put CONNECTED on EMI-A's row.
        fragment.getData(status);
        ListView rows = fragment.getView().findViewById(R.id.child_dev_listView);
        assertEquals(rows.getHeaderViewsCount() + 1, rows.getCount());
        // A ListView with headers returns an adapter that counts them too, so position
        // getHeaderViewsCount() is the first device row.
        android.view.View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("EMI-A", ((android.widget.TextView) row.findViewById(R.id.tv_equipment_name)).getText().toString());
        assertEquals("Galtevel disconnected", ((android.widget.TextView) row.findViewById(R.id.tv_running_state)).getText().toString());
    }

    /** A booster station device's alarm tab: the filter button's dimming goes again with a tap on it. */
    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void theBoosterAlarmFiltersDimmingGoesWithATap() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BoosterStationAlarmInformationFragment fragment = BoosterStationAlarmInformationFragment.newInstance("none", "8");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The child count taken before the tap marks where the overlay added by the filter tap
        // lands in the content view; if no view is added, getChildAt returns null and the next
        // assertion throws.
        int before = content.getChildCount();
        fragment.getView().findViewById(R.id.alarm_information_filter).performClick();
        android.view.View dim = content.getChildAt(before);
        assertEquals(android.view.View.VISIBLE, dim.getVisibility());
        dim.performClick();
        assertEquals(android.view.View.GONE, dim.getVisibility());
    }

    /** An inverter's real-time tab: its stored signals and connection state, through the detail's presenter. */
    @Test
    public void anInvertersRealTimeDataAreItsStoredSignals() throws Exception {
        // Only getData fills this slot; the other view callbacks do nothing.
        final BaseEntity[] got = new BaseEntity[1];
        DevManagementPresenter presenter = new DevManagementPresenter();
        presenter.onViewAttached(new IDevManagementView() {
            public void requestData() { }
            public void getData(BaseEntity data) { got[0] = data; }
            public void getHistorySignalData(List<DevHistorySignalData> list) { }
            public void getOptHistoryData(List<List<SignalData>> list) { }
            public void getgetHistoryData(List<SignalData> list) { }
        });
        Map<String, String> params = new HashMap<>();
        params.put("devId", "10001");
        // The request runs asynchronously and await polls for up to ten seconds. If nothing
        // arrives, the cast below meets null and the call on it throws.
        presenter.doRequestGetSignalData(params);
        await(got);
        DevManagerGetSignalDataInfo info = ((DevManagerGetSignalDataInfo) got[0]).getDevManagerGetSignalDataInfo();
        assertEquals(412.6, info.getActive_power().getSignalValue(), 1e-9);
        assertEquals("CONNECTED", info.getDevRuningStatus());
        assertEquals("START", info.getSwitchStatus());
    }

    /**
     * The history curve: yesterday's readings of BRK-1's active power, in time order, each in the
     * hour of the table that it fell in.
     */
    @Test
    public void theHistoryCurveGivesTheDaysReadingsOfTheSignalType() throws Exception {
        final JSONObject[] got = new JSONObject[1];
        LocationPresenter presenter = new LocationPresenter();
        presenter.onViewAttached(new DataQueryView() {
            public void onRequestStart() { }
            public void onHistoryDataLoaded(JSONObject historyData) { }
            public void onRequestFinish() { }
            public void onRequestFail(String errorCode, String errorMessage) { }
            public void onCurveDataLoaded(JSONObject result) { got[0] = result; }
        });
        LocalDate today = LocalDate.now();
        HashMap<String, Object> map = new HashMap<>();
        // The window runs from the start of yesterday to the start of today in the machine's time
        // zone, both in epoch milliseconds.
        map.put("beginTime", today.minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        map.put("endTime", today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        // Data type 2 is echoed back as the answer's dataType, which is checked first.
        map.put("sDataType", 2);
        map.put("sDevId", "10009");
        presenter.requestData(map);
        await(got);
        assertEquals(2, got[0].getInt("dataType"));
        // The series key in yData is taken from kpiName rather than written out, so the test
        // follows whatever label the server gives active power.
        String name = got[0].getJSONObject("kpiName").getString("activePower");
        JSONArray values = got[0].getJSONObject("echartMap").getJSONObject("yData").getJSONArray(name);
        // Eight readings fall in yesterday's window, the first two being 2400 and 2744.4.
        assertEquals(8, values.length());
        assertEquals("2400", values.getString(0));
        assertEquals("2744.4", values.getString(1));
        // In the first table entry's "am" array, the second reading sits at index 3 and index 4
        // holds "-", a slot with no reading.
        JSONArray am = got[0].getJSONArray("tableList").getJSONObject(0).getJSONObject("data").getJSONObject("activePower").getJSONArray("am");
        assertEquals("2744.4", am.getString(3));
        assertEquals("-", am.getString(4));
    }

    /** The status filter's code 1 (disconnected) lists only the devices that are not connected. */
    @Test
    public void theDisconnectedFilterListsOnlyDisconnectedDevices() throws Exception {
        Map<String, String> params = new HashMap<>();
        // Status code 1 selects disconnected devices; a page of 50 lets the two expected devices
        // come back on one page.
        params.put("devStatus", "1");
        params.put("page", "1");
        params.put("pageSize", "50");
        // post waits for the parsed bean, and its cast to DevList matches the class passed in.
        DevList list = (DevList) post("/devManager/listDevNew", params, DevList.class);
        assertEquals(2, list.getList().size());
        for (DevBean dev : list.getList()) {
            assertEquals("DISCONNECTED", dev.getDevRuningStatus());
        }
    }

    /** An inverter's parameter list: a value set through the detail's presenter is what a later read gives. */
    @Test
    public void aSetParameterIsKeptAndReadBack() throws Exception {
        // A list rather than a slot, because the set and the read each answer through getData, in
        // that order.
        final List<BaseEntity> got = new java.util.ArrayList<>();
        DevManagementPresenter presenter = viewing(got);
        Map<String, String> set = new HashMap<>();
        set.put("dId", "10002");
        set.put("sigId", "10002021");
        set.put("value", "75");
        presenter.requestSetYTParams(set);
        // awaitSize(got, 1) demands exactly one answer before the read is sent, so the read cannot
        // overtake the write.
        awaitSize(got, 1);
        assertTrue(got.get(0).success1);
        presenter.requestYTParams(java.util.Collections.singletonMap("dId", "10002"));
        awaitSize(got, 2);
        // The second answer is the read's list, which holds one parameter carrying the value
        // written.
        List<YTParamsEntity.Item> items = ((YTParamsEntity) got.get(1)).getData();
        assertEquals(1, items.size());
        assertEquals("75", items.get(0).getSigValue());
    }

    /** The device info's PV strings: the inverter's stored modules and the module catalogue as factory, model, power. */
    @Test
    public void theModuleOptionsAreTheDevicesModulesAndTheCatalogue() throws Exception {
        final List<BaseEntity> got = new java.util.ArrayList<>();
        // The request body is a JSON string naming the devices, here only inverter 10002.
        viewing(got).doRequestInitModuleOption("{\"devIdList\":[\"10002\"]}");
        awaitSize(got, 1);
        InitModuleOptionInfo info = (InitModuleOptionInfo) got.get(0);
        assertEquals(1, info.getCurrentModuleList().size());
        assertEquals(22, info.getCurrentModuleList().get(0).getModulesNumPerString());
        // The first factory of the catalogue holds two models, and the second model's first power
        // entry has code "2".
        PvFactory jinko = info.getPvFactoryList().get(0);
        assertEquals("JinkoSolar", jinko.getFactotyName());
        assertEquals(2, jinko.getPvModelList().size());
        assertEquals("2", jinko.getPvModelList().get(1).getPvPowerList().get(0).getPowerCode());
    }

    /**
     * Builds a presenter whose view appends every getData answer to the given list in arrival
     * order; requestData and the history callbacks are ignored.
     */
    static DevManagementPresenter viewing(final List<BaseEntity> got) {
        DevManagementPresenter presenter = new DevManagementPresenter();
        presenter.onViewAttached(new IDevManagementView() {
            public void requestData() { }
            public void getData(BaseEntity data) { got.add(data); }
            public void getHistorySignalData(List<DevHistorySignalData> list) { }
            public void getOptHistoryData(List<List<SignalData>> list) { }
            public void getgetHistoryData(List<SignalData> list) { }
        });
        return presenter;
    }

    /**
     * Polls like await but on a list's size, then asserts the exact size, so a missing answer and
     * an extra one both fail.
     */
    static void awaitSize(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 200 && list.size() < size; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(size, list.size());
    }

    /**
     * Posts the params and returns the bean that CommonCallback parses into the given class. On
     * error the slot is filled from getEntity(), so the caller gets that entity instead of waiting
     * out the timeout.
     */
    static BaseEntity post(String path, Map<String, String> params, Class<? extends BaseEntity> bean) throws Exception {
        final BaseEntity[] result = new BaseEntity[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + path, params, new CommonCallback(bean) {
            @Override
            public void onError(Call call, Exception e, int id) {
                result[0] = getEntity();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                result[0] = response;
            }
        });
        await(result);
        return result[0];
    }

    /**
     * Waits up to 200 rounds of 50 ms for the slot to fill, running the main looper each round. It
     * asserts nothing, so a slot still empty reaches the caller as null.
     */
    static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
