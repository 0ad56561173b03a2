package com.galtevel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Jobs behind the operator's rights, from the start: all users' sign-ins, only my questions, the poverty relief households, the phone's position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiscRightsJobsTest {

    private final StartTest host = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        host.startTheServer();
    }

    @After
    public void stopTheServer() {
        host.stopTheServer();
    }

    /** app_signInManage_checkAll: the title's arrow opens the people who signed in this month; another one picked, the title names him and the calendar shows his sign-in. */
    @Test
    public void anotherUsersSignInsArePicked() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;next:vp_shortcut_entry;tap:Home shortcut entry sign in manager;wait:4000;tap:button2;"
                + "tap:rb_statistics;wait:3000;tap:rl_alarm_type_more;wait:500");
        assertTrue(start.shows("Plant Viewer"));
        start.run("tap:Plant Viewer;wait:3000");
        assertTrue(start.screen("the viewer's sign-ins").contains("#tv_title \"Plant Viewer\""));
        assertTrue(start.shows("00:10"));
    }

    /** app_viewQuestion: "only mine" keeps the operator's own questions, the owner's goes. */
    @Test
    public void onlyMyQuestionsAreShown() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rlMine;wait:1000;tap:tvCustomerFeedback;wait:2000");
        assertTrue(start.shows("Eastgate Cold Storage shows no saving suggestion for this month."));
        start.run("tap:tv_user_feedback_only_mine;wait:2000");
        assertFalse(start.shows("Eastgate Cold Storage shows no saving suggestion for this month."));
        assertTrue(start.shows("Please add the gas meter of Hillcrest to the integrated report."));
    }

    /** app_povertyAlleviation: the statistics' poverty relief "look more" lists the households of the user's plants. */
    @Test
    public void thePovertyReliefHouseholdsAreListed() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("wait:2000;tap:rb_statistics;wait:4000;tap:tv_look_more#5;wait:3000");
        assertTrue(start.shows("Poverty relief"));
        assertTrue(start.shows("Zhao Lan  Lakeview Storage Plant"));
        assertFalse(start.shows("Sun Hua  Eastgate Cold Storage"));
    }

    /** app_locationSync: the location service started at the login reports the phone's GPS fix; the maintenance map's duty persons then list the operator alone (his row's one box, no word); picked, he is a defect flow node user (/user/isDefectFlowNodeUser) and the new work order opens with him. */
    @Test
    public void thePhonesPositionPutsTheOperatorOnline() {
        AppStart start = host.start();
        StartTest.logIn(start);
        start.run("location:31.2304,121.4737;tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name map;wait:3000;tap:ll_people_online;wait:3000");
        assertTrue(start.shows("Plant Operator"));
        assertFalse(start.shows("Plant Owner"));
        // the row's one box, checked by the touch on the row, with no word (a second box read "Cb")
        start.run("tap:Plant Operator");
        assertTrue(((android.widget.CheckBox) start.top().findViewById(com.huawei.solarsafe.R.id.checkbox)).isChecked());
        assertFalse(start.shows("cb") || start.shows("Cb"));
        start.run("tap:rl_confirm;wait:3000");
        assertTrue(start.top() instanceof com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity && start.shows("Plant Operator"));
    }
}
