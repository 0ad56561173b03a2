package com.obsatro.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities through the lifecycle callbacks the application registers. The
 * status stays -1 (process started afresh, e.g. after the system killed it) until the launcher or
 * the login screen sets its mode; while it is -1 the activity count reads -1 too.
 */
public class ActivityStackHelper implements Application.ActivityLifecycleCallbacks {

    public static final int STATUS_FORCE_KILLED = -1;

    private static final ActivityStackHelper INSTANCE = new ActivityStackHelper();

    private int appStatus = STATUS_FORCE_KILLED;
    private int activityCount;
    private int startedCount;

    private ActivityStackHelper() {
    }

    public static ActivityStackHelper getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        appStatus = mode;
    }

    public void setAppType(int type) {
        appStatus = type;
    }

    public int getAppStatus() {
        return appStatus;
    }

    /**
     * Number of live activities, or -1 while the app status says it was killed.
     */
    public int getActivityCount() {
        return appStatus == STATUS_FORCE_KILLED ? STATUS_FORCE_KILLED : activityCount;
    }

    /**
     * True while an activity of the app is started (the app is in the foreground).
     */
    public boolean isActive() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityCount > 0) {
            activityCount--;
        }
    }
}
