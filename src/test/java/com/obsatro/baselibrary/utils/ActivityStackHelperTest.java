/*
 * Checks that the ActivityStackHelper singleton reports -1 as its activity count while in the
 * force-killed mode, and the real count once the mode is set to 2.
 */
package com.obsatro.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackHelperTest {

    @Test
    public void theActivityCountReadsKilledUntilTheLauncherSetsTheMode() {
        ActivityStackHelper helper = ActivityStackHelper.getInstance();
        helper.setMode(ActivityStackHelper.STATUS_FORCE_KILLED);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        helper.onActivityCreated(activity, null);
        assertEquals(-1, helper.getActivityCount());
        // Switching to mode 2 shows the activity created earlier, so creation was counted even
        // while the count read -1.
        helper.setMode(2);
        assertEquals(1, helper.getActivityCount());
        helper.onActivityDestroyed(activity);
        assertEquals(0, helper.getActivityCount());
    }
}
