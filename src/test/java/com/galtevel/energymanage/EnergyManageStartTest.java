package com.galtevel.energymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galtevel.AppStart;
import com.galtevel.SophixStubApplication;
import com.galtevel.energymanage.bean.home.UsageEnergyTimeComparisonAnalysisBean;
import com.galtevel.energymanage.view.home.station.UsageEnergyTimeComparisonFragment;
import com.galtevel.energymanage.view.irr.IRRAnalysisActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.solarsafe.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The energy-management screens from the start: the home shortcuts open the use-power remind
 * (the plant's plan from the server in its table) and the use-power contrast (the plant's use of
 * today, summed by the server); the power forecast reloads after its parameters are saved; the IRR
 * analysis screen lays out its charts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnergyManageStartTest {

    private Process server;
    private int port;

    @Before
    public void startTheServer() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File log = new File(System.getProperty("build.dir", "target"), "start/server.log");
        log.getParentFile().mkdirs();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", String.valueOf(port),
                "--data", "stubs/server/data.json").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !server.isAlive()) {
                    throw new IllegalStateException("the server stand-in did not start");
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopTheServer() {
        server.destroy();
    }

    @Test
    public void theHomeShortcutsOpenTheUsePowerRemindAndContrast() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        com.galtevel.StartTest.logIn(start);
        start.run("wait:3000");
        start.run("tap:Home use power contrast;wait:3000");
        // today's electricity of the plant, summed by the server
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        assertTrue(showsSoon(start, today + start.top().getString(R.string.use_power) + "(kWh)：310.00"));
        // the remind is on the shortcut grid's second page
        start.run("back;next:vp_shortcut_entry;tap:Home use power remind;wait:3000");
        // the plant's electricity plan of the year, the first cell of the table's total row
        assertTrue(showsSoon(start, "312000.000"));
        // power forecast (home banner): in area mode (in plant mode the capacity is locked) its
        // capacity saved and the forecast run; the setting screen hands its result back and the
        // forecast screen reloads the day's forecast at that capacity
        start.run("back");
        com.galtevel.StartTest.bannerAtItsFirstPage(start);
        start.run("tap:iv_ad_banner_img;wait:4000;tap:rb_area;wait:3000;tap:tv_setting;wait:2000;type:tv_station_name=6500;tap:btn_submit;wait:8000");
        assertTrue(((TextView) start.top().findViewById(R.id.tv_capacity)).getText().toString().startsWith("6500.000kW"));
        // IRR analysis of the plant (its home banner page is the second, which the steps cannot
        // pick): the multi-axis charts are laid out in their RelativeLayout, the plant's
        // equivalent hours come from the server
        Bundle plant = new Bundle();
        plant.putString("key_station_id", "ST002");
        plant.putString("key_station_name", "Hillcrest Rooftop PV");
        start.top().startActivity(new Intent(start.top(), IRRAnalysisActivity.class).putExtra("b", plant));
        start.settle(3000);
        assertTrue(showsSoon(start, start.top().getString(R.string.nx_home_localHours, "1064.71")));
    }

    /** Power forecast (home banner, the plant's day): the forecast peaks at the plant's solar noon, as its readings do, whatever the machine's zone. */
    @Test
    public void theForecastPeaksWithTheReadingsAtNoon() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        com.galtevel.StartTest.logIn(start);
        start.run("wait:3000");
        com.galtevel.StartTest.bannerAtItsFirstPage(start);
        start.run("tap:iv_ad_banner_img;wait:4000");
        LineChart chart = start.top().findViewById(R.id.pv_power_lineChart);
        float[] peaks = new float[2];
        for (int i = 0; i < 2; i++) {
            ILineDataSet set = chart.getLineData().getDataSetByIndex(i);
            for (int e = 0; e < set.getEntryCount(); e++) {
                peaks[i] = set.getEntryForIndex(e).getY() == set.getYMax() ? set.getEntryForIndex(e).getX() : peaks[i];
            }
        }
        assertTrue(peaks[0] + " " + peaks[1], peaks[1] == 12 && Math.abs(peaks[0] - peaks[1]) <= 1);
    }

    /** Power forecast setting: the orientation dialog confirmed at its preselected first item sets that item. */
    @Test
    public void theOrientationConfirmedAtItsPreselectedItemIsSet() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        com.galtevel.StartTest.logIn(start);
        start.run("wait:3000");
        com.galtevel.StartTest.bannerAtItsFirstPage(start);
        start.run("tap:iv_ad_banner_img;wait:4000;tap:tv_setting;wait:2000;tap:tv_type;tap:Sure;wait:500");
        assertTrue(((TextView) start.top().findViewById(R.id.tv_type)).getText().toString().equals("South"));
    }

    /** Use-power contrast of water by year: values above the large unit are drawn in ten thousands, as the totals beside it are. */
    @Test
    public void theWaterContrastDrawsLargeValuesInTheUnitOfItsTotals() throws Exception {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        com.galtevel.StartTest.logIn(start);
        start.run("wait:3000;tap:Home use power contrast;wait:4000;tap:iv_filter;wait:1000;tap:rb_water;tap:rb_year;tap:tv_confirm;wait:4000");
        UsageEnergyTimeComparisonAnalysisBean year = new UsageEnergyTimeComparisonAnalysisBean();
        year.parseJson(new JSONObject("{\"standData\":[\"250000\",\"120000\"],\"compareData\":[\"200000\",\"100000\"]}"));
        LineChart chart = null;
        for (Fragment f : ((FragmentActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof UsageEnergyTimeComparisonFragment) {
                ((UsageEnergyTimeComparisonFragment) f).showTimeComparisonAnalysis(year);
                chart = f.getView().findViewById(R.id.linechart_power_curve);
            }
        }
        start.settle(2000);
        assertEquals(25, chart.getLineData().getYMax(), 0.001);
    }

    /** Whether the screen shows this text within 20 s. */
    private static boolean showsSoon(AppStart start, String text) {
        for (int i = 0; i < 40 && !start.shows(text); i++) {
            start.settle(500);
        }
        return start.shows(text);
    }
}
