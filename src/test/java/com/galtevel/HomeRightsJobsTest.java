/*
 * Drives the logged-in app through home-tab jobs for spare parts and vehicles by feeding step
 * scripts to an AppStart, then checks toasts, the top activity and what the screen shows. Each
 * test starts a server in the @Before method, gets an AppStart from that StartTest and reaches the
 * home tab through home(). The server is stopped in the @After method. Each test therefore runs
 * against a server started for it, and every script is a semicolon-joined list of tap, type, wait,
 * swipe and similar steps run in order.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtevel.energy.bean.home.SparePartItemBean;
import com.galtevel.energy.view.home.MaterialManageActivity;
import com.huawei.solarsafe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home jobs behind the operator's manage rights, from the start: spare parts and vehicles added, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRightsJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own StartTest and
     * the server it starts.
     */
    private final StartTest stand = new StartTest();

    /**
     * The server has to be up before stand.start() is called in any test, because the login inside
     * home() talks to it.
     */
    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    @Test
    public void aSparePartIsAddedEditedAndDeleted() {
        AppStart start = home();
        // The first name typed is one the list already holds, so the submit is refused with the
        // device_already_exits toast and the add form stays open for the next script.
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry spares;wait:3000;tap:iv_right_two;wait:2000;"
                + "type:sbmc_et=Inverter fan;type:kcsl_et=6;type:yjz_edit=2;tap:submit_btn;wait:2000");
        assertEquals(start.top().getString(R.string.device_already_exits), start.toast());
        // The form is still filled in, so only the name and the location are retyped before
        // submitting again. In the detail, tv_right is tapped once to start editing and once more
        // to save the new stock of 9.
        start.run("type:sbmc_et=Surge arrester;type:cfwz_et=Store C-2;tap:submit_btn;wait:3000;"
                + "tap:Surge arrester;wait:2000;tap:tv_right;type:kcsl_et=9;tap:tv_right;wait:3000");
        assertEquals(start.top().getString(R.string.nx_shortcut_editSuccess), start.toast());
        // The swipe uncovers the row's delete button; #4 picks the fourth view with that id, in
        // the same way as cb_batch_del#2 picks the second checkbox elsewhere.
        start.run("swipe:DC fuse 15A;tap:delete_btn#4;wait:500;tap:btnPositive;wait:3000");
        assertTrue(start.top() instanceof MaterialManageActivity);
        assertTrue(start.screen("the spare parts").contains("#stock_tv \"9\""));
        assertFalse(start.shows("DC fuse 15A"));
    }

    /** Back from a part's detail after the second page was loaded: the list holds each part once. */
    @Test
    public void theSparePartsShownAgainAfterADetailHoldEachPartOnce() {
        AppStart start = home();
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry spares;wait:3000");
        for (int i = 1; i <= 8; i++) { // 11 parts, so a second page
            start.run("tap:iv_right_two;wait:2000;type:sbmc_et=Fuse holder " + i + ";type:kcsl_et=6;type:yjz_edit=2;"
                    + "type:cfwz_et=Store C-" + i + ";tap:submit_btn;wait:3000");
        }
        start.run("scroll;wait:3000");
        // The rows are read from the adapter's data rather than from the RecyclerView's children,
        // because only the rows on screen are laid out as children.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) start.top().findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertEquals(11, rows.size());
        start.run("tap:Breaker contact set;wait:2000;back;wait:3000");
        rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) start.top().findViewById(R.id.recycler_view)).getAdapter()).getData();
        // Collecting the ids into a set shows duplicates: if one part came back twice among 11
        // rows, the set would hold 10 and the next assert would fail.
        Set<String> ids = new HashSet<>();
        for (Object row : rows) {
            ids.add(((SparePartItemBean) row).getId());
        }
        assertEquals(rows.size(), ids.size());
    }

    @Test
    public void aVehicleIsAddedEditedAndDeleted() {
        AppStart start = home();
        // vp_shortcut_entry is advanced twice to reach the shortcut page that holds the vehicle
        // manager. The truck is then added, opened, edited through tv_right, and another truck is
        // swiped and deleted.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut vehicle manager;wait:3000;tap:iv_right_two;wait:2000;"
                + "type:car_cph_et=SH-C9012;type:car_cllx_et=Bucket truck;type:car_jsy_et=Zhao Min;tap:car_dqzt_tv;tap:On standby;"
                + "tap:submit_btn;wait:3000;tap:SH-C9012;wait:2000;tap:tv_right;type:car_jsy_et=Wang Fang;tap:tv_right;wait:3000;"
                + "swipe:SH-B5678;tap:delete_btn#2;wait:500;tap:btn_pos;wait:3000");
        assertTrue(start.shows("On standby"));
        assertTrue(start.shows("DriverWang Fang"));
        assertFalse(start.shows("SH-B5678"));
    }

    /** To the home tab; the privacy terms are asked at the first login of the JVM only. */
    private AppStart home() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN);
        // The btn_pos dialog appears only at the first login in this JVM, so it is tapped only
        // when shown; otherwise the same wait keeps the timing.
        start.run(start.shows("btn_pos") ? "tap:btn_pos;wait:2000" : "wait:2000");
        return start;
    }
}
