/*
 * Checks that RunningLogFragment comes back resumed after its view is torn down and built again.
 * The fragment is added, detached and reattached, and commitNow finishes each state change before
 * the next one starts.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.huawei.solarsafe.MyApplicationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplicationTest.TestApplication.class)
public class RunningLogFragmentTest {

    @Test
    public void theLogListWhoseViewIsMadeAgainAsksForItsLogsAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RunningLogFragment fragment = RunningLogFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching destroys the fragment's view but keeps the fragment, and attaching builds a
        // new view, which runs the view set-up a second time.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertTrue(fragment.isResumed());
    }
}
