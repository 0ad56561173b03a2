/*
 * Checks the IRR analysis and energy-saving features against a local HTTPS server that the class
 * starts once and shares with every test, so data written by one test stays for the rest. Scripted
 * tests launch the app through AppStart, pointed at that server, and act as a user. Presenter
 * tests log in directly over HttpClient and attach a view built by a dynamic proxy that reports
 * each call's name and first argument, then wait for the answer. All waiting runs the main looper
 * while it polls.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.callback.data.home.HomeSuggestionView;
import com.galtevel.energymanage.analysis.presenter.IrrAnalysisPresenter;
import com.galtevel.energymanage.bean.energysaving.AllSavingBean;
import com.galtevel.energymanage.bean.energysaving.EnergySavingBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.view.energysaving.EnergyConservationPresenter;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.galtevel.home.presenter.StationPresenter;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.station.kpi.StationWeatherInfo;
import com.huawei.solarsafe.bean.station.kpi.WeatherInfo;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The IRR analysis of a point and the energy-saving screens of a plant: the area analysis from the
 * home banner with its point picked on the map, and the investment analysis's, the suggestions'
 * and the single-station home's presenters against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnergyIrrJobsTest {

    private static Process server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
        // The server's later output is drained on a background thread, so a full pipe cannot block
        // the process once the first line has been read.
        new Thread(() -> out.lines().forEach(line -> { })).start();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * IRR area analysis (home banner, page 2): a point picked on the map by its coordinates, 100 kW
     * at 70 % self-use; the server computes from the nearest plant's parameters and hours.
     */
    @Test
    public void theAreaAnalysisComputesForAPointPickedOnTheMap() {
        // The app's start folder sits under the build.dir system property, or "target" when that
        // is unset.
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        // Points the launched app at this class's server before launch.
        start.useServer(address);
        start.launch();
        StartTest.toTheLoginScreen(start);
        // Here the positive button after login is tapped unconditionally, unlike in the owner
        // logins further down.
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000");
        // The banner is first brought to its first page, so "next:" lands on page 2, the IRR area
        // analysis.
        StartTest.bannerAtItsFirstPage(start);
        // The map point is given as longitude 121.5 and latitude 31.25, then 100 kW capacity and
        // 70 % self-use are typed before compute.
        start.run("next:banner_ad_img;tap:iv_ad_banner_img;wait:3000;tap:tv_irr_analysis_projext_address;tap:btn_neg;type:etLon=121.5;enter:etLat=31.25;"
                + "type:tvNear=Pudong Riverside;tap:btnConfirm;wait:3000;type:et_irr_analysis_area_capacity=100;"
                + "type:et_irr_analysis_area_selfUseRate=70;tap:btn_irr_analysis_area_compute");
        // The result "14.72" appearing shows the computation has come back before the fields are
        // read.
        assertTrue(StartTest.showsSoon(start, "14.72"));
        // For this 100 kW point the investment field reads "36.00".
        assertEquals("36.00", ((TextView) start.top().findViewById(R.id.tv_irr_analysis_area_investment)).getText().toString());
        // The first-year power line is built from the app's format string with "10.381", so the
        // check follows the resource's wording.
        assertTrue(start.shows(start.top().getString(R.string.nx_home_firstYearPower, "10.381")));
    }

    /** A point's default parameters are those of the user's nearest plant that has any. */
    @Test
    public void aPointsDefaultsAreTheNearestPlantsParameters() throws Exception {
        logIn("operator", "Solar#2026");
        // At 31.19, 121.41 the nearest plant has parameters of its own and gives a unit build cost
        // of 3.2.
        assertEquals("3.2", defaultsAt(31.19, 121.41).getUnitBuildCost());
        // nearer to Lakeview (no parameters) than to Hillcrest: Hillcrest's
        assertEquals("3.6", defaultsAt(31.32, 121.43).getUnitBuildCost());
    }

    /**
     * Energy-saving suggestions of the single-station home (the one-plant owner's energy-use
     * plant): only the plant's are listed; a like counts the user once and is taken back by 0.
     */
    @Test
    public void aPlantsSuggestionsAreItsOwnAndALikeCountsTheUserOnce() throws Exception {
        logIn("owner", "Owner#2026");
        EnergyConservationPresenter presenter = new EnergyConservationPresenter();
        final Object[] shown = new Object[1];
        // The proxy view keeps the argument of each getData call and leaves the slot as it was for
        // any other call.
        presenter.onViewAttached(view(DataView.class, (name, arg) -> shown[0] = "getData".equals(name) ? arg : shown[0]));
        // Both suggestions listed carry station code ST004, the one plant asked for.
        assertEquals("[ST004, ST004]", suggestions(presenter, shown).stream().map(AllSavingBean::getStationCode).collect(Collectors.toList()).toString());
        // Likes go 1, 1, then 0. After each 1 the count must be 1, because the second like from
        // the same user adds nothing, and the 0 takes it back to 0.
        for (int isLike : new int[] {1, 1, 0}) {
            Map<String, Object> like = new HashMap<>();
            like.put("isLike", isLike);
            // pId 4 is the suggestion whose id reads "4" in the list read back.
            like.put("pId", "4");
            // The slot is cleared so await waits for this like's answer and not an earlier list.
            shown[0] = null;
            presenter.addLike(like);
            await(shown);
            if (isLike == 1) {
                assertEquals(1, suggestions(presenter, shown).stream().filter(s -> "4".equals(s.getId())).findFirst().get().getLikes());
            }
        }
        assertEquals(0, suggestions(presenter, shown).stream().filter(s -> "4".equals(s.getId())).findFirst().get().getLikes());
    }

    /**
     * A suggestion added from the suggestions screen of the single-station home (the owner's
     * energy-use plant), as a user does it: saved with no error and listed.
     */
    @Test
    public void aSuggestionAddedIsSavedWithNoErrorAndListed() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer(address);
        start.launch();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        // A dialog may follow the owner's login; its positive button is tapped only when shown.
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        // The energy-saving flipper opens the suggestions screen, and the add button's form is
        // filled and submitted.
        start.run("tap:Eastgate Cold Storage;wait:4000;tap:view_flipper_energy_saving;wait:3000;tap:em_iv_add;wait:1000;"
                + "type:emojiet_content=Defrost the evaporators at night;tap:btn_submit");
        assertTrue(StartTest.showsSoon(start, "Defrost the evaporators at night"));
        // After the submission the suggestions screen is still on top.
        assertTrue(start.top() instanceof com.galtevel.energymanage.view.energysaving.EmEnergySavingActivity);
        // No toast at all means the save raised no error message.
        assertEquals(null, start.toast());
    }

    /**
     * Investment decision (the owner's single-station home, IRR banner page 2): the plant's
     * analysis shows its four index toggles with their words and its figures beside their labels.
     */
    @Test
    public void theInvestmentDecisionShowsItsTogglesAndFiguresWithTheirWords() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer(address);
        start.launch();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        start.run("tap:Eastgate Cold Storage;wait:4000;until:banner_ad_img=1;tap:iv_ad_banner_img;wait:4000");
        // "0.3900" appearing shows the plant's analysis has loaded before its views are read.
        assertTrue(StartTest.showsSoon(start, "0.3900"));
        android.app.Activity top = start.top();
        // Ids and words are paired by index; the fifth entry is the unit profit label, beside the
        // four toggles.
        int[] toggles = {R.id.tv_irr_analysis_index_irr, R.id.tv_irr_analysis_index_use_rate, R.id.tv_irr_analysis_index_payback,
                R.id.tv_irr_analysis_index_profit, R.id.tv_unit_profit};
        String[] words = {"IRR (%)", "Self-use rate (%)", "Static payback period (years)", "Total post-tax profit", "Post-tax profit (yuan)"};
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(words[i], ((TextView) top.findViewById(toggles[i])).getText().toString());
        }
        // each figure under the chart has its label at the start of its row
        int[] figures = {R.id.tv_irr_analysis_unit_cost, R.id.tv_irr_analysis_use_power_price, R.id.tv_irr_analysis_ongride_price,
                R.id.tv_irr_analysis_use_loan_rate};
        String[] labels = {"Unit build cost", "Use power price", "On-grid price", "Loan rate"};
        for (int i = 0; i < figures.length; i++) {
            TextView figure = top.findViewById(figures[i]);
            assertTrue(labels[i], figure.getText().length() > 0);
            // The label is taken as the first child of the figure's parent row.
            assertEquals(labels[i], ((TextView) ((android.view.ViewGroup) figure.getParent()).getChildAt(0)).getText().toString());
        }
    }

    /** The IRR analysis's lines are drawn on the axes shown: the data chart takes the shape chart's axis maxima. */
    @Test
    public void theIrrLinesAreDrawnOnTheShownAxes() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer(address);
        start.launch();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        if (start.shows("btn_pos")) {
            start.run("tap:btn_pos");
        }
        start.run("tap:Eastgate Cold Storage;wait:4000;until:banner_ad_img=1;tap:iv_ad_banner_img;wait:4000");
        assertTrue(StartTest.showsSoon(start, "0.3900"));
        com.github.mikephil.charting.charts.LineChart shown = start.top().findViewById(R.id.lc_multi_axis_shape_one);
        com.github.mikephil.charting.charts.LineChart data = start.top().findViewById(R.id.lc_multi_axis_data);
        // mAxisMaximum is the chart's computed axis top; the data chart's left and right axes must
        // both match the shape chart's within 0.001.
        assertEquals(shown.getAxisLeft().mAxisMaximum, data.getAxisLeft().mAxisMaximum, 0.001f);
        assertEquals(shown.getAxisRight().mAxisMaximum, data.getAxisRight().mAxisMaximum, 0.001f);
    }

    /** The single-station home: the weather of the plant's place (sent "lat:lon") and the year's plan in standard coal. */
    @Test
    public void theSingleStationHomeShowsItsWeatherAndPlan() throws Exception {
        logIn("owner", "Owner#2026");
        final Object[] weather = new Object[1];
        final Object[] plan = new Object[1];
        StationPresenter presenter = new StationPresenter();
        presenter.onViewAttached(view(HomeSuggestionView.class, (name, arg) -> {
            if ("showSuggestionEntity".equals(name)) {
                weather[0] = arg;
            } else if ("showFloatValues".equals(name)) {
                plan[0] = arg;
            }
        }));
        Map<String, String> map = new HashMap<>();
        // Sent as latitude then longitude, joined by a colon.
        map.put("longitudeLatitude", "31.22:121.48");
        presenter.getWeatherData(map);
        await(weather);
        WeatherInfo.WeatherBean place = ((StationWeatherInfo) weather[0]).getWeatherInfo().getWeather().get(0);
        assertEquals("9", place.getNow().getTemperature());
        assertEquals("Sunny", place.getFuture().get(0).getText());
        Map<String, String> params = new HashMap<>();
        // Begin and end are the same value from Utils.getYearStartMonthTime for the current time.
        params.put("beginTime", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
        params.put("endTime", Utils.getYearStartMonthTime(System.currentTimeMillis()) + "");
        params.put("isLife", "false");
        // The station codes are a JSON array written as a string, here only the owner's plant
        // ST004.
        params.put("stationCodes", "[\"ST004\"]");
        params.put("type", "3");
        presenter.loadYearPower(params);
        await(plan);
        // The plan arrives as a list and is compared in its printed form: 147480.0, 479.31 and
        // 0.33.
        assertEquals("[147480.0, 479.31, 0.33]", String.valueOf(plan[0]));
    }

    /**
     * Clears the slot, asks for the first page of ten suggestions of ST004, waits for the next
     * getData and returns its list; the cast expects that call to carry an EnergySavingBean.
     */
    private static List<AllSavingBean> suggestions(EnergyConservationPresenter presenter, Object[] shown) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("stationCodes", "ST004");
        shown[0] = null;
        presenter.loadSuggestions(params);
        await(shown);
        return ((EnergySavingBean) shown[0]).getAllSavingBeanList();
    }

    /**
     * Builds a fresh presenter on each call, with a view that keeps only showSettingDetail's
     * argument. It sends the point with searchDefault set and returns the bean once it arrives.
     */
    private static IRRAnalysisSettingBean defaultsAt(double lat, double lon) throws Exception {
        final Object[] shown = new Object[1];
        IrrAnalysisPresenter presenter = new IrrAnalysisPresenter();
        presenter.onViewAttached(view(IRRAnalysisView.class, (name, arg) -> {
            if ("showSettingDetail".equals(name)) {
                shown[0] = arg;
            }
        }));
        Map<String, Object> point = new HashMap<>();
        point.put("areaLon", lon);
        point.put("areaLat", lat);
        point.put("searchDefault", true);
        presenter.querySettingBean(point, true);
        await(shown);
        return (IRRAnalysisSettingBean) shown[0];
    }

    /**
     * Uses the same client setup and login as the device tests, but the callback saves the
     * response's cookies through HttpClient.saveCookies while parsing.
     */
    static void logIn(String user, String password) throws Exception {
        // Robolectric's application has no native library folder for Fresco's loader
        SoLoader.setInTestMode();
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
        params.put("loginName", user);
        params.put("password", password);
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                HttpClient.saveCookies(response);
                // The body can be read only once, so it is returned here and reaches onResponse as
                // the string.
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
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /**
     * Receives the name of each method called on a proxy view, together with its first argument.
     */
    interface Shown {
        void show(String method, Object arg);
    }

    @SuppressWarnings("unchecked")
    static <V> V view(Class<V> type, Shown shown) {
        // Every call on the proxy reports its method name and its first argument, or null when
        // there are none, and then returns null. That return fits views whose methods return void
        // or objects.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            shown.show(method.getName(), args == null || args.length == 0 ? null : args[0]);
            return null;
        });
    }

    /**
     * Unlike the device tests' await, this one fails with "no answer" once the ten seconds pass
     * without a result.
     */
    static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer", slot[0] != null);
    }
}
