// Stand-in for Sophix hot-patching (com.taobao.sophix, not served): the stub application of the
// manifest. It creates the application that its @SophixEntry class names, attaches it to the same
// base context, makes it the process's application and runs its onCreate, so that application
// runs as the app.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {

    private static final String TAG = "SophixApplication";

    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            Log.w(TAG, "no @SophixEntry class in " + getClass().getName());
            return;
        }
        try {
            realApplication = entry.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        attach(realApplication, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication == null) {
            return;
        }
        handOver();
        registerActivityLifecycleCallbacks(new LifecycleForwarder());
        realApplication.onCreate();
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> inner : c.getDeclaredClasses()) {
                SophixEntry entry = inner.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }

    /**
     * As the framework attaches an application: Application.attach, which also records the
     * package; where that is not reachable, attachBaseContext alone.
     */
    private static void attach(Application app, Context base) {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, base);
            return;
        } catch (Exception e) {
            Log.w(TAG, "Application.attach: " + e);
        }
        try {
            Method attachBase = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBase.setAccessible(true);
            attachBase.invoke(app, base);
        } catch (Exception e) {
            throw new IllegalStateException("cannot attach " + app.getClass().getName(), e);
        }
    }

    /**
     * Puts the real application where the framework keeps the process's application, so that
     * getApplicationContext(), Activity.getApplication() and the component callbacks reach it.
     */
    @SuppressWarnings("unchecked")
    private void handOver() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
                Field initial = activityThreadClass.getDeclaredField("mInitialApplication");
                initial.setAccessible(true);
                if (initial.get(activityThread) == this) {
                    initial.set(activityThread, realApplication);
                }
                Field all = activityThreadClass.getDeclaredField("mAllApplications");
                all.setAccessible(true);
                List<Application> apps = (List<Application>) all.get(activityThread);
                if (apps != null) {
                    int index = apps.indexOf(this);
                    if (index >= 0) {
                        apps.set(index, realApplication);
                    }
                }
            }
            Field packageInfoField = getBaseContext().getClass().getDeclaredField("mPackageInfo");
            packageInfoField.setAccessible(true);
            Object loadedApk = packageInfoField.get(getBaseContext());
            if (loadedApk != null) {
                Field application = loadedApk.getClass().getDeclaredField("mApplication");
                application.setAccessible(true);
                application.set(loadedApk, realApplication);
            }
        } catch (Exception e) {
            Log.w(TAG, "hand over to " + realApplication.getClass().getName() + ": " + e);
        }
    }

    /**
     * An activity that still names this stub as its application reports its lifecycle here; the
     * real application's callbacks get it too.
     */
    private class LifecycleForwarder implements ActivityLifecycleCallbacks {

        private void forward(Activity activity, String name, Bundle bundle, boolean withBundle) {
            if (activity.getApplication() == realApplication) {
                return;
            }
            try {
                Method method = withBundle
                        ? Application.class.getDeclaredMethod(name, Activity.class, Bundle.class)
                        : Application.class.getDeclaredMethod(name, Activity.class);
                method.setAccessible(true);
                if (withBundle) {
                    method.invoke(realApplication, activity, bundle);
                } else {
                    method.invoke(realApplication, activity);
                }
            } catch (Exception e) {
                Log.w(TAG, name + ": " + e);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            forward(activity, "dispatchActivityCreated", savedInstanceState, true);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            forward(activity, "dispatchActivityStarted", null, false);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            forward(activity, "dispatchActivityResumed", null, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            forward(activity, "dispatchActivityPaused", null, false);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            forward(activity, "dispatchActivityStopped", null, false);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            forward(activity, "dispatchActivitySaveInstanceState", outState, true);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            forward(activity, "dispatchActivityDestroyed", null, false);
        }
    }
}
