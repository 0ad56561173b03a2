/*
 * Tests the home's diagnosis and map features in two ways. Most tests call the presenters directly
 * against a local server process, using dynamic proxies as views that catch each callback in a
 * one-element slot. `await` then polls that slot while idling the main looper. `logIn` builds the
 * HTTP client with a cookie jar and points it at the server before logging in, so later requests
 * carry the session. One test instead drives the app from launch through the `StartTest` fixture
 * and taps a map marker.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.home.StationMapListBean;
import com.galtevel.energy.bean.home.StationMapListItem;
import com.galtevel.energy.bean.home.statisticReport.HomeStationListBean;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.view.home.StationListView;
import com.galtevel.energy.bean.home.ClusterHMSMarkerInfo;
import com.galtevel.energy.view.index.ClusterMarkerTag;
import com.galtevel.presenter.home.HomeStationPresenter;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.model.Marker;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanRecording;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanSuggestListInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.EffectEvaluationInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.EffectEvaluationListInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home's diagnosis shortcuts (4, 129, 130), its "More" list and its map mode: the presenters
 * against the server stand-in, and the shortcut list and the map from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDiagnosisJobsTest {

    /**
     * The server stand-in, started once for the JVM (the start-driven test runs in a sandbox of
     * its own, with its own copy of this class): its address is kept in a system property.
     */
    private static String address() throws Exception {
        // System properties are JVM-wide, so every Robolectric sandbox, with its own copy of this
        // class, finds the already started server here.
        String address = System.getProperty("home.diagnosis.server");
        if (address != null) {
            return address;
        }
        // Uses the running JVM's own `java` launcher, which can run the server's single source
        // file directly.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // `--port 0` lets the server pick a free port, which it is expected to print on its first
        // output line.
        Process server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        // The hook destroys the server process when the test JVM exits, so it does not outlive the
        // run.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // `String.valueOf` turns a null first line (the process ended silently) into "null". The
        // matcher then finds nothing and the assertion fails with its message instead of throwing
        // a `NullPointerException`.
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        // Keeps reading the rest of the output so the server never blocks on a full pipe buffer.
        new Thread(() -> out.lines().forEach(line -> { })).start();
        System.setProperty("home.diagnosis.server", port.group(1));
        return port.group(1);
    }

    /** The map mode's plants: the user's plants with their places, a plant created since among them; a marker's plants by their codes. */
    @Test
    public void theMapListsTheUsersPlantsAndAMarkersPlantsByCode() throws Exception {
        // Logging in first puts the session cookie in the jar, so the create request is accepted.
        logIn();
        final String[] created = new String[1];
        // A plant is created before the list is read, to prove that plants created later are
        // listed too.
        HttpClient.getInstance().postRawToApi("/station/addStationOfIntelligentPower",
                "{\"station\":{\"stationName\":\"Bayside Solar\",\"domainId\":\"1\",\"latitude\":\"31.4\",\"longitude\":\"121.6\"}}", text(created));
        await(created);
        assertTrue(created[0], created[0].contains("\"success\":true"));
        final Object[] map = new Object[1];
        final Object[] stations = new Object[1];
        HomeStationPresenter presenter = new HomeStationPresenter();
        // The proxy view records only the two callbacks this test needs; every other view call is
        // ignored.
        presenter.onViewAttached(view(StationListView.class, (name, arg) -> {
            if ("getStationMapListData".equals(name)) {
                map[0] = arg;
            } else if ("showHomeStations".equals(name)) {
                stations[0] = arg;
            }
        }));
        presenter.requestStationMapList(null);
        await(map);
        List<String> names = new ArrayList<>();
        for (StationMapListItem item : ((StationMapListBean) map[0]).getList()) {
            // Pairing name and latitude checks that each plant keeps its place, not just that it
            // is listed.
            names.add(item.getStationName() + "@" + item.getLatitude());
        }
        // The expected string fixes the list's order as well as its contents.
        assertEquals("[Bayside Solar@31.4, Hillcrest Rooftop PV@31.26, Lakeview Storage Plant@31.31, Riverside Solar Park@31.2]", names.toString());
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "50");
        // Two codes are asked for, so exactly two rows are expected back.
        params.put("stationCodes", "ST001,ST003");
        presenter.loadHomeStationList(params);
        await(stations);
        HomeStationListBean byCode = (HomeStationListBean) stations[0];
        assertEquals(2, byCode.getList().size());
    }

    /** Shortcut 4's filter: the cleaning advice of the user's plants by their advice ("1": clean). */
    @Test
    public void cleaningAdviceIsFilteredByTheAdvice() throws Exception {
        logIn();
        final Object[] list = new Object[1];
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached(view(ICleaningSuggestView.class, (name, arg) -> {
            if ("getData".equals(name)) {
                list[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("condition", "1");
        // An empty name is sent, so the plant name does not narrow the list and only the advice
        // condition filters it.
        params.put("stationName", "");
        presenter.getCleanSuggestList(params);
        await(list);
        CleanSuggestListInfo advice = (CleanSuggestListInfo) list[0];
        assertEquals(1, advice.getCleanSuggestInfos().size());
        assertEquals("Riverside Solar Park", advice.getCleanSuggestInfos().get(0).getsName());
    }

    /** Shortcut 4's weather of a plant: the place nearest to the plant's spot, its days from today on. */
    @Test
    public void theWeatherIsTheNearestPlacesFromToday() throws Exception {
        logIn();
        final Object[] weather = new Object[1];
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached(view(ICleaningSuggestView.class, (name, arg) -> {
            if ("getData".equals(name)) {
                weather[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        // Longitude comes first, then latitude. This spot lies near Riverside's plant, so
        // Riverside is the nearest place.
        params.put("longitudeLatitude", "121.41,31.19");
        params.put("isDaily", "true");
        presenter.getWeatherData(params);
        await(weather);
        WeatherAllInfo info = (WeatherAllInfo) weather[0];
        assertEquals("Riverside", info.getLocationName());
        assertEquals(2, info.getWeatherInfos().size());
        assertEquals("Partly cloudy", info.getWeatherInfos().get(0).getText_day());
    }

    /** Shortcut 4's effect evaluation: a plant's cleanings counted and their costs summed. */
    @Test
    public void theEffectEvaluationSumsAPlantsCleanings() throws Exception {
        logIn();
        final Object[] totals = new Object[1];
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached(view(ICleaningSuggestView.class, (name, arg) -> {
            if ("getData".equals(name)) {
                totals[0] = arg;
            }
        }));
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        // A page size this large puts all of the plant's cleanings on one page, so count and cost
        // cover every record.
        params.put("pageSize", "1000");
        params.put("stationName", "Riverside Solar Park");
        presenter.getEffectEvaluationList(params);
        await(totals);
        EffectEvaluationInfo riverside = ((EffectEvaluationListInfo) totals[0]).getEffectEvaluationInfos().get(0);
        assertEquals(2, riverside.getClearTimes());
        // Two cleanings whose costs add up to 2300.0.
        assertEquals(2300.0, riverside.getTotalCost(), 0.001);
    }

    /** Shortcut 4's cleanings: a record's judgment time in milliseconds, as its other times, is read. */
    @Test
    public void aCleaningsJudgmentTimeInMillisecondsIsRead() throws Exception {
        CleanRecording recording = new CleanRecording();
        // The times are given as JSON numbers, not strings, so the parser has to read them as
        // numbers.
        recording.parseJson(new JSONObject("{\"total\":1,\"list\":[{\"id\":\"11\",\"clearBeginTime\":1760000000000,\"judgmentTime\":1760086400000}]}"));
        // The value is compared as a long, so any narrowing or rounding in the parse would show.
        assertEquals(1760086400000L, recording.getCleanRecordingInfos().get(0).getJudgmentTime());
    }

    /**
     * From the start: "More" lists every shortcut of the user's rights, and its edit finished
     * keeps them all on the home; then the map mode, where a tap on a marker lists its plants
     * (with a server of its own: the store as seeded).
     */
    @Test
    @Config(application = SophixStubApplication.class)
    @LazyApplication(LazyLoad.ON)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreKeepsTheShortcutsAndTheMapsMarkerListsItsPlants() throws Exception {
        // This class has no before or after hooks, so the test starts its own server and stops it
        // in the finally block, even when the run fails.
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            fromTheStart(stand.start());
        } finally {
            stand.stopTheServer();
        }
    }

    @SuppressWarnings("unchecked")
    private static void fromTheStart(AppStart start) throws Exception {
        StartTest.toTheLoginScreen(start);
        // Two pager steps reach the page holding "More".
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000;next:vp_shortcut_entry;next:vp_shortcut_entry;tap:More;wait:1000");
        assertTrue(start.shows("状态填报"));
        // Editing and finishing at once must keep every shortcut; the same label is checked again
        // afterwards.
        start.run("tap:tv_edit;tap:tv_right;wait:1000");
        assertTrue(start.shows("状态填报"));
        start.run("tap:tv_switch_listmap;wait:3000");
        MapView mapView = start.root().findViewById(R.id.mapview);
        // Reads the map and its markers through private fields, so a renamed field fails here with
        // `NoSuchFieldException`.
        HuaweiMap map = (HuaweiMap) field(mapView, "map");
        Marker marker = ((List<Marker>) field(map, "markers")).get(0);
        // Converts the marker's position to screen pixels, so the touch lands where the marker is
        // drawn.
        android.graphics.Point point = map.getProjection().toScreenLocation(marker.getPosition());
        // A down and an up at the same point make one tap; each event gets the current uptime as
        // its time.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point.x, point.y, 0));
        }
        // the list holds the plants of the marker tapped (the plants near each other), from the server
        List<String> tapped = new ArrayList<>();
        // The marker's tag holds its cluster's plants, which are what the list is expected to
        // show.
        for (ClusterHMSMarkerInfo info : ((ClusterMarkerTag) marker.getTag()).clusterMarkerInfos) {
            tapped.add(((StationMapListItem) info.getStationInfo()).getStationName());
        }
        ListView plants = start.root().findViewById(R.id.pop_station_list);
        // Polls for up to 40 rounds of 500 ms, 20 seconds in all, until the popup list has rows
        // from the server.
        for (int i = 0; i < 40 && plants.getAdapter().getCount() == 0; i++) {
            start.settle(500);
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < plants.getAdapter().getCount(); i++) {
            names.add(((HomeStationListItem) plants.getAdapter().getItem(i)).getStationName());
        }
        // Both lists are sorted because their order may differ; only their contents are compared.
        Collections.sort(tapped);
        Collections.sort(names);
        // Checking for a non-empty list first keeps two empty lists from passing as equal.
        assertTrue(names.size() > 0);
        assertEquals(tapped, names);
        assertTrue(start.shows(names.get(0)));
    }

    /**
     * `getDeclaredField` looks only at the runtime class itself, not its superclasses, so the
     * field must be declared exactly there.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // `commit` writes synchronously, so the new address is stored before the URLs are
        // refreshed from it.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address()).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // Cookies are saved on the network side, before the body is read, so later
                // requests carry the session.
                HttpClient.saveCookies(response);
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors also fill the slot, so `await` stops waiting and the assertion fails
                // showing the error.
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        await(body);
        // The body is used as the failure message, so a refused login shows the server's answer.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /**
     * Returns a callback that puts a response body or an error text into the given slot.
     */
    private static Callback<String> text(final String[] slot) {
        return new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                slot[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                slot[0] = response;
            }
        };
    }

    /**
     * Gets the name and first argument of every call made on a proxy view.
     */
    interface Shown {
        void show(String method, Object arg);
    }

    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, Shown shown) {
        // Every interface method is answered here: the name and first argument (null when there
        // are none) are forwarded, and null is returned, as the void view methods expect.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            shown.show(method.getName(), args == null || args.length == 0 ? null : args[0]);
            return null;
        });
    }

    /**
     * Polls for up to 200 rounds of 50 ms, 10 seconds in all. Idling the main looper each round
     * runs the callbacks posted to it, which are the ones that fill the slot.
     */
    private static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", slot[0] != null);
    }
}
