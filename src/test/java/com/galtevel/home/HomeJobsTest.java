/*
 * Runs home-shortcut presenters end to end over HTTPS against a local server process shared by
 * every test of the class. startServer launches it on a free port and reads its address from the
 * first output line. Before each test, logIn builds a fresh HTTP client with a cookie jar, stores
 * that address as the app's server setting, refreshes the URLs and logs in. Each test then
 * attaches a presenter to a proxy view from view(), fires the request and lets await poll until
 * the lambda has copied the view call's argument into a slot.
 */
package com.galtevel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.bean.home.RenewalListBean;
import com.galtevel.energy.contract.standingbook.LedgerEntityView;
import com.galtevel.ledger.presenter.LedgerStatePresenter;
import com.galtevel.newPart.bean.ContactBean;
import com.galtevel.newPart.bean.SFBean;
import com.galtevel.newPart.shoufei.ChargeBillPresenter;
import com.galtevel.newPart.shoufei.ChargeBillView;
import com.galtevel.newPart.contact.ContactPresenter;
import com.galtevel.newPart.contact.ContactView;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
import com.galtevel.energy.presenter.car.RunStatisticsPresenter;
import com.galtevel.energy.view.home.RunStatisticsView;
import com.galtevel.energy.bean.home.standingBook.StationLedgerListBean;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.presenter.car.HomePresenter;
import com.galtevel.energy.presenter.car.SparePartPresenter;
import com.galtevel.energy.view.home.CarListView;
import com.galtevel.energy.view.home.SparePartView;
import com.galtevel.signin.presenter.SignInPresenter;
import com.huawei.solarsafe.MyHttpsUtils;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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
 * The home shortcuts' screens through their presenters, against the server stand-in of
 * stubs/server reached through the server setting as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeJobsTest {

    /**
     * Set once in startServer and shared by all tests; address is the host and port without the
     * scheme.
     */
    private static Process server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        // Uses the java launcher of the JVM running the tests to run the server straight from its
        // source file.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Port 0 lets the server pick a free port. Error output is merged in, so the first line
        // read could be an error message instead of the address.
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    @AfterClass
    public static void stopServer() {
        // Ends the server process after the last test of the class.
        server.destroy();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each test starts with a fresh client and logs in again.
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // The client uses the socket factory and trust manager from MyHttpsUtils and accepts every
        // host name, so the server's certificate need not name 127.0.0.1. It keeps cookies in
        // SharedPreferences, so the login cookie goes out with later requests.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the address is stored before refreshUrls runs; the login
        // URL below is built from HttpClient.apiUrl.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // Either callback fills the slot. onError writes text too, so await stops and the
        // assertion shows the error.
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // Cookies are saved from the raw response in the parse step, before the body is
                // read.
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
        await(body);
        // The body is the assertion message, so a failed login shows the server's reply.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /** Sign-in records of the month, grouped per "name,userId"; userId 0 is everyone, another id only that user. */
    @Test
    public void signInDataIsGroupedPerUserAndFilteredByTheUser() throws Exception {
        // The first showSignInData call fills all and the second fills mine, since the ternary
        // picks all only while it is still empty.
        final Object[] all = new Object[1];
        final Object[] mine = new Object[1];
        SignInPresenter presenter = new SignInPresenter();
        presenter.onViewAttached(view(SignInView.class, (name, arg) -> {
            if ("showSignInData".equals(name)) {
                (all[0] == null ? all : mine)[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        // 40 days back is 40L × 86,400,000 ms = 3,456,000,000 ms, above Integer.MAX_VALUE, so the
        // long literal keeps the product from overflowing.
        params.put("beginTime", String.valueOf(System.currentTimeMillis() - 40L * 86_400_000L));
        params.put("endTime", String.valueOf(System.currentTimeMillis()));
        params.put("userId", "0");
        presenter.getSignInData(params);
        await(all);
        // userId 0 gives both users, keyed "name,userId", with two records and one record.
        assertEquals(2, ((SignInData) all[0]).getData().get("Plant Operator,1001").size());
        assertEquals(1, ((SignInData) all[0]).getData().get("Plant Viewer,1002").size());
        // The same map is reused, so only userId changes for the second query.
        params.put("userId", "1002");
        presenter.getSignInData(params);
        await(mine);
        // Filtering by 1002 leaves only that user's key.
        assertEquals("[Plant Viewer,1002]", ((SignInData) mine[0]).getData().keySet().toString());
    }

    /** The spare parts of the user's company, filtered by type. */
    @Test
    public void sparePartsAreFilteredByType() throws Exception {
        final Object[] list = new Object[1];
        SparePartPresenter presenter = new SparePartPresenter();
        presenter.onViewAttached(view(SparePartView.class, (name, arg) -> {
            if ("showSparePartList".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        // devType 2 narrows the list to one part; the total and the first row's name are checked.
        params.put("devType", "2");
        presenter.getSparePartList(params);
        await(list);
        SparePartListBean parts = (SparePartListBean) list[0];
        assertEquals(1, parts.getTotal());
        assertEquals("DC fuse 15A", parts.getList().get(0).getDevName());
    }

    /** The vehicles: status 0 is every vehicle, another status only those in it. */
    @Test
    public void vehiclesAreFilteredByStatus() throws Exception {
        final Object[] list = new Object[1];
        HomePresenter presenter = new HomePresenter();
        presenter.onViewAttached(view(CarListView.class, (name, arg) -> {
            if ("showCarList".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("appSearch", "SH");
        // Status 4 together with the appSearch text leaves one vehicle.
        params.put("status", "4");
        presenter.getCarList(params);
        await(list);
        CarListBean cars = (CarListBean) list[0];
        assertEquals(1, cars.getTotal());
        assertEquals("Chen Jun", cars.getList().get(0).getDriver());
    }

    /** The renewal reminders of the user's plants, filtered by their expiry states ("ALL" is every state). */
    @Test
    public void renewalRemindersAreFilteredByState() throws Exception {
        final Object[] list = new Object[1];
        LedgerStatePresenter presenter = new LedgerStatePresenter();
        presenter.onViewAttached(view(LedgerEntityView.class, (name, arg) -> {
            // This view receives the renewal list through showEntityDeleted.
            if ("showEntityDeleted".equals(name)) {
                list[0] = arg;
            }
        }));
        // loadRenewalList takes a map of Object values. Status "1,2" lists two states at once and
        // yields two reminders.
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "15");
        params.put("status", "1,2");
        presenter.loadRenewalList(params);
        await(list);
        RenewalListBean renewals = (RenewalListBean) list[0];
        assertEquals(2, renewals.getList().size());
        assertEquals("Riverside Power Co.", renewals.getList().get(0).getEnterpriseName());
    }

    /** The plant ledgers of the user's plants, filtered by voltage level ("ALL" is every level). */
    @Test
    public void plantLedgersAreFilteredByVoltageLevel() throws Exception {
        final Object[] list = new Object[1];
        LedgerStatePresenter presenter = new LedgerStatePresenter();
        presenter.onViewAttached(view(LedgerEntityView.class, (name, arg) -> {
            if ("showEntityDeleted".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "20");
        params.put("voltageLevel", "2");
        // buildState ALL leaves voltageLevel 2 as the only filter. Two ledgers match, and the
        // second row's name is checked, so row order matters.
        params.put("buildState", "ALL");
        presenter.searchStationLedgerList(params);
        await(list);
        StationLedgerListBean ledgers = (StationLedgerListBean) list[0];
        assertEquals(2, ledgers.getTotal());
        assertEquals("Lakeview Storage Plant", ledgers.getList().get(1).getStationName());
    }

    /** Run statistics per plant: a breaker's switchings counted, with its openings and closings apart. */
    @Test
    public void switchingsAreCountedPerPlant() throws Exception {
        final Object[] list = new Object[1];
        RunStatisticsPresenter presenter = new RunStatisticsPresenter();
        presenter.onViewAttached(view(RunStatisticsView.class, (name, arg) -> {
            if ("showRunStatistics".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("alarmTypeId", "1");
        params.put("devTypeId", "206");
        // 2 days back is 2L × 86,400,000 ms = 172,800,000 ms.
        params.put("beginTime", String.valueOf(System.currentTimeMillis() - 2L * 86_400_000L));
        presenter.getRunStatisticsDetail(params);
        await(list);
        RunStatisticsListItem plant = ((RunStatisticsListBean) list[0]).getList().get(0);
        // The alarm count of 3 equals the switch-on count 1 plus the switch-off count 2.
        assertEquals(3, plant.getAlarmCount());
        assertEquals(1, plant.getSwitchOnCount());
        assertEquals(2, plant.getSwitchOffCount());
    }

    /** The fee items of the user's domain, by the item's name. */
    @Test
    public void feeItemsAreFoundByName() throws Exception {
        final Object[] list = new Object[1];
        ChargeBillPresenter presenter = new ChargeBillPresenter();
        presenter.onViewAttached(view(ChargeBillView.class, (name, arg) -> {
            if ("getData".equals(name)) {
                list[0] = arg;
            }
        }));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        // Searching chargeItem "test" finds one fee item, whose pay standard is checked.
        params.put("chargeItem", "test");
        presenter.loadChargeList(params);
        await(list);
        SFBean fees = (SFBean) list[0];
        assertEquals(1, fees.getTotal());
        assertEquals("800 per test", fees.getListBeen().get(0).getPayStard());
    }

    /** A contact added is listed, filtered by the customer's name. */
    @Test
    public void anAddedContactIsListed() throws Exception {
        final Object[] list = new Object[1];
        ContactPresenter presenter = new ContactPresenter();
        presenter.onViewAttached(view(ContactView.class, (name, arg) -> {
            if ("getData".equals(name)) {
                list[0] = arg;
            }
        }));
        HashMap<String, String> contact = new HashMap<>();
        contact.put("customerName", "Meadow Dairy");
        contact.put("firstContact", "Sun Li");
        final String[] added = new String[1];
        // addContact takes its own callback. The list is loaded only after this reply arrives, so
        // it can include the new contact.
        presenter.addContact(contact, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                added[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                added[0] = response;
            }
        });
        await(added);
        assertTrue(added[0], added[0].contains("\"success\":true"));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "150");
        // The search text is lower case while the added name is capitalized, so the test expects
        // the name match to ignore case.
        params.put("customerName", "meadow");
        params.put("address", "");
        presenter.loadContacts(params);
        await(list);
        assertEquals("Sun Li", ((ContactBean) list[0]).getList().get(0).getFirstContact());
    }

    /**
     * Receives each view call's method name and first argument.
     */
    interface Shown {
        void show(String method, Object arg);
    }

    /**
     * Every call on the proxy, whatever its method, goes to shown with the method name and its
     * first argument, or null when it has none, and then returns null. A method with a primitive
     * return type would throw a NullPointerException on that null.
     */
    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, Shown shown) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            shown.show(method.getName(), args == null || args.length == 0 ? null : args[0]);
            return null;
        });
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 seconds. Each round runs the tasks queued on the
     * main looper, so callbacks posted there reach the slot. Fails with "no answer" if the slot
     * stays null.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", slot[0] != null);
    }
}
