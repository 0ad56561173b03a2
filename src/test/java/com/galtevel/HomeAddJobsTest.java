package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.view.add.AddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The home tab's "+" menu from the start: a defect added from it is saved and a new work order can pick it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeAddJobsTest {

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
    public void aDefectAddedFromThePlusMenuIsSavedAndOfferedToANewWorkOrder() {
        AppStart start = stand.start();
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN + ";tap:btn_pos;wait:2000;tap:iv_add;wait:2000;tap:Add info qxgl;wait:3000;tap:sblx_tv;tap:String inverter;wait:2000;"
                + "tap:sbmc_tv;tap:INV-02;type:qxms_et=Loose cable at combiner 2;tap:submit_btn;wait:3000");
        assertTrue(start.top() instanceof AddActivity);
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_om_new_success), start.toast());
        start.run("tap:Add info ywgd;wait:2000;tap:tv_jobs_task_add;wait:3000");
        assertTrue(start.screen("the task picker").contains("Loose cable at combiner 2\""));
    }
}
