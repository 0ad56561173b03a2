package com.galtevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's part of a start, as a phone does it: the Application from the manifest, then the
 * launcher, on a phone-sized screen (360x780 dp); every screen the app starts is brought up (a
 * screen started for a result hands its result back to the one that asked when it finishes), every
 * service it starts is created and started (bound ones bound), and after each step the screen's
 * texts and controls (with a dialog or popup over it, and the notifications posted) are printed and
 * a screenshot is written. Steps, separated by ';': {@code tap:<text or id name>} (as a finger:
 * the view is brought into sight, then the window on top is touched at its centre; a view not on
 * the screen fails the step), {@code type:<id name>=<text>} (touches the field so, then types, only
 * into an enabled field that took the touch and holds the focus, else the step fails),
 * {@code enter:<id name>[=<text>]} (the same, then the keyboard's action key),
 * {@code next[:<id name>]} (turns a pager's page), {@code scroll[:<id name>]} (a swipe up over
 * the list), {@code back}, {@code wait:<ms>}, {@code js:<script>=<value>} (the page's part in a
 * WebView, see {@link #page}); {@code <key>#<n>} names the n-th match on the screen.
 * As on a phone, the screen below a new one is paused and stopped, and resumed (restarted) when the
 * one over it finishes, which is then destroyed; external storage is mounted; a Wi-Fi network the
 * app asks to join is joined (a logger's access point is the logger stand-in, see {@link #join}).
 */
public class AppStart {

    private final Application app;
    private final File shots;
    private final List<Activity> started = new ArrayList<>();
    /** The screen each one started for a result asked from, with the request. */
    private final Map<Activity, Object[]> forResult = new IdentityHashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Object, Integer> shownAt = new IdentityHashMap<>();
    /** Each screen's controller and where it is in its life: 3 resumed, 2 paused, 1 stopped. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new IdentityHashMap<>();
    private final Map<Activity, Integer> states = new IdentityHashMap<>();
    /** The Wi-Fi joins the app asked for (network request callbacks), with when each was asked. */
    private final Map<Object, Long> joins = new IdentityHashMap<>();
    /** The page each web view was last told it loaded. */
    private final Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();
    /** The logger stand-in of this JVM (stubs/logger) and its ESN, started when the app joins its access point. */
    private static Process logger;
    private static String loggerEsn;
    private int shot;
    private int startId;
    /** The view that took the last touch's down. */
    private View touched;
    /** The phone's GPS fix ({@code location:} step), given to the LocationManager each second as a receiver does. */
    private android.location.Location fix;

    public AppStart(File shots) {
        this.shots = shots;
        shots.mkdirs();
        // Robolectric's application has no native library folder for Fresco's loader
        SoLoader.setInTestMode();
        RuntimeEnvironment.setQualifiers("w360dp-h780dp");
        // a service the app binds is created and bound as Android does
        System.setProperty("robolectric.bindRealServices", "true");
        app = RuntimeEnvironment.getApplication();
        // a start is a new process on a phone: a new event bus, so the screens that the starts
        // before it in this JVM left up hear none of its events
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        registerManifestReceivers();
    }

    /** A receiver the manifest declares gets the broadcasts its filters match, as the system hands them. */
    private void registerManifestReceivers() {
        try {
            android.content.pm.ActivityInfo[] receivers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_RECEIVERS).receivers;
            for (android.content.pm.ActivityInfo r : receivers == null ? new android.content.pm.ActivityInfo[0] : receivers) {
                for (android.content.IntentFilter f : shadowOf(app.getPackageManager())
                        .getIntentFiltersForReceiver(new android.content.ComponentName(app, r.name))) {
                    app.registerReceiver((android.content.BroadcastReceiver) Class.forName(r.name).getConstructor().newInstance(),
                            f, r.exported ? android.content.Context.RECEIVER_EXPORTED : android.content.Context.RECEIVER_NOT_EXPORTED);
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Points the app's server setting (SharedPreferences fusionHome ip) at the given address. */
    public void useServer(String address) {
        app.getSharedPreferences("fusionHome", 0).edit().putString("ip", address).commit();
        // the app's HTTP client keeps the settings of this JVM's first application
        ((android.content.SharedPreferences) org.robolectric.util.ReflectionHelpers.getField(
                com.obsatro.netlibrary.net.HttpClient.getInstance(), "preferences")).edit().putString("ip", address).commit();
        com.huawei.solarsafe.utils.LocalData.getInstance().setIp(address);
        com.obsatro.netlibrary.net.HttpClient.refreshUrls();
        if (System.getProperty("start.steps", "").contains("publish:")) {
            // the push broker beside it, before the login that connects the app's push service to it
            PushBroker.start(shots);
        }
    }

    public void launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(Robolectric.buildActivity(WelcomeActivity.class, launcher));
        settle(1500);
    }

    /** Runs the steps, printing the screen after the launch and after each step. */
    public String run(String steps) {
        StringBuilder all = new StringBuilder(print(screen("start")));
        if (steps != null) {
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                step(step);
                all.append(print(screen(step)));
            }
        }
        return all.toString();
    }

    private static String print(String screen) {
        System.out.print(screen);
        return screen;
    }

    public void step(String step) {
        if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) {
                throw new IllegalStateException("nothing to tap: " + step);
            }
            touch(v, step.substring(4), 0);
        } else if (step.startsWith("doubletap:")) {
            View v = find(step.substring(10));
            if (v == null) {
                throw new IllegalStateException("nothing to tap: " + step);
            }
            // two taps in quick succession (a map zooms in)
            touch(v, step.substring(10), 0);
            touch(v, step.substring(10), 0);
        } else if (step.startsWith("swipe:")) {
            View v = find(step.substring(6));
            if (v == null) {
                throw new IllegalStateException("nothing to swipe: " + step);
            }
            // a finger drawn leftwards across the view (a list row's swipe menu opens so)
            touch(v, step.substring(6), v.getWidth() * 0.8f);
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof TextView)) {
                throw new IllegalStateException("nothing to type in: " + step);
            }
            touch(v, kv[0], 0);
            // the keyboard comes up before the first key: what the touch started (a focus
            // listener's request) has its time
            settle(1000);
            typeable(v, kv[0]);
            ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.startsWith("enter:")) {
            String[] kv = step.substring(6).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof TextView)) {
                throw new IllegalStateException("no field to send the key from: " + step);
            }
            touch(v, kv[0], 0);
            TextView field = (TextView) v;
            if (kv.length > 1) {
                settle(1000);
            }
            typeable(v, kv[0]);
            if (kv.length > 1) {
                field.setText(kv[1]);
            }
            // the keyboard's action key, as the input method sends it: the field's editor action
            // (its listener, else an Enter key event), or the Enter key where the field has no action
            EditorInfo info = new EditorInfo();
            field.onCreateInputConnection(info);
            if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                field.onEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
            } else {
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        } else if (step.equals("next") || step.startsWith("next:")) {
            View named = step.equals("next") ? root() : find(step.substring(5));
            androidx.viewpager.widget.ViewPager pager = named == null ? null : pager(named);
            if (pager == null) {
                throw new IllegalStateException("no pages to turn");
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        } else if (step.startsWith("until:")) {
            // the user waits for pages that turn by themselves (a banner) to turn to the page given
            String[] kv = step.substring(6).split("=", 2);
            View named = find(kv[0]);
            androidx.viewpager.widget.ViewPager pager = named == null ? null : pager(named);
            if (pager == null) {
                throw new IllegalStateException("no pages to wait for: " + step);
            }
            int page = Integer.parseInt(kv[1]);
            for (int i = 0; i < 400 && pager.getCurrentItem() == page; i++) {
                settle(50);
            }
            for (int i = 0; i < 400 && pager.getCurrentItem() != page; i++) {
                settle(50);
            }
            return;
        } else if (step.equals("scroll") || step.startsWith("scroll:")) {
            // a swipe up over the list (or the view named): its content moves up by its height
            View v = step.equals("scroll") ? scrollable(root()) : find(step.substring(7));
            if (v == null) {
                throw new IllegalStateException("nothing to scroll: " + step);
            }
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(v.getHeight());
            } else {
                v.scrollBy(0, v.getHeight());
            }
        } else if (step.equals("back")) {
            // to the window on top: a popup or dialog closes, else the screen takes it
            View r = root();
            r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            r.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("js:")) {
            page(step.substring(3));
        } else if (step.startsWith("publish:")) {
            publish(step.substring(8));
            return;
        } else if (step.startsWith("location:")) {
            // the user allows the app its location and the phone's GPS has a fix there
            String[] at = step.substring(9).split(",");
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0].trim()));
            fix.setLongitude(Double.parseDouble(at[1].trim()));
            fix.setAccuracy(5f);
            fix.setElapsedRealtimeNanos(0);
        } else if (step.startsWith("scan:")) {
            // the user holds the camera over a QR code with the text given: the scanning view's own
            // decoder reads the picture and its result goes to the view's handler, as the library's
            // decoder thread sends a camera frame's
            com.journeyapps.barcodescanner.BarcodeView camera = null;
            for (View v : matches("zxing_barcode_surface")) {
                camera = (com.journeyapps.barcodescanner.BarcodeView) v;
            }
            if (camera == null) {
                throw new IllegalStateException("no camera view to scan with: " + step);
            }
            try {
                com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(step.substring(5), com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
                int[] pixels = new int[240 * 240];
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = code.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
                }
                com.google.zxing.Result read = camera.getDecoderFactory().createDecoder(new HashMap<>())
                        .decode(new com.google.zxing.RGBLuminanceSource(240, 240, pixels));
                if (read == null) {
                    throw new IllegalStateException("the code was not read: " + step);
                }
                // the phone plays the beep the scanner sounds on a read (a short sound)
                org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                        source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
                android.os.Message.obtain((android.os.Handler) org.robolectric.util.ReflectionHelpers.getField(camera, "resultHandler"),
                        com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                        new com.journeyapps.barcodescanner.BarcodeResult(read, null)).sendToTarget();
            } catch (com.google.zxing.WriterException e) {
                throw new IllegalStateException(e);
            }
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
            return;
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(2500);
    }

    /**
     * A finger on the view: it is brought into sight (its scrolling parents scrolled to it, then laid
     * out), must then be on the screen (its centre in the window on top), and that window gets a
     * touch (down, up) at its centre, so whatever is drawn there takes it; with a sideways travel
     * the finger goes down right of the centre and moves that far left before it is lifted.
     */
    private void touch(View v, String key, float travel) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        View window = root();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()
                || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new IllegalStateException("not on the screen: " + key);
        }
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = travel == 0 ? new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}
                : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                        android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            float fingerX = x + travel / 2 - travel * Math.min(i, 2) / 2;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now + i * 20, actions[i], fingerX, y, 0);
            e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            boolean taken = window.dispatchTouchEvent(e);
            e.recycle();
            if (i == 0) {
                touched = taken ? touchTarget(window) : null;
            }
        }
    }

    /** The view that took the finger's down, the innermost of the window's chain of touch targets. */
    private static View touchTarget(View v) {
        Object target;
        while (v instanceof ViewGroup && (target = org.robolectric.util.ReflectionHelpers.getField(v, "mFirstTouchTarget")) != null) {
            v = org.robolectric.util.ReflectionHelpers.getField(target, "child");
        }
        return v;
    }

    /**
     * As on a phone, the keys go only to the focused field that the finger reached: the field must
     * be enabled, have taken the touch (no view drawn over it, a dialog in the same window, took
     * it) and hold the focus, or the step fails naming it.
     */
    private void typeable(View field, String key) {
        if (!field.isEnabled()) {
            throw new IllegalStateException("not enabled, no typing: " + key);
        }
        if (touched != field) {
            throw new IllegalStateException("the touch did not reach the field: " + key + " (it reached "
                    + (touched == null ? "nothing" : touched.getClass().getSimpleName()
                    + (touched.getId() > 0 && name(touched.getId()) != null ? " #" + name(touched.getId()) : "")) + ")");
        }
        if (!field.isFocused()) {
            throw new IllegalStateException("the field does not hold the focus, no typing: " + key);
        }
    }

    /**
     * Lets the main looper run as time passes (the server's answers arrive on other threads; what
     * the app posts with a delay runs when its time comes), starts what the app asked to start,
     * runs the services it started and hands a finished screen's result back.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (fix != null && android.os.SystemClock.elapsedRealtimeNanos() - fix.getElapsedRealtimeNanos() >= 1_000_000_000L) {
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                        .simulateLocation(new android.location.Location(fix));
            }
            for (boolean more = true; more; ) {
                more = false;
                Activity caller = top();
                IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
                if (next != null) {
                    shadowOf(app).getNextStartedActivity();
                    startActivity(next, caller);
                    more = true;
                }
                Intent service = shadowOf(app).getNextStartedService();
                if (service != null) {
                    startService(service);
                    more = true;
                }
                Intent stopped = shadowOf(app).getNextStoppedService();
                if (stopped != null && stopped.getComponent() != null) {
                    ServiceController<? extends Service> s = services.remove(stopped.getComponent().getClassName());
                    if (s != null) {
                        s.destroy();
                    }
                    more = true;
                }
                more |= finishScreens();
                joinRequestedWifi();
                more |= loadPages(top().getWindow().getDecorView());
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private void startActivity(IntentForResult asked, Activity caller) {
        Intent intent = asked.intent;
        if (intent.getComponent() == null) {
            return;
        }
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            boolean below = !caller.isFinishing() && states.getOrDefault(caller, 0) == 3;
            if (below) {
                controllers.get(caller).pause();
                states.put(caller, 2);
            }
            Activity a = show(Robolectric.buildActivity(cls, intent));
            android.content.res.TypedArray style = a.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            if (below && !style.getBoolean(0, false)) {
                controllers.get(caller).stop();
                states.put(caller, 1);
            }
            style.recycle();
            if (asked.requestCode >= 0) {
                forResult.put(a, new Object[] {caller, intent});
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) {
        Activity a = controller.setup().get();
        started.add(a);
        controllers.put(a, controller);
        states.put(a, 3);
        return a;
    }

    /**
     * The screens that finished, as a phone ends them: each is paused, the screen now on top is
     * restarted if it was stopped, gets the result it asked for and is resumed, then the finished
     * ones are stopped and destroyed. Whether any screen changed.
     */
    private boolean finishScreens() {
        List<Activity> done = new ArrayList<>();
        for (Activity a : started) {
            if (a.isFinishing() && !a.isDestroyed() && controllers.containsKey(a)) {
                done.add(a);
                if (states.get(a) == 3) {
                    controllers.get(a).pause();
                    states.put(a, 2);
                }
            }
        }
        Activity top = top();
        boolean back = !top.isFinishing() && states.getOrDefault(top, 3) < 3;
        if (back && states.get(top) == 1) {
            controllers.get(top).restart();
        }
        boolean changed = back || !done.isEmpty();
        for (Activity a : new ArrayList<>(forResult.keySet())) {
            if (a.isFinishing() || a.isDestroyed()) {
                Object[] asked = forResult.remove(a);
                shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1],
                        shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                changed = true;
            }
        }
        if (back) {
            controllers.get(top).resume();
            states.put(top, 3);
        }
        for (Activity a : done) {
            if (states.get(a) == 2) {
                controllers.get(a).stop();
            }
            controllers.remove(a).destroy();
            states.remove(a);
        }
        return changed;
    }

    /**
     * The phone's part of a Wi-Fi join: a network the app asks for by its SSID (a request with a
     * Wi-Fi specifier) is joined a second later, as the system reports it: the Wi-Fi connection
     * info names the SSID, the Wi-Fi network is connected, the request's callback gets the network
     * and the network state broadcast says connected.
     */
    private void joinRequestedWifi() {
        Map<?, ?> asked = org.robolectric.util.ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        for (Map.Entry<?, ?> e : new ArrayList<>(asked.entrySet())) {
            android.net.NetworkRequest request = org.robolectric.util.ReflectionHelpers.getField(e.getValue(), "request");
            if (!(request.getNetworkSpecifier() instanceof android.net.wifi.WifiNetworkSpecifier)) {
                continue;
            }
            Long at = joins.putIfAbsent(e.getKey(), System.currentTimeMillis());
            if (at != null && at > 0 && System.currentTimeMillis() - at >= 1000) {
                joins.put(e.getKey(), 0L);
                join(((android.net.wifi.WifiNetworkSpecifier) request.getNetworkSpecifier()).ssidPatternMatcher.getPath(), request);
            }
        }
    }

    /**
     * Joins the network. A logger's access point {@code PNLogger_<ESN>} is the logger stand-in
     * (stubs/logger/LoggerStandIn.java) with that ESN on 127.0.0.1:2434 (the app's port for it),
     * started then, and the app's logger address setting ({@code loggerIP}) points at it.
     */
    private void join(String ssid, android.net.NetworkRequest request) {
        if (ssid.startsWith("PNLogger_")) {
            startLogger(ssid.substring(9));
            com.huawei.solarsafe.utils.LocalData.getInstance().setLoggerIP("127.0.0.1");
        }
        android.net.wifi.WifiInfo info = new android.net.wifi.WifiInfo.Builder()
                .setSsid(ssid.getBytes(java.nio.charset.StandardCharsets.UTF_8)).build();
        shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        android.net.NetworkInfo connected = ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        ShadowConnectivityManager cm = shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
        cm.setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, connected);
        android.net.Network network = ShadowNetwork.newInstance(100 + joins.size());
        cm.addNetwork(network, connected);
        cm.setNetworkCapabilities(network, new android.net.NetworkCapabilities(request.networkCapabilities));
        app.sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, connected)
                .putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_INFO, info));
    }

    /**
     * A web view's page loads as on a phone: its client hears that the page it was given (not a
     * script run in it) started and finished. Whether one did.
     */
    private boolean loadPages(View v) {
        boolean loaded = false;
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView w = (android.webkit.WebView) v;
            String url = shadowOf(w).getLastLoadedUrl();
            android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
            if (url != null && !url.startsWith("javascript:") && client != null && !url.equals(pages.put(w, url))) {
                client.onPageStarted(w, url, null);
                client.onPageFinished(w, url);
                loaded = true;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                loaded |= loadPages(((ViewGroup) v).getChildAt(i));
            }
        }
        return loaded;
    }

    private static synchronized void startLogger(String esn) {
        if (logger != null && logger.isAlive() && esn.equals(loggerEsn)) {
            return;
        }
        try {
            if (logger != null) {
                logger.destroy();
                logger.waitFor();
            } else {
                Runtime.getRuntime().addShutdownHook(new Thread(() -> logger.destroy()));
            }
            File log = new File(System.getProperty("build.dir", "target"), "start/logger.log");
            String jdk = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            logger = new ProcessBuilder(jdk, "stubs/logger/LoggerStandIn.java", "--port", "2434", "--esn", esn)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.to(log)).start();
            loggerEsn = esn;
            long end = System.currentTimeMillis() + 60000;
            while (!new String(java.nio.file.Files.readAllBytes(log.toPath())).contains("logger stand-in on")) {
                if (!logger.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the logger stand-in did not start (is port 2434 taken?), see " + log);
                }
                Thread.sleep(200);
            }
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The step {@code js:<script>=<value>}, the page's part in the screen's WebView (Robolectric's
     * runs no page): the script the app ran there last ({@code evaluateJavascript}) gets the page's
     * answer, its value as JSON, on the main thread; or {@code js:<name>.<method>=<args>} calls the
     * method of the object the app registered under that name ({@code addJavascriptInterface}), with
     * the comma-separated args, on a bridge thread of its own as the WebView does.
     */
    private void page(String call) {
        String[] kv = call.split("=", 2);
        String value = kv.length > 1 ? kv[1] : "";
        android.webkit.WebView web = webView(root());
        if (web == null) {
            throw new IllegalStateException("no page on the screen: js:" + call);
        }
        org.robolectric.shadows.ShadowWebView page = shadowOf(web);
        if (kv[0].equals(page.getLastEvaluatedJavascript()) && page.getLastEvaluatedJavascriptCallback() != null) {
            page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
            return;
        }
        int dot = kv[0].indexOf('.');
        Object bridge = dot < 0 ? null : page.getJavascriptInterface(kv[0].substring(0, dot));
        String name = kv[0].substring(dot + 1);
        String[] args = value.isEmpty() ? new String[0] : value.split(",", -1);
        for (java.lang.reflect.Method m : bridge == null ? new java.lang.reflect.Method[0] : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    values[i] = t == int.class ? Integer.valueOf(args[i]) : t == double.class ? Double.valueOf(args[i])
                            : t == boolean.class ? Boolean.valueOf(args[i]) : args[i];
                }
                Thread thread = new Thread(() -> {
                    try {
                        m.invoke(bridge, values);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }, "JavaBridge");
                thread.start();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
        }
        throw new IllegalStateException("the page ran no " + kv[0] + " and has no such interface method: js:" + call);
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A started service: created the first time (onCreate), then given the start (onStartCommand). */
    private void startService(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> s = services.get(name);
        try {
            if (s == null) {
                s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, s);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        s.withIntent(intent).startCommand(0, ++startId);
    }

    /**
     * The step {@code publish:<message>}, the server's push: the message to the logged-in user's topic through
     * the push broker (which a start whose steps publish runs beside the server stand-in); prints what the
     * app's push service logged of it.
     */
    private void publish(String message) {
        int before = org.robolectric.shadows.ShadowLog.getLogs().size();
        PushBroker.running().publish(message);
        settle(2500);
        List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        for (org.robolectric.shadows.ShadowLog.LogItem item : logs.subList(Math.min(before, logs.size()), logs.size())) {
            if (item.tag.equals("mqtt_message") || item.tag.equals("PushService")) {
                System.out.println("  push log: " + item.tag + ": " + item.msg);
            }
        }
    }

    /** The running service of this class, or null. */
    public Service service(Class<? extends Service> cls) {
        ServiceController<? extends Service> s = services.get(cls.getName());
        return s == null ? null : s.get();
    }

    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing() && !started.get(i).isDestroyed()) {
                return started.get(i);
            }
        }
        return started.get(started.size() - 1);
    }

    /** The dialog shown last that still shows (a loading dialog gone leaves the one under it), unless it belongs to a screen under the top one. */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; d != null && !d.isShowing() && i >= 0; i--) {
            d = shown.get(i).isShowing() ? shown.get(i) : d;
        }
        android.content.Context owner = d == null ? null : d.getContext();
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return d != null && d.isShowing() && (!(owner instanceof Activity) || owner == top()) ? d : null;
    }

    /** The popup shown last that still shows, while the screen that owns it is the one in front (a screen it opened covers it). */
    private PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        android.content.Context owner = p == null || p.getContentView() == null ? null : p.getContentView().getContext();
        while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        // a text field's handle (shown as a touch puts the cursor in its text) takes no touch beside it
        return p != null && p.isShowing() && !p.getContentView().getClass().getName().startsWith("android.widget.Editor$")
                && (!(owner instanceof Activity) || owner == top()) ? p : null;
    }

    /** Which of the dialog and the popup over the screen came last (is on top). */
    private boolean popupOnTop() {
        PopupWindow p = popup();
        Dialog d = dialog();
        return p != null && (d == null || order(p) > order(d));
    }

    private int order(Object window) {
        Integer at = shownAt.get(window);
        if (at == null) {
            shownAt.put(window, at = shownAt.size());
        }
        return at;
    }

    /** Whether the screen shows a view with this id name or text. */
    public boolean shows(String key) {
        return find(key) != null;
    }

    /** The notifications posted and still shown, their titles and texts. */
    public List<Notification> notifications() {
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** The text of the latest toast shown, if any. */
    public String toast() {
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (text == null && latest != null && latest.getView() != null) {
            // a toast with a view of its own (the utility library's) holds its text in that view
            StringBuilder texts = new StringBuilder();
            texts(latest.getView(), texts);
            text = texts.toString().trim();
        }
        return text;
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append(' ');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public View root() {
        // a popup (an item picker, a filter) over the screen takes the taps while it is up
        if (popupOnTop()) {
            return popup().getContentView().getRootView();
        }
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The screen: the top activity (and a dialog over it) with its visible texts and controls. */
    public String screen(String after) {
        StringBuilder out = new StringBuilder();
        out.append("== after ").append(after).append(": ").append(top().getClass().getName());
        Dialog d = dialog();
        if (d != null) {
            out.append(" + dialog");
        }
        if (popup() != null) {
            out.append(popupOnTop() ? " + popup" : " + popup under the dialog");
        }
        out.append('\n');
        if (toast() != null) {
            out.append("  toast: \"").append(toast()).append("\"\n");
        }
        for (Notification n : notifications()) {
            out.append("  notification: \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append("\" \"").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
        }
        describe(root(), out, "  ");
        File png = new File(shots, String.format("screen-%02d.png", ++shot));
        write(root(), png);
        out.append("  screenshot: ").append(png.getPath()).append('\n');
        return out.toString();
    }

    private void describe(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? name(v.getId()) : null;
        String text = null;
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            text = "[" + e.getText() + "]" + (e.getHint() != null ? " hint \"" + e.getHint() + "\"" : "");
        } else if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            text = (c.isChecked() ? "[x] " : "[ ] ") + c.getText();
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text = "\"" + ((TextView) v).getText() + "\"";
        }
        if (text != null || (v.isClickable() && id != null)) {
            out.append(indent).append(v.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null) {
                out.append(' ').append(text);
            }
            if (v.isClickable()) {
                out.append(" (tap)");
            }
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                describe(g.getChildAt(i), out, indent);
            }
        }
    }

    /** The first view on the screen whose content scrolls further down. */
    private View scrollable(View v) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v.canScrollVertically(1)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = scrollable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private androidx.viewpager.widget.ViewPager pager(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof androidx.viewpager.widget.ViewPager) {
            return (androidx.viewpager.widget.ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = pager(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id name or text on the screen, looked for first in the page a pager shows,
     * then in the pages it keeps beside it; {@code <key>#<n>} is its n-th match.
     */
    private View find(String key) {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (nth.matches()) {
            List<View> found = matches(nth.group(1));
            int n = Integer.parseInt(nth.group(2));
            if (found.size() >= n && n > 0) {
                return found.get(n - 1);
            }
        }
        List<View> found = matches(key);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<View> matches(String key) {
        List<View> found = new ArrayList<>();
        find(root(), key, true, found);
        List<View> all = new ArrayList<>();
        find(root(), key, false, all);
        all.removeAll(found);
        found.addAll(all);
        return found;
    }

    private void find(View v, String key, boolean shownPagesOnly, List<View> found) {
        if (v.getVisibility() != View.VISIBLE || (shownPagesOnly && v.getParent() instanceof androidx.viewpager.widget.ViewPager
                && v.getLeft() != ((View) v.getParent()).getScrollX())) {
            return;
        }
        if ((v.getId() > 0 && key.equals(name(v.getId())))
                || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), key, shownPagesOnly, found);
            }
        }
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void write(View v, File png) {
        int w = Math.max(v.getWidth(), 1);
        int h = Math.max(v.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
