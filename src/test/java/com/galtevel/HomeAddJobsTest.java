/*
 * Runs the app in Robolectric from launch and drives its home tab with step scripts through
 * `AppStart`. The scripts cover the "+" defect form, the plant filters and picker, the logger
 * scan, sign-in and the mail list. Each test gets the `StartTest` fixture, whose server runs for
 * just that test between the before and after hooks. `home` logs in first and closes the terms
 * dialog if it is shown. The assertions then check the top activity, the last toast, the text on
 * screen and a parsed sign-in count.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtevel.energy.view.add.AddActivity;
import com.galtevel.energy.view.add.AddDefectActivity;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.zxing.MyViewfinderView;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The home tab from the start: its "+" menu, its plant filters, the scan, sign-in and mail list shortcuts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAddJobsTest {

    /**
     * JUnit 4 makes a fresh instance for each test method, so each test gets its own fixture and
     * its own server.
     */
    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        // The server has to be up before `start()` launches the app, because the app talks to it
        // from the first screens on.
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        // JUnit runs this after every test, including failing ones, so no server is left running
        // into the next test.
        stand.stopTheServer();
    }

    @Test
    public void aDefectAddedFromThePlusMenuIsSavedAndOfferedToANewWorkOrder() {
        AppStart start = stand.start();
        home(start);
        // Steps are separated by semicolons. Each wait gives the screen time to load from the
        // server before the next tap relies on its contents.
        start.run("tap:iv_add;wait:2000;tap:Defect management;wait:3000;tap:sblx_tv;tap:String inverter;wait:2000;"
                + "tap:sbmc_tv;tap:INV-02;type:qxms_et=Loose cable at combiner 2;tap:submit_btn;wait:3000");
        assertTrue(start.top() instanceof AddActivity);
        // Comparing against the app's own success string proves the submit reached the server and
        // was accepted, not just that a toast appeared.
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_om_new_success), start.toast());
        start.run("tap:O&M work order;wait:2000;tap:tv_jobs_type;tap:Om defect order;tap:tv_jobs_task_add;wait:3000");
        // The closing quote is part of the match, so a task whose text only begins with these
        // words does not satisfy it.
        assertTrue(start.screen("the task picker").contains("Loose cable at combiner 2\""));
    }

    /** The defect form opened with the server out of reach: its discoverer field still opens its picker. */
    @Test
    public void theDefectFormsDiscovererPickerOpensWhenTheUsersDidNotLoad() throws Exception {
        AppStart start = stand.start();
        home(start);
        start.run("tap:iv_add;wait:2000");
        // Port 0 binds a free port. Closing the socket at the end of the try leaves an address on
        // which nothing listens, so every later request to it fails to connect.
        try (ServerSocket gone = new ServerSocket(0)) {
            start.useServer("127.0.0.1:" + gone.getLocalPort());
        }
        // The server is switched before the form opens, so the form's user list load is the
        // request that fails.
        start.run("tap:Defect management;wait:3000;tap:fxr_tv");
        assertTrue(start.top() instanceof AddDefectActivity);
        assertTrue(start.shows("Om select discoverer"));
    }

    @Test
    public void theStatusFilterAndThePlantPickerShowOnlyThePlantsTheyName() {
        AppStart start = stand.start();
        home(start);
        start.run("tap:tv_filter_station_status;wait:500;tap:rb_fault;wait:3000");
        assertTrue(start.shows("Hillcrest Rooftop PV"));
        assertFalse(start.shows("Riverside Solar Park"));
        start.run("tap:tv_filter_station_name;wait:3000;enter:search_et=Lake;wait:3000");
        assertTrue(start.top() instanceof SelectStationActivity);
        assertTrue(start.shows("Lakeview Storage Plant"));
        assertFalse(start.shows("Riverside Solar Park"));
        // `back` leaves the plant picker for the home tab, and `next` pages the shortcut pager to
        // the page holding the mail list.
        start.run("back;next:vp_shortcut_entry;tap:Home shortcut mail list;wait:3000");
        assertTrue(start.shows("Riverside Power Co."));
    }

    @Test
    public void theSmartLoggerScanOpensWithTheAppsViewfinder() {
        AppStart start = stand.start();
        home(start);
        start.run("tap:Smart logger scan;wait:2000;tap:btn_pos;wait:1000;tap:img_zxing_close_help_dialog");
        assertTrue(start.top() instanceof ZxingActivity);
        DecoratedBarcodeView scanner = start.top().findViewById(R.id.dbv_custom);
        assertTrue(scanner.getViewFinder() instanceof MyViewfinderView);
        assertTrue(start.shows("tv_manual_input"));
    }

    @Test
    public void aSignInWithoutALocationTakesTheAddressFromTheNotesAndIsCounted() {
        AppStart start = stand.start();
        home(start);
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry sign in manager;wait:4000;tap:button2;tap:rb_statistics;wait:3000");
        // The count is taken before signing in, so the check is relative and holds whatever number
        // of sign-ins the server already has.
        int before = signIns(start);
        start.run("tap:rb_sign_in;tap:iv_sign_background;wait:2000;tap:tv_sure;wait:500");
        // The toast is the refusal that comes when no location is available. The address then has
        // to go into the notes.
        assertEquals("请在备注信息里填写地址", start.toast());
        assertTrue(start.shows(start.top().getString(R.string.nx_shortcut_locationFailFillAddres)));
        // With the notes filled, the second confirm goes through; opening statistics again reloads
        // the count.
        start.run("type:emojiet_content=At the north gate;tap:tv_sure;wait:3000;tap:rb_statistics;wait:3000");
        assertEquals(before + 1, signIns(start));
    }

    /** The statistics tab moved on to next month, when nobody has signed in: its calendar holds no sign-in. */
    @Test
    public void aMonthWithoutSignInsShowsItsEmptyCalendar() {
        AppStart start = stand.start();
        home(start);
        start.run("next:vp_shortcut_entry;tap:Home shortcut entry sign in manager;wait:4000;tap:button2;tap:rb_statistics;wait:3000");
        assertTrue(start.shows("00:05"));
        start.run("tap:iv_next_mon;wait:3000");
        // The sign-in at this time belongs to the current month only, so the next month must not
        // show it.
        assertFalse(start.shows("00:05"));
        assertEquals(0, signIns(start));
    }

    /**
     * The mail list from the start with the manage right: a contact added, its row's touch opens it,
     * an edit without the address refused, then saved, and the row's swipe menu deletes it.
     */
    @Test
    public void aContactIsAddedEditedAndDeletedInTheMailList() {
        AppStart start = stand.start();
        home(start);
        start.run("next:vp_shortcut_entry;tap:Home shortcut mail list;wait:3000;tap:iv_right;wait:1000;type:et_value_edit#1=Northgate Utilities;"
                + "type:et_value_edit#2=3 North Gate;tap:btn_confirm;tap:btn_pos;wait:3000;tap:Northgate Utilities;wait:1000;"
                + "tap:tv_right;type:edit_address=;tap:tv_right");
        // Clearing the address and finishing must be refused with the app's own name-or-address
        // message.
        assertEquals(start.top().getString(R.string.nx_shortcut_customerNameAddressNull), start.toast());
        // the refusal leaves the screen in its editing state: the next touch on Finish saves
        start.run("type:edit_address=5 North Gate;tap:tv_right;tap:btn_pos;wait:3000;tap:Northgate Utilities;wait:1000");
        assertTrue(start.shows("5 North Gate"));
        // The swipe exposes the row's menu, and the confirm dialog's button carries out the
        // delete.
        start.run("back;swipe:Northgate Utilities;tap:delete_btn#2;tap:btn_pos;wait:3000");
        assertFalse(start.shows("Northgate Utilities"));
        assertTrue(start.shows("Riverside Power Co."));
    }

    /** To the home tab; the privacy terms are asked at the first login of the JVM only. */
    private static void home(AppStart start) {
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN);
        // The terms dialog only appears at the JVM's first login. Tapping only when it is shown
        // keeps later runs from tapping some other positive button.
        start.run(start.shows("btn_pos") ? "tap:btn_pos;wait:2000" : "wait:2000");
    }

    private static int signIns(AppStart start) {
        // Read from the activity's root view, so whatever tab currently holds the counter is
        // searched.
        String count = ((TextView) start.root().findViewById(R.id.tv_signin_count)).getText().toString();
        // Parses the text after the last space: "Sign-ins 3" gives 3. With no space the whole text
        // is parsed, and any non-number throws `NumberFormatException`.
        return Integer.parseInt(count.substring(count.lastIndexOf(' ') + 1));
    }
}
