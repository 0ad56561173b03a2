package com.galtevel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The start hands a finished screen's result ({@code setResult}) back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickedResultTest {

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
    public void aTaskPickedForANewWorkOrderComesBackToTheForm() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000;tap:rb_main_maintaince;wait:2000;next;wait:3000;"
                + "tap:iv_maintenance_add;wait:2000");
        assertFalse(start.shows("tv_task_detail"));
        // the task list answers with setResult; the form's onActivityResult loads the picked task
        start.run("tap:tv_jobs_type;tap:Om defect order;tap:tv_jobs_task_add;wait:3000;tap:checkbox;tap:tv_confirm");
        assertTrue(start.top() instanceof OperationJobsNewActivity);
        assertTrue(StartTest.showsSoon(start, "Fan of INV-02 is noisy"));
        // only the defect picked: the row's checkbox leaves the touch to its row
        assertFalse(start.shows("Breaker contacts show wear"));
    }
}
