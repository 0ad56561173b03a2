package com.huawei.solarsafe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.huawei.solarsafe.service.PushNotifier;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.baselibrary.base.ProjectType;
import com.obsatro.baselibrary.utils.ActivityStackHelper;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.push.PushService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

/**
 * The real application, created and run by SophixStubApplication. It keeps the activity stack,
 * builds the shared OkHttpClient and sets up the libraries and the server address.
 */
public class MyApplication extends Application {

    /** The user information changed on the server (failCode 405): the user has to log in again. */
    public static boolean is405;
    public static boolean isiCleanPower;
    public static boolean isEnterprise;
    /** Set when the process was found killed by the system, so the next re-login check is skipped. */
    public static boolean statusForceKilled;
    /** Id of the electric test report being downloaded, "" when none. */
    public static String dowmLoadingElectricTestReportId = "";

    /** The login screen, and the services a logged-in user runs, by name. */
    static final String LOGIN_ACTIVITY = "com.galtevel.energy.view.login.CELoginActivity";
    static final String[] SERVICES = {"com.obsatro.push.PushService",
            "com.huawei.solarsafe.service.LocationServiceHMS", "com.huawei.solarsafe.service.CheckLoginStatusService"};

    private static MyApplication application;
    private static OkHttpClient okHttpClient;
    private static PersistentCookieJar cookieJar;

    private final List<Activity> activities = new ArrayList<>();
    private boolean logout;

    public static MyApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(ActivityStackHelper.getInstance());
        setCurrentProject();
        BaseInitializer.init(this, getOkHttpClient());
        // apiUrl follows the saved server address ("ip" of fusionHome), baseUrl the saved "dip".
        HttpClient.refreshUrls();
        Fresco.initialize(this);
        PushService.setListener(new PushNotifier(this));
    }

    /**
     * The product is told by the application id, e.g. com.obsatro.EHome gives ProjectType.EHome.
     */
    private void setCurrentProject() {
        for (ProjectType type : ProjectType.values()) {
            if (type.getPackageName().equals(getPackageName())) {
                ProjectType.Companion.setCurrent(type);
                return;
            }
        }
    }

    /**
     * TLS 1.2 through MySSLSocketFactory, cookies kept across starts, 10 s to connect and 30 s to
     * read, as NetUtils does for the Retrofit calls.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            MyHttpsUtils.SSLParams sslParams = MyHttpsUtils.getInstance().getSslSocketFactory();
            cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getContext()));
            okHttpClient = new OkHttpClient.Builder()
                    .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                    .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    .cookieJar(cookieJar)
                    .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                    .readTimeout(30000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Drops the cookies and the open connections of the shared client, so the next login starts a
     * fresh session.
     */
    public static synchronized void clearOkClient() {
        if (okHttpClient == null) {
            return;
        }
        okHttpClient.dispatcher().cancelAll();
        okHttpClient.connectionPool().evictAll();
        cookieJar.clear();
        HttpClient.cookies.clear();
        HttpClient.xsrfToken = "";
    }

    /**
     * Sends the user back to the login screen with the given message, once however many requests
     * report the lost session at the same time.
     */
    public static void reLogin(String msg) {
        MyApplication app = getApplication();
        if (app == null || app.logout) {
            return;
        }
        app.logout = true;
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(app, msg, Toast.LENGTH_LONG).show();
        }
        app.stopServices();
        Intent intent = new Intent().setClassName(app, LOGIN_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        app.finishAllActivity();
    }

    /**
     * True while a re-login is under way.
     */
    public boolean isLogout() {
        return logout;
    }

    /**
     * The user is using the app again: a later lost session may send him to login again.
     */
    public void cancelLogout() {
        logout = false;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest open activity of the given class name, or null.
     */
    public Activity findActivity(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity opened after the newest one of the given class name.
     */
    public void backToActivity(String className) {
        Activity target = findActivity(className);
        if (target == null) {
            return;
        }
        for (int i = activities.size() - 1; i >= 0 && activities.get(i) != target; i--) {
            activities.remove(i).finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Finishes the activities and leaves the services running.
     */
    public void finishAllActivityOnly() {
        finishAllActivity();
    }

    public void finishAllActivityExceptFor(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public void stopServices() {
        for (String service : SERVICES) {
            stopService(new Intent().setClassName(this, service));
        }
    }

    /**
     * Leaves the app: the services stop and every activity closes.
     */
    public void exit() {
        stopServices();
        finishAllActivity();
    }

    /**
     * True when no activity of the app is in the foreground.
     */
    public boolean isRunBackGround() {
        return !ActivityStackHelper.getInstance().isActive();
    }
}
