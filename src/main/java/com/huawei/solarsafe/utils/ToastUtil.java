/*
 * Shows short messages from any thread. Text and resource messages are posted to the main thread
 * and reuse one shared Toast under a lock, so a new message replaces the text on screen rather
 * than stacking. showToastMsg keeps its own reused Toast and shows it on the calling thread. A
 * network-error banner with a custom top layout shows at most once every 3500 ms and stays hidden
 * while the app runs in the background. Messages equal to a certificate-path exception text are
 * dropped, and CharSequence messages are also dropped while MyApplication.is405 is set.
 */
package com.huawei.solarsafe.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;

public class ToastUtil {

    /**
     * Bound to the main looper, so posted runnables create and show toasts on the UI thread
     * whichever thread calls showMessage.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Toast toast = null;
    private static Toast toast1;
    /**
     * Held while the shared toast is read, created or updated.
     */
    private static Object synObj = new Object();
    private static volatile Toast internetErrorToast;
    private static volatile long internetErrorToastShowTime;

    public static void showMessage(final String msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static synchronized void showNetErrorToast(Context context) {
        if (internetErrorToast == null) {
            View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.layout_neterror, null);
            internetErrorToast = new Toast(MyApplication.getContext());
            internetErrorToast.setView(view);
            internetErrorToast.setMargin(0, 0);
            internetErrorToast.setDuration(Toast.LENGTH_LONG);
            internetErrorToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
            // Backdates the last show by 3500 ms so that the first call passes the throttle check
            // below.
            internetErrorToastShowTime = System.currentTimeMillis() - 3500;
        }
        // Calls inside the 3500 ms window, or while the app is in the background, are dropped
        // rather than queued.
        if ((System.currentTimeMillis() - internetErrorToastShowTime) >= 3500 && !MyApplication.getApplication().isRunBackGround()) {
            internetErrorToast.show();
            internetErrorToastShowTime = System.currentTimeMillis();
        }
    }

    /**
     * Runs on the calling thread, and the reused toast is built from the application context.
     */
    public static void showToastMsg(Context context, String content) {
        if ((!TextUtils.isEmpty(content)) && (!(content.equals("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.")))) {
            if (toast1 == null) {
                toast1 = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
            } else {
                toast1.setText(content);
            }
            toast1.show();
        }
    }

    public static void showMessage(int resId) {
        showMessage(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 方法说明：弹出Toast
     */
    public static void showMessage(final CharSequence msg, final int len) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses msg's own equals, so only a String with exactly this text is suppressed.
        if (msg.equals("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.")) {
            return;
        }
        if (MyApplication.is405) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);

                    } else {
                        toast = Toast.makeText(MyApplication.getApplication(), msg, len);
                    }
                    toast.show();

                }
            }
        });

    }


    /**
     * Posts without the empty-text, certificate-text or is405 checks that the CharSequence
     * overload applies.
     */
    public static void showMessage(final int msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setText(msg);
                        toast.setDuration(len);

                    } else {
                        toast = Toast.makeText(MyApplication.getApplication(), msg, len);
                    }
                    toast.show();

                }
            }
        });

    }

}
