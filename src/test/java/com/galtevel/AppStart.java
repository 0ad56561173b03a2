package com.galtevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a start, as a phone does it: the Application from the manifest, then the
 * launcher; every screen the app starts is brought up, and after each step the screen's texts and
 * controls are printed and a screenshot is written. Steps, separated by ';':
 * {@code tap:<text or id name>}, {@code type:<id name>=<text>}, {@code next} (turns a pager's page),
 * {@code back}, {@code wait:<ms>}.
 */
public class AppStart {

    private final Application app;
    private final File shots;
    private final List<Activity> started = new ArrayList<>();
    private int shot;

    public AppStart(File shots) {
        this.shots = shots;
        shots.mkdirs();
        // Robolectric's application has no native library folder for Fresco's loader
        SoLoader.setInTestMode();
        app = RuntimeEnvironment.getApplication();
    }

    /** Points the app's server setting (SharedPreferences fusionHome ip) at the given address. */
    public void useServer(String address) {
        app.getSharedPreferences("fusionHome", 0).edit().putString("ip", address).commit();
        com.huawei.solarsafe.utils.LocalData.getInstance().setIp(address);
        com.obsatro.netlibrary.net.HttpClient.refreshUrls();
    }

    public void launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        started.add(Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get());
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
            View v = find(root(), step.substring(4));
            if (v == null) {
                throw new IllegalStateException("nothing to tap: " + step);
            }
            // the tap goes to the nearest view that takes it: a listener up the tree, or a list's row
            while (v != null && !v.performClick()) {
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int row = list.getPositionForView(v);
                    list.performItemClick(v, row, list.getItemIdAtPosition(row));
                    break;
                }
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(root(), kv[0]);
            if (!(v instanceof TextView)) {
                throw new IllegalStateException("nothing to type in: " + step);
            }
            ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.equals("next")) {
            androidx.viewpager.widget.ViewPager pager = pager(root());
            if (pager == null) {
                throw new IllegalStateException("no pages to turn");
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        } else if (step.equals("back")) {
            Activity a = top();
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
            return;
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(2500);
    }

    /**
     * Lets the main looper run as time passes (the server's answers arrive on other threads; what
     * the app posts with a delay runs when its time comes) and starts what the app asked to start.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            while (next != null) {
                startActivity(next);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            for (Activity a : new ArrayList<>(started)) {
                Intent fromActivity = shadowOf(a).getNextStartedActivity();
                if (fromActivity != null) {
                    startActivity(fromActivity);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private void startActivity(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            started.add(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing() && !started.get(i).isDestroyed()) {
                return started.get(i);
            }
        }
        return started.get(started.size() - 1);
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Whether the screen shows a view with this id name or text. */
    public boolean shows(String key) {
        return find(root(), key) != null;
    }

    /** The text of the latest toast shown, if any. */
    public String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public View root() {
        // a popup list shown over the screen (an item picker) takes the taps while it is up
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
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
        out.append('\n');
        if (toast() != null) {
            out.append("  toast: \"").append(toast()).append("\"\n");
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

    private androidx.viewpager.widget.ViewPager pager(View v) {
        if (v instanceof androidx.viewpager.widget.ViewPager && v.getVisibility() == View.VISIBLE) {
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

    private View find(View v, String key) {
        // the page a pager shows first, then the pages it keeps beside it
        View shown = find(v, key, true);
        return shown != null ? shown : find(v, key, false);
    }

    private View find(View v, String key, boolean shownPagesOnly) {
        if (v.getVisibility() != View.VISIBLE || (shownPagesOnly && v.getParent() instanceof androidx.viewpager.widget.ViewPager
                && v.getLeft() != ((View) v.getParent()).getScrollX())) {
            return null;
        }
        if (v.getId() > 0 && key.equals(name(v.getId()))) {
            return v;
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key, shownPagesOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
