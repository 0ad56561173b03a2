package com.huawei.solarsafe.utils.pnlogger;

import com.huawei.solarsafe.view.pnlogger.PntBaseActivity;

import java.lang.ref.WeakReference;

/**
 * Remembers the logger screen in front, so the connection service and its receiver can show
 * loading and connection dialogs on it.
 */
public final class ActivityController {

    private static WeakReference<PntBaseActivity> currentActivity;

    private ActivityController() {
    }

    public static void setCurrentActivity(PntBaseActivity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /**
     * Forgets the activity only when it is still the current one.
     */
    public static void removeActivity(PntBaseActivity activity) {
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    /**
     * The logger screen last resumed, or null when none is open.
     */
    public static PntBaseActivity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }
}
