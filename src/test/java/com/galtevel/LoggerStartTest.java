package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.pnlogger.StationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Logger set-up from the start (the phone joins the logger's access point, the app talks to the logger stand-in), and the Mine tab's feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoggerStartTest {

    private final StartTest host = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        host.startTheServer();
    }

    @After
    public void stopTheServer() {
        host.stopTheServer();
    }

    /** The logger's devices are read from it (their fields labelled; the batch button deletes a checked one); a server address set on it is what it answers later; so is its new name. */
    @Test
    public void aJoinedLoggerShowsItsDevicesAndKeepsTheServerAddressSetOnIt() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvDataConfig;wait:2000;tap:iv_buildstation;"
                + "type:et_pnloger_esn=PNL2301A0001;tap:next_step_text;wait:2000;tap:tv_confirm");
        // once the devices are read, the offer to set the server address of a logger bound to no plant
        assertTrue(StartTest.showsSoon(start, "btn_neg"));
        start.run("tap:btn_neg");
        assertTrue(start.shows("PNL2301A0001INV2"));
        // each row's fields are labelled, address to baud rate
        for (int label : new int[] {R.string.pnt_modbus_addr, R.string.pnt_esn, R.string.device_name,
                R.string.form_device_type, R.string.pnt_conn_port, R.string.row_endian, R.string.pnt_baud_rate}) {
            assertTrue(start.shows(start.top().getString(label)));
        }
        // the add button gives a third row
        start.run("tap:layout_add_device");
        assertTrue(start.shows("3"));
        // the batch button shows the rows' boxes; pressed again with the second checked it deletes that row
        start.run("tap:tv_batch;tap:cb_batch_del#2;tap:tv_batch");
        assertFalse(start.shows("PNL2301A0001INV2"));
        start.run("tap:tv_right;wait:2000;tap:tv_srv_ip_cfg");
        assertTrue(StartTest.showsSoon(start, "2404"));
        start.run("type:et_input_text=127.0.0.1;type:et__text2=8443;tap:tv_right");
        assertEquals(start.top().getString(R.string.cfg_success), start.toast());
        start.run("tap:tv_srv_ip_cfg");
        assertTrue(StartTest.showsSoon(start, "8443"));
        // renamed from its name's row: the parameters screen shows the name the logger answers
        start.run("back;tap:layout_device_name;type:et_input_text=Roof logger;tap:tv_right;wait:2000");
        assertEquals("Roof logger", ((android.widget.TextView) start.top().findViewById(R.id.et_device_name)).getText().toString());
    }

    /** A logger joined to a new plant by its ESN: its row reads the model version the server holds. */
    @Test
    public void aLoggerJoinedToANewPlantShowsItsModel() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvStationManager;wait:2000;tap:iv_right;wait:2000;tap:tvCompanyName;wait:1000;"
                + "tap:iv_tree_state;tap:Northern Region Rooftops;tap:button2;wait:1000;type:etStationName=Bayside Solar;tap:tvLocation;wait:1000;"
                + "tap:Eastern Province;wait:1000;tap:Harbour City;wait:1000;tap:Dock District;wait:1000;enter:etAddress=Quay;wait:1500;"
                + "tap:8 Quay Road/Dock District;tap:tvAddDeviceTrue;wait:2000;tap:tvAdd;enter:etSN=LG2312N0001;wait:2000");
        assertTrue(start.shows(start.top().getString(R.string.equipment_type_) + "LG-V2"));
    }

    /** A plant created with a logger that has no devices under it (PNL2301A0001, its row reading its model) and one that has: opened again, its devices list both loggers. */
    @Test
    public void aPlantsLoggerWithNoDevicesIsListedAmongItsDevices() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvStationManager;wait:2000;tap:iv_right;wait:2000;tap:tvCompanyName;wait:1000;"
                + "tap:iv_tree_state;tap:Northern Region Rooftops;tap:button2;wait:1000;type:etStationName=Bayside Solar;tap:tvLocation;wait:1000;"
                + "tap:Eastern Province;wait:1000;tap:Harbour City;wait:1000;tap:Dock District;wait:1000;enter:etAddress=Quay;wait:1500;"
                + "tap:8 Quay Road/Dock District;tap:tvAddDeviceTrue;wait:2000;tap:tvAdd;enter:etSN=LG2312N0001;wait:2000;"
                + "tap:tvAdd;enter:etSN=PNL2301A0001;wait:2000");
        assertTrue(start.shows(start.top().getString(R.string.equipment_type_) + "SmartLogger1000"));
        start.run("tap:tvSave;wait:1000;tap:tvConfirm;wait:3000;back;back;tap:tvStationManager;wait:2000;"
                + "tap:Bayside Solar;wait:3000;tap:cbJoinDevice;wait:2500");
        String sn = start.top().getString(R.string.device_sn_);
        assertTrue(start.shows(sn + "PNL2301A0001"));
        assertTrue(start.shows(sn + "LG2312N0001"));
    }

    /** The logger guide asks its two questions; "Yes" to both offers the next button. */
    @Test
    public void theLoggerGuideAsksItsQuestions() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvDataConfig;wait:2000;tap:ll_buildstation_guide;wait:1000");
        assertTrue(start.shows(start.top().getString(R.string.guide_step1_question)));
        assertFalse(start.shows("btn_next"));
        start.run("tap:tv_ok1;tap:tv_ok2");
        assertTrue(start.shows(start.top().getString(R.string.guide_step2_question)));
        assertTrue(start.shows("btn_next"));
    }

    /** Mine: a question asked in the customer feedback is listed (the latest first). */
    @Test
    public void aQuestionAskedInTheFeedbackIsListed() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvCustomerFeedback;wait:2000;tap:btn_user_feedback_quesetion;wait:1500;"
                + "type:emojiet_content=The water meter of Riverside reads zero.;tap:tv_right;wait:2000");
        assertEquals(start.top().getString(R.string.add_feedback_success), start.toast());
        assertTrue(start.shows("The water meter of Riverside reads zero."));
    }

    /** A reply (right app_dealQuestion) to another user's question is sent and shows under it. */
    @Test
    public void aReplyToAnotherUsersQuestionShowsUnderIt() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvCustomerFeedback;wait:2000;tap:ll_user_feedback_btn_respondent;wait:2000;"
                + "type:emojiet_content=A saving tip comes with the next reading.;tap:tv_right;wait:2000");
        assertEquals(start.top().getString(R.string.reply_success), start.toast());
        assertTrue(StartTest.showsSoon(start, "A saving tip comes with the next reading."));
    }

    /** Two loggers bound at once: one scan screen and one toast; back on the plant list (no loading dialog left, it takes a pick); none is left not connected. */
    @Test
    public void twoLoggersBoundAtOnceLeaveAUsablePlantListAndNoneNotConnected() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvDataConfig;wait:2000;tap:iv_buildstation;"
                + "type:et_pnloger_esn=LG2312N0001;tap:next_step_text;wait:2000;tap:tv_cancel;"
                + "type:et_pnloger_esn=PNL2301A0001;tap:next_step_text;wait:2000;tap:tv_cancel;tap:tv_left;wait:1000");
        assertEquals("2", ((android.widget.TextView) start.top().findViewById(R.id.tv_unconnected_num)).getText().toString());
        start.run("tap:iv_unconnected_num;wait:1000;tap:cb_select;tap:cb_select#2;tap:next_step;wait:2000;"
                + "tap:Lakeview Storage Plant;tap:next_step;wait:1000");
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        start.run("tap:btn_conn_finish;wait:1000");
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        start.run("tap:tv_left");
        assertTrue(start.top() instanceof StationListActivity);
        start.run("tap:Riverside Solar Park");
        assertTrue(start.shows("Riverside Solar Park"));
        start.run("tap:tv_left;tap:tv_left;wait:1000");
        assertFalse(start.top().findViewById(R.id.rl_unconnected_num).isShown());
    }
}
