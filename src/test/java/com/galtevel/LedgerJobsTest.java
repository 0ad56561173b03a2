package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtevel.energy.view.home.station.assetDevice.DeviceDetailsActivity;
import com.galtevel.energy.view.home.standingbook.DeviceLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.PowerSupplyLedgerDetailActivity;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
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

/** The ledger screens' tabs and edits behind the ledger rights, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LedgerJobsTest {

    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    /** The operator's power-supply tab: the plants' power ledgers; a ledger's detail, with the manage right's Edit. */
    @Test
    public void thePowerSupplyTabListsTheLedgers() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home shortcut entry ledger manager;wait:3000;tap:Home standing book power ledger;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Hillcrest incoming line") && start.shows("BRK-2 incoming") && start.shows("630kVA"));
        start.run("tap:Riverside incoming line;wait:2000");
        assertTrue(start.top() instanceof PowerSupplyLedgerDetailActivity);
        assertTrue(StartTest.showsSoon(start, "BRK-1 incoming") && start.shows("Riverside Solar Park"));
        assertEquals(start.top().getString(R.string.nx_editor), ((TextView) start.top().findViewById(R.id.tv_right)).getText().toString());
    }

    /** The owner's power-supply tab at the single-station home: its plant's ledger alone. */
    @Test
    public void theOwnersPowerSupplyTabShowsItsPlantsLedger() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        start.run(start.shows("btn_pos") ? "tap:btn_pos;wait:2000" : "wait:500");
        start.run("tap:Eastgate Cold Storage;wait:4000;tap:Home shortcut entry ledger manager;wait:3000;"
                + "tap:Home standing book power ledger;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Eastgate incoming line") && start.shows("BRK-E1 incoming"));
        assertFalse(start.shows("Riverside incoming line"));
    }

    /** The operator's station ledger edit (app_ledger_tab_station_manage): Riverside Solar Park's address saved, read back in the list and the detail. */
    @Test
    public void theStationLedgerEditIsSaved() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home shortcut entry ledger manager;wait:3000;tap:Riverside Solar Park;wait:3000;tap:tv_right;"
                + "type:et_value_edit#8=14 River Lane;wait:1000;tap:tv_submit;wait:3000");
        assertTrue(StartTest.showsSoon(start, "14 River Lane") && !start.shows("12 River Lane"));
        start.run("tap:Riverside Solar Park;wait:3000");
        assertTrue(start.top() instanceof StationLedgerDetailActivity && start.shows("14 River Lane") && start.shows("Riverside Farms Co-op"));
    }

    /** The owner's power-supply edit at the single-station home (app_ledger_tab_powerSupply_manageSingleLink): the capacity saved and listed. */
    @Test
    public void theOwnersPowerLedgerEditIsSaved() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026") + ";wait:2000");
        start.run(start.shows("btn_pos") ? "tap:btn_pos;wait:2000" : "wait:500");
        start.run("tap:Eastgate Cold Storage;wait:4000;tap:Home shortcut entry ledger manager;wait:3000;tap:Home standing book power ledger;wait:3000;"
                + "tap:Eastgate incoming line;wait:3000;tap:tv_right;type:et_value_edit#7=1250;wait:1000;tap:tv_submit;wait:3000");
        assertTrue(StartTest.showsSoon(start, "1250kVA") && !start.shows("1000kVA"));
    }

    /** The operator's device ledger edit (app_ledger_tab_device_manage, with its _check): TR-1's rated capacity saved, read back in its detail. */
    @Test
    public void theDeviceLedgerEditIsSaved() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:Home shortcut entry ledger manager;wait:3000;tap:Home standing book device ledger;wait:3000;tap:TR-1 main transformer;wait:4000;"
                + "tap:tv_right;type:et_value_edit#5=1250;wait:1000;tap:tv_submit;wait:3000;tap:TR-1 main transformer;wait:4000");
        assertTrue(start.top() instanceof DeviceLedgerDetailActivity && StartTest.showsSoon(start, "1250"));
    }

    /** The operator's device query (app_ledger_tab_device_check): a code that is no device's id says "No data"; TR-1's code (its dId) opens its detail. */
    @Test
    public void aScannedDeviceCodeOpensItsDetail() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:iv_add;wait:2000;tap:Scan;wait:2000;tap:btn_pos;wait:1000;tap:tv_xxcx;scan:TR2301F0001;wait:3000");
        assertEquals("No data", start.toast());
        start.run("tap:Scan;wait:2000;tap:btn_pos;wait:1000;tap:tv_xxcx;scan:10030;wait:4000");
        assertTrue(start.top() instanceof DeviceDetailsActivity && StartTest.showsSoon(start, "TR2301F0001") && start.shows("Northfield Transformers"));
    }

    /** The device detail's alarm filter leaves the event bus when the screen is closed. */
    @Test
    public void aClosedDeviceDetailLeavesItsAlarmFilterOffTheBus() throws Exception {
        AppStart start = stand.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:iv_add;wait:2000;tap:Scan;wait:2000;tap:btn_pos;wait:1000;tap:tv_xxcx;scan:10030;wait:4000");
        java.lang.reflect.Field menu = DeviceDetailsActivity.class.getDeclaredField("stationMenu");
        menu.setAccessible(true);
        Object filter = menu.get(start.top());
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(filter));
        start.run("back;wait:1000");
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(filter));
    }
}
