/*
 * Starts a server process once for the class, points the app's network client at it before each
 * test and logs in, then drives the app's presenters and screens against it. Presenters get a
 * proxy view whose callbacks land in the shared seen list, and awaitSize blocks until that list
 * has grown to a given count. Each test therefore reads replies by position, or by type when
 * several requests are in flight at once. Screen tests build activities through Robolectric and
 * check their views and started intents directly.
 */
package com.galtevel;

import static com.galtevel.MineJobsTest.awaitSize;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.stationmagagement.BindDevPvInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsInfo;
import com.huawei.solarsafe.bean.stationmagagement.DevCapByIdData;
import com.huawei.solarsafe.bean.stationmagagement.SaveCapMassage;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.view.stationmanagement.GroupStringConfigActivity;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.huawei.solarsafe.view.stationmanagement.NewEquipmentActivity;
import com.huawei.solarsafe.view.stationmanagement.changestationinfo.IChangeStationView;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The plant screens' jobs of the mine tab (strings, the create wizard, pictures, a new device's plant): the app's presenters against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
public class MineStationJobsTest {

    /**
     * Shared by all tests of the class: started in startServer and destroyed in stopServer.
     */
    private static Process server;
    private static String address;
    /**
     * Each callback the proxy view records, in arrival order; JUnit makes a new instance for each
     * test method, so every test starts with an empty list.
     */
    private final List<Object> seen = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs the server's single source file with the same Java runtime as the tests; port 0
        // leaves the choice of port to the server, which is why the address must be read back from
        // its output.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    @AfterClass
    public static void stopServer() {
        // Ends the server after the class's last test.
        server.destroy();
    }

    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // Rebuilds the shared client for each test with the app's SSL parameters and a cookie jar
        // persisted in shared preferences, so whatever cookies the login sets go with the
        // presenters' later requests.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the address is stored before the URLs are refreshed on
        // the next line.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // Each test starts logged in as the operator; a failed login stops the test here.
        assertTrue(MineJobsTest.post("/user/login", params, SaveCapMassage.class).isSuccess());
    }

    /**
     * Every method of the returned view only records into seen and returns null; calls named
     * requestData or ending in Loading are left out.
     */
    private <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (!method.getName().equals("requestData") && !method.getName().endsWith("Loading")) {
                // A call with no arguments is recorded as its name, one argument as that argument,
                // and more as the name and the first two arguments joined by spaces, e.g.
                // "uploadResult true <id>", which the picture test splits.
                seen.add(args == null ? method.getName() : args.length == 1 ? args[0] : method.getName() + " " + args[0] + " " + args[1]);
            }
            return null;
        }));
    }

    /** A plant's PV strings: its inverters, two strings of one set and saved, then its capacity in the list, its strings and the bound PV query. */
    @Test
    public void aStringsCapacitySavedIsReadBack() throws Exception {
        ChangeStationPresenter presenter = new ChangeStationPresenter();
        presenter.onViewAttached(view(IChangeStationView.class));
        Map<String, String> plant = new HashMap<>();
        plant.put("page", "1");
        plant.put("pageSize", "100");
        plant.put("stationCode", "ST001");
        presenter.requestGetBindInvs(plant);
        awaitSize(seen, 1);
        // The cast assumes the only callback so far is the bound-inverter reply.
        List<ChangeStationBindInvsBean.DataBean.ListBean> invs = ((ChangeStationBindInvsInfo) seen.get(0)).getChangeStationBindInvsBean().getData().getList();
        // INV-02 starts with a null capacity, which the strings saved next fill in.
        assertEquals("INV-01 20.0, INV-02 null", invs.get(0).getBusiName() + " " + invs.get(0).getCapacity() + ", " + invs.get(1).getBusiName() + " " + invs.get(1).getCapacity());
        // Gives strings 1 and 2 of device 10002 in plant ST001 the value 6000 each.
        presenter.saveDevCapData("{\"pvCapMap\":{\"1\":\"6000\",\"2\":\"6000\"},\"devInfo\":{\"10002\":{\"id\":\"10002\",\"stationCode\":\"ST001\"}}}");
        awaitSize(seen, 2);
        assertTrue(((SaveCapMassage) seen.get(1)).isSuccess());
        // The three requests below go out without waiting between them, so their replies may
        // arrive in any order; the loop therefore checks each reply by its type rather than its
        // position.
        presenter.requestGetBindInvs(plant);
        Map<String, String> dev = new HashMap<>();
        dev.put("devId", "10002");
        presenter.requestDevCapData(dev);
        presenter.queryDevPVInfo("{\"devIds\":[\"10002\",\"10001\"]}");
        awaitSize(seen, 5);
        for (Object reply : seen.subList(2, 5)) {
            if (reply instanceof ChangeStationBindInvsInfo) {
                // INV-02, null before, now reads 12.0 from its two strings of 6000.
                assertEquals("12.0", ((ChangeStationBindInvsInfo) reply).getChangeStationBindInvsBean().getData().getList().get(1).getCapacity());
            } else if (reply instanceof DevCapByIdData) {
                // Strings 1 and 2 read back as saved, and the unset third stays null.
                assertEquals("6000 6000 null", ((DevCapByIdData) reply).getDataBean().getPv1() + " " + ((DevCapByIdData) reply).getDataBean().getPv2() + " " + ((DevCapByIdData) reply).getDataBean().getPv3());
            } else {
                assertEquals("12.0", ((BindDevPvInfo) reply).getMap().get("10002"));
                // The id list comes back as [10001, 10002] although the request named 10002 first.
                assertEquals("[10001, 10002]", String.valueOf(((BindDevPvInfo) reply).getIdList()));
            }
        }
    }

    /** A device of no plant of the user's (the unbound INV-N1) keeps its strings: the save is refused. */
    @Test
    public void theStringsOfADeviceOfAnotherPlantAreNotSaved() throws Exception {
        ChangeStationPresenter presenter = new ChangeStationPresenter();
        presenter.onViewAttached(view(IChangeStationView.class));
        // Device 40002 belongs to none of the operator's plants; both requests are in flight
        // together, so the loop below checks replies by type.
        presenter.saveDevCapData("{\"pvCapMap\":{\"1\":\"1000\"},\"devInfo\":{\"40002\":{\"id\":\"40002\"}}}");
        presenter.queryDevPVInfo("{\"devIds\":[\"40002\"]}");
        awaitSize(seen, 2);
        for (Object reply : seen) {
            if (reply instanceof SaveCapMassage) {
                // The refused save reports fail code 404.
                assertEquals(404, ((SaveCapMassage) reply).getFailCode());
            } else {
                // The device keeps its earlier capacity of 8.0, so nothing of the refused save was
                // stored.
                assertEquals("8.0", ((BindDevPvInfo) reply).getMap().get("40002"));
            }
        }
    }

    /** The create wizard's request: the plant is stored and is then among the user's plants. */
    @Test
    public void aPlantCreatedByTheWizardIsAmongTheUsersPlants() throws Exception {
        CreateStationPresenter presenter = new CreateStationPresenter();
        presenter.onViewAttached(view(ICreateStationView.class));
        presenter.createStation("{\"stationName\":\"Quarry Solar\",\"capacity\":\"480\",\"householdInverterCount\":0,\"stationAddr\":\"2 Quarry Way\",\"cameraInfoList\":[]}");
        awaitSize(seen, 1);
        // createStationSuccess takes no argument, so the proxy records its name.
        assertEquals("createStationSuccess", seen.get(0));
        // A name search for Quarry must return the new plant first; its address shows it is the
        // plant just created.
        presenter.requestStationList("{\"page\":1,\"pageSize\":10,\"stationName\":\"Quarry\"}");
        awaitSize(seen, 2);
        assertEquals("2 Quarry Way", ((StationManagementListInfo) seen.get(1)).getStationManegementList().getData().getList().get(0).getStationAddr());
    }

    /** A plant's picture: the multipart upload gives a file id, under which the server sends the same picture back. */
    @Test
    public void aPictureUploadedIsSentBackByItsId() throws Exception {
        File picture = File.createTempFile("plant", ".png");
        // A short fixed byte sequence that must come back unchanged from the server.
        byte[] png = new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0x0d, 'I', 'H', 'D', 'R', (byte) 0xff, 0x7f};
        Files.write(picture.toPath(), png);
        CreateStationPresenter presenter = new CreateStationPresenter();
        presenter.onViewAttached(view(ICreateStationView.class));
        presenter.uploadStationFile(picture.getPath(), "Riverside Solar Park");
        awaitSize(seen, 1);
        // The recorded reply splits into the callback name, the success flag and, third, the file
        // id.
        String[] result = String.valueOf(seen.get(0)).split(" ");
        assertEquals("uploadResult true", result[0] + " " + result[1]);
        OkHttpClient client = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        // The picture is read back outside the presenter, with a plain GET on the URL that
        // Utils.getImageUri builds from the file id.
        try (Response got = client.newCall(new Request.Builder().url(com.huawei.solarsafe.utils.Utils.getImageUri(result[2]).toString()).build()).execute()) {
            assertEquals("image/png", got.header("Content-Type"));
            // Both the content type and every byte must match what was uploaded.
            assertArrayEquals(png, got.body().bytes());
        }
    }

    /** A new device not bound to a plant: its screen opens the new plant screen with the mode where that screen reads it. */
    @Test
    public void aNewDevicesCreatePlantOpensTheNewPlantScreen() throws Exception {
        // setup runs the activity through create, start and resume, with the serial LG2312N0001 of
        // a device not bound to any plant.
        NewEquipmentActivity screen = Robolectric.buildActivity(NewEquipmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewEquipmentActivity.class).putExtra("SN", "LG2312N0001")).setup().get();
        // Waits up to 200 rounds of 50 ms, about 10 seconds, for the create-plant button to show,
        // idling the main looper each round so that work posted to it is handled.
        for (int i = 0; i < 200 && !screen.findViewById(R.id.btn_new_equipment_create_station).isShown(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        screen.findViewById(R.id.btn_new_equipment_create_station).performClick();
        // The click must have started an activity; the test checks its intent, not the screen it
        // opens.
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        // isNewStation must be true and no bundle b may be passed.
        assertTrue(opened.getExtras().getBoolean("isNewStation"));
        assertNull(opened.getBundleExtra("b"));
    }

    /** A plant's string settings: a new string count set before the module options have come gives that many strings. */
    @Test
    public void aStringCountSetBeforeTheModuleOptionsGivesThatManyStrings() {
        // Only create is run, not start or resume, so the count is set while the screen has gone
        // no further than onCreate.
        GroupStringConfigActivity screen = Robolectric.buildActivity(GroupStringConfigActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupStringConfigActivity.class)
                        .putExtra("esnList", new String[]{"LG2312N0001"}).putExtra("pvSize", 2).putExtra("maxSize", 8)).create().get();
        ((EditText) screen.findViewById(R.id.ed_group_string_size)).setText("3");
        // Setting 3 over the initial pvSize of 2, within maxSize 8, must redraw the container with
        // exactly 3 string rows.
        screen.findViewById(R.id.btn_modification).performClick();
        assertEquals(3, ((LinearLayout) screen.findViewById(R.id.ll_pv_container)).getChildCount());
    }
}
