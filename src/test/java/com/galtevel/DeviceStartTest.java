package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.view.NxMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The device tab's jobs behind the operator's device rights, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceStartTest {

    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    @Test
    public void aBreakersDetailShowsItsOverLimitAlarmsSwitchingsAndFaults() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_device;wait:3000;tap:BRK-1 incoming;wait:3000;tap:Over limit info;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Phase A current over limit"));
        start.run("tap:Run statistics switching closing;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Open and clos times5"));
        start.run("tap:Break down repair;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Om fault descReplace the worn trip unit of BRK-1"));
    }

    @Test
    public void theAreaFilterListsTheDevicesOfAnArea() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_device;wait:3000;tap:tv_device_list_filter_all;wait:1000;tap:Energy use area;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Water main"));
        assertFalse(start.shows("INV-01"));
        start.run("tap:tv_device_list_filter_all;wait:1000;tap:Booster station;wait:3000");
        assertTrue(StartTest.showsSoon(start, "BoxTx-01"));
        assertFalse(start.shows("BRK-1 incoming"));
    }

    @Test
    public void aHouseholdInverterIsReplacedByANewEsn() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_device;wait:3000;enter:et_input_station_name=HINV-L1;wait:3000;tap:tv_device_name;wait:3000;"
                + "tap:tv_right;wait:2000;tap:btn_device_replace;wait:1000;type:et_new_esn=HI2303G0099;tap:btn_dev_switch;wait:3000");
        assertEquals("Operation succeeded", start.toast());
        start.run("tap:Dev info;wait:2000");
        assertTrue(StartTest.showsSoon(start, "HI2303G0099"));
    }

    @Test
    public void aMainCascadedInvertersRefreshIsSentAndLocksItsIcon() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_device;wait:3000;enter:et_input_station_name=INV-01;wait:3000;tap:tv_device_name;wait:3000;tap:update_device_img");
        assertTrue(start.shows("Sure to updata dev"));
        // stored on the device, the refresh answers success: no failure toast, the icon spins, not tappable
        String after = start.run("tap:Sure;wait:3000");
        assertFalse(after.contains("#update_device_img (tap)"));
        assertFalse("Operation failed".equals(start.toast()));
    }

    @Test
    public void aDongleLoggerRestartsOnlyWithTheUsersOwnPassword() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_device;wait:3000;enter:et_input_station_name=Logger-R1;wait:3000;tap:tv_device_name;wait:3000;"
                + "tap:Restart;type:please_input_a_password_dialog=wrong;tap:Determine;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Verify password faild"));
        start.run("tap:Determine;tap:Restart;type:please_input_a_password_dialog=Solar#2026;tap:Determine;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Operation succeeded"));
    }

    private static AppStart logIn(AppStart start) {
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN);
        if (!(start.top() instanceof NxMainActivity)) {
            start.run("tap:btn_pos");
        }
        start.run("wait:2000");
        return start;
    }
}
