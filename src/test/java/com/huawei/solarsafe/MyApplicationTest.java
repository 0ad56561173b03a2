/*
 * Runs the real MyApplication under Robolectric through TestApplication, which only puts SoLoader
 * into test mode before onCreate. One test checks the project type set at start. The other checks
 * that repeated MyApplication.reLogin calls start the login screen once, and that after
 * cancelLogout the next call starts it again.
 */
package com.huawei.solarsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.obsatro.baselibrary.base.ProjectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplicationTest.TestApplication.class)
public class MyApplicationTest {

    /** The real onCreate; SoLoader in test mode, as the JVM has no native library folder for Fresco. */
    public static class TestApplication extends MyApplication {
        @Override
        public void onCreate() {
            SoLoader.setInTestMode();
            super.onCreate();
        }
    }

    @Test
    public void theProductFollowsTheApplicationId() {
        // Expects EHome as the current project type once onCreate has run.
        assertEquals(ProjectType.EHome, ProjectType.Companion.getCurrent());
    }

    @Test
    public void manyLostSessionsSendTheUserToLoginOnceUntilHeUsesTheAppAgain() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MyApplication.reLogin("session lost");
        MyApplication.reLogin("session lost");
        // Two reLogin calls leave exactly one started intent, for LOGIN_ACTIVITY with
        // FLAG_ACTIVITY_CLEAR_TASK. The next check finds nothing more in the queue.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(MyApplication.LOGIN_ACTIVITY, login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(shadowOf(app).getNextStartedActivity());
        // After cancelLogout, reLogin starts the login screen again, even with a null message.
        app.cancelLogout();
        MyApplication.reLogin(null);
        assertEquals(MyApplication.LOGIN_ACTIVITY, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
