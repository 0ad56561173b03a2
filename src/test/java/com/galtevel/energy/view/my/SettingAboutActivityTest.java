/*
 * Checks that calling showSaveState(true) on the about screen starts the login activity and passes
 * it, inside its bundle extra, a false is_need_launch_img flag.
 */
package com.galtevel.energy.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.galtevel.energy.view.login.CELoginActivity;
import com.huawei.solarsafe.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The application class here is the app's own, not the test application, and LazyApplication
 * delays creating it until a test first needs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class SettingAboutActivityTest {

    @Test
    public void afterTheAccountIsDeletedLoginOpensWithoutItsLaunchImage() {
        // SoLoader is switched to test mode before the activity is built, so it does not load
        // native libraries on the host JVM.
        SoLoader.setInTestMode();
        SettingAboutActivity activity = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();

        // Passing true is the case under test; the start of the login screen is expected to follow
        // from this call alone.
        activity.showSaveState(true);

        // getNextStartedActivity hands back, and consumes, the earliest activity start the shadow
        // has recorded and not yet returned, so this is the first screen launched.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(CELoginActivity.class.getName(), login.getComponent().getClassName());
        // the login screen reads its options from the bundle extra "b"
        assertFalse(login.getBundleExtra("b").getBoolean("is_need_launch_img", true));
    }
}
