/*
 * Drives the running app through scripted steps against a server started before each test. Each
 * test reaches a breaker's more menu or the home tab, changes a value, then reopens the screen and
 * searches its text dump to read the value back. AppStart.run takes semicolon-separated steps such
 * as tap:, type:id=value, wait:ms, next: and back. The assertions read screen dumps with entries
 * like #id "text" or #id [value], and the last toast. The helpers at the end hold the shared
 * navigation and text lookup.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.view.home.paramSetting.ParamsSettingNewActivity;
import com.galtevel.energy.view.home.station.assetDevice.RatioSettingActivity;
import com.galtevel.energy.view.index.IntelliGentWarnListActivity;
import com.galtevel.energy.view.index.IntelligentWarnAddActivity;
import com.galtevel.energy.view.index.IntelligentWarnDetailActivity;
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

/**
 * The breaker's "more" screens (its PT/CT ratios, its time-of-use periods, feature and warning
 * parameters: values read from the server, one set and read back) and a signal limit edited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParamJobsTest {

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
    public void theRatiosAreSetAndReadBack() {
        AppStart start = breakersMore();
        start.run("tap:ll_ratio;wait:2000");
        // The ratio screen first shows the stored CT1 of 400.
        assertTrue(start.screen("the ratios").contains("#et_ct1 [400]"));
        // Typing 600 and confirming must give the device-set success toast.
        start.run("type:et_ct1=600;tap:tv_confirm;wait:2000");
        assertEquals(start.top().getString(R.string.nx_create_station_down_device_set_success), start.toast());
        // Reopening through the more menu reads the values again, so 600 shows that the value was
        // stored; the activity check makes sure the reopened screen is the ratio screen.
        start.run("tap:iv_more;tap:ll_ratio;wait:2000");
        assertTrue(start.top() instanceof RatioSettingActivity);
        assertTrue(start.screen("the ratios again").contains("#et_ct1 [600]"));
    }

    @Test
    public void aTimeOfUsePeriodIsSetAndReadBack() {
        AppStart start = breakersMore();
        start.run("tap:ll_parameter;wait:3000");
        // firstOf starts at the first period's type, so only the first period is checked, and it
        // begins as Valley.
        assertTrue(firstOf(start, "#time_use_type \"").startsWith("#time_use_type \"Valley\""));
        // Picks Peak, saves, leaves and reopens the screen so the type is read back from the
        // server.
        start.run("tap:time_use_type_ll;tap:Peak;tap:tv_sure;wait:2000;back;tap:iv_more;tap:ll_parameter;wait:3000");
        assertTrue(start.top() instanceof ParamsSettingNewActivity);
        assertTrue(firstOf(start, "#time_use_type \"").startsWith("#time_use_type \"Peak\""));
    }

    /** One period for the whole day saved (the seven unused slots go as hour "0", cost "0"): read back alone, and saved again. */
    @Test
    public void aSingleTimeOfUsePeriodIsReadBackAndSavedAgain() {
        AppStart start = breakersMore();
        start.run("tap:ll_parameter;wait:3000;tap:tv_default;tap:add_layout;tap:tv_sure;wait:2000;back;tap:iv_more;tap:ll_parameter;wait:3000");
        assertTrue(start.top() instanceof ParamsSettingNewActivity);
        String periods = start.screen("the period read back");
        assertTrue(periods.contains("#time_use_start \"00:00\"") && periods.contains("#time_use_end \"24:00\"")
                && periods.contains("#time_use_type \"Flat\""));
        // Splitting on the start marker gives one piece more than it has occurrences: one period
        // splits into two pieces, so exactly one period was read back.
        assertEquals(1, periods.split("#time_use_start ").length - 1);
        start.run("tap:tv_sure;wait:2000");
        // Saving the read-back period again must not raise the message about periods not covering
        // 24 hours.
        assertNotEquals(start.top().getString(R.string.nx_home_priceSetNo24Hours), start.toast());
    }

    @Test
    public void aFeatureAndAWarningParameterAreSetAndReadBack() {
        AppStart start = breakersMore();
        start.run("tap:ll_parameter;wait:3000;tap:Home latent Parameter;wait:1000");
        // The demand cycle starts at 15 among the feature parameters.
        assertTrue(firstOf(start, "Device demand cycle").contains("\"15\""));
        // The value is typed in a dialog, confirmed with sure and then saved with tv_sure.
        start.run("tap:Device demand cycle;type:edit_value=30;tap:sure;tap:tv_sure;wait:2000");
        assertEquals(start.top().getString(R.string.nx_device_paramSettingSuccess), start.toast());
        // The warning parameter is set the same way on its own tab, to 110.
        start.run("tap:Home early Warning Parameters;wait:1000;tap:Device out u threshold;type:edit_value=110;tap:sure;tap:tv_sure;wait:2000");
        // Reopens the parameter screen so both values are read back from the server.
        start.run("back;tap:iv_more;tap:ll_parameter;wait:3000;tap:Home latent Parameter;wait:1000");
        assertTrue(firstOf(start, "Device demand cycle").contains("\"30\""));
        start.run("tap:Home early Warning Parameters;wait:1000");
        assertTrue(firstOf(start, "Device out u threshold").contains("\"110\""));
    }

    @Test
    public void aSignalLimitIsEdited() {
        AppStart start = home();
        // Two next steps page the shortcut pager twice to reach the intelligent warning entry; the
        // first signal's detail is opened and its upper limit set to 245.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000;"
                + "tap:ll_container;wait:1000;tap:tv_right;type:et_top_limit=245;tap:tv_sure;wait:2000");
        assertEquals(start.top().getString(R.string.update_success), start.toast());
        start.run("wait:3000");
        assertTrue(start.top() instanceof IntelliGentWarnListActivity);
        // The typed 245 reads back in the list as 245.0.
        assertTrue(firstOf(start, "#tv_top_limit").startsWith("#tv_top_limit \"245.0\""));
    }

    @Test
    public void aSignalLimitIsAdded() {
        AppStart start = home();
        // Picks device type, version and signal, expands the plant tree twice to pick the breaker
        // BRK-1 incoming, then sets upper-upper 250 above upper 220.
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000;"
                + "tap:iv_add;wait:2000;tap:rl_device_type;tap:Alarm dev name 206;wait:1000;tap:rl_version;tap:DT2000_V1.0;wait:2000;"
                + "tap:rl_test_name;tap:Phase A current;tap:rl_station;wait:3000;"
                + "tap:iv_tree_state;wait:500;tap:iv_tree_state#2;wait:500;tap:BRK-1 incoming;tap:tvConfirmSelect;wait:1000;"
                + "type:et_top_top_limit=250;type:et_top_limit=220;tap:tv_sure;wait:3000");
        assertEquals(start.top().getString(R.string.added_success), start.toast());
        start.run("wait:3000");
        assertTrue(start.top() instanceof IntelliGentWarnListActivity);
        String limits = start.screen("the limits");
        // The new limit shows in the list with its breaker, its signal and the upper limit 220.0.
        assertTrue(limits.contains("BRK-1 incoming") && limits.contains("Phase A current") && limits.contains("220.0"));
    }

    /** Limits in the wrong order are refused, the fields named (no crash): on the edit, then on the add form. */
    @Test
    public void limitsInTheWrongOrderAreRefusedNamingTheFields() {
        AppStart start = home();
        start.run("next:vp_shortcut_entry;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000;"
                + "tap:ll_container;wait:1000;tap:tv_right;type:et_top_top_limit=250;type:et_top_limit=260;tap:tv_sure;wait:2000");
        // Upper-upper 250 below upper 260 is refused with a toast naming both fields, and the
        // detail screen stays open.
        assertEquals("Upper-upper limit must not be less than Upper limit", start.toast());
        assertTrue(start.top() instanceof IntelligentWarnDetailActivity);
        start.run("back;wait:1000;tap:iv_add;wait:2000;tap:rl_device_type;tap:Alarm dev name 206;wait:1000;tap:rl_version;tap:DT2000_V1.0;wait:2000;"
                + "tap:rl_test_name;tap:Phase A current;tap:rl_station;wait:3000;"
                + "tap:iv_tree_state;wait:500;tap:iv_tree_state#2;wait:500;tap:BRK-1 incoming;tap:tvConfirmSelect;wait:1000;"
                + "type:et_bottom_limit=30;type:et_bottom_bottom_limit=40;tap:tv_sure;wait:2000");
        // On the add form, lower 30 below lower-lower 40 is refused the same way, and the form
        // stays open.
        assertEquals("Lower limit must not be less than Lower-lower limit", start.toast());
        assertTrue(start.top() instanceof IntelligentWarnAddActivity);
    }

    @Test
    public void theOwnersPlantLimitIsEdited() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        // Logs in as the owner by swapping the login name and password in the shared login script.
        start.run(StartTest.LOG_IN.replace("=operator", "=owner").replace("Solar#2026", "Owner#2026"));
        toTheMainScreen(start);
        // The owner first opens the plant Eastgate Cold Storage; here one next step reaches the
        // intelligent warning entry.
        start.run("tap:Eastgate Cold Storage;wait:4000;next:vp_shortcut_entry;tap:Home shortcut entry intelligent warning;wait:3000;"
                + "tap:ll_container;wait:1000;tap:tv_right;type:et_top_limit=210;tap:tv_sure;wait:2000");
        assertEquals(start.top().getString(R.string.update_success), start.toast());
        start.run("wait:3000");
        // The owner's edit reads back as 210.0.
        assertTrue(firstOf(start, "#tv_top_limit \"").startsWith("#tv_top_limit \"210.0\""));
    }

    /** The device tab's BRK-1 incoming (a breaker of the new version), its "more" menu opened. */
    private AppStart breakersMore() {
        AppStart start = home();
        // Opens the device tab, the breaker and its more menu; each test then taps one of the
        // menu's items.
        start.run("tap:rb_main_device;wait:3000;tap:BRK-1 incoming;wait:3000;tap:iv_more");
        return start;
    }

    /** To the home tab (a busy machine answers the login slowly). */
    private AppStart home() {
        AppStart start = stand.start();
        StartTest.logIn(start);
        toTheMainScreen(start);
        return start;
    }

    private static void toTheMainScreen(AppStart start) {
        // Up to 40 rounds: while the device tab button is not shown, taps btn_pos if it shows and
        // otherwise waits 500 ms, so waiting alone takes at most 20 seconds.
        for (int i = 0; i < 40 && !start.shows("rb_main_device"); i++) {
            start.run(start.shows("btn_pos") ? "tap:btn_pos" : "wait:500");
        }
        // Gives the main screen two more seconds before the caller's steps.
        start.run("wait:2000");
    }

    /** The screen's texts from the first place that holds this on. */
    private static String firstOf(AppStart start, String text) {
        String screen = start.screen("the screen");
        // When the text is missing, indexOf gives -1 and Math.max makes it 0, so the whole screen
        // is returned and a startsWith check fails unless the screen happens to begin with the
        // text.
        return screen.substring(Math.max(0, screen.indexOf(text)));
    }
}
