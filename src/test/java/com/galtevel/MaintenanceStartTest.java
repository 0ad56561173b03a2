package com.galtevel;

import static org.junit.Assert.assertEquals;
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

/** The maintenance tab's main flow from the start: a new work order filled in, saved and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintenanceStartTest {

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
    public void aNewWorkOrderIsRefusedWithoutItsDescriptionThenSavedAndListed() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000;tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;"
                + "tap:iv_maintenance_add;wait:2000;tap:tv_start_time;tap:btnSubmit;tap:tv_end_time;tap:btnSubmit;tap:tv_submit");
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_om_task_desc_empty), start.toast());
        start.run("type:emojiet_content#3=Swap the fan of INV-02;tap:tv_jobs_task_add;wait:3000;tap:checkbox;tap:tv_confirm;wait:2000;"
                + "tap:rl_executive_personal;wait:3000;tap:Plant Operator;tap:rl_confirm;wait:1000;type:emojiet_content#1=Please replace it;"
                + "tap:tv_submit;wait:2000;tap:Maintaince tab name alarm;wait:1000;tap:Maintaince tab name operation jobs");
        assertTrue(start.top() instanceof NxMainActivity);
        assertTrue(StartTest.showsSoon(start, "Swap the fan of INV-02"));
    }
}
