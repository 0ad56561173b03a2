/*
 * Shows toasts so that each one replaces the last rather than queueing. One shared Toast is reused
 * for resource and text messages, showSingleToast keeps its own Toast, and network errors use a
 * custom-view toast with a rate limit. The shared Toast is touched only in Runnables posted to the
 * main looper, so those entry points work from any thread. Empty text and text equal to t_safe are
 * dropped before anything is shown.
 */
package com.obsatro.baselibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obsatro.baselibrary.R;

public  class AppToast {

    public static void showResToast(final int resId) {
        showResToastDuration(resId, Toast.LENGTH_SHORT);
    }

   /**
    * Posting through this handler lets callers on any thread update the shared Toast.
    */
   private static Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Created lazily from the application context, then reused by both posted methods; each later
   * message only changes its text and duration.
   */
  private static Toast toast = null;
  private static Object toastLock = new Object();

  public static void showResToastDuration(final int resId, final int duration) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        synchronized (toastLock) {
          if (toast != null) {
            toast.setText(resId);
            toast.setDuration(duration);
          } else {
            toast = Toast.makeText(Utils.getApp().getApplicationContext(), resId, duration);
          }
          toast.show();
        }
      }
    });
  }



    public static void showToastText(final CharSequence t, final int duration, boolean onlyone) {
        if(!TextUtils.isEmpty(t) && !t.equals(t_safe)) {
            if(onlyone) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (toastLock) {
                        if (toast != null) {
                            toast.setText(t);
                            toast.setDuration(duration);
                        } else {
                            toast = Toast.makeText(Utils.getApp().getApplicationContext(), t, duration);
                        }
                        toast.show();
                    }
                }
            });
        }
    }

    public static void showToast(String text) {
        showToastText(text, Toast.LENGTH_SHORT, false);
    };

    private static volatile Toast netErrorToast;
    private static volatile long lastNetErrorTime;
    private static final long interval = 3500L;
    /**
     * Text that showToastText and showSingleToast never show; the match is a full equals, so any
     * other wording still appears.
     */
    private static String t_safe = "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.";

    /**
     * Shows at most once per 3500 ms, and only while AppUtils.isAppForeground() returns true. The toast is built from
     * the application context of the first caller's context.
     */
    public synchronized static void showNetError(Context context) {
        if (netErrorToast == null) {
            Context appContext = context.getApplicationContext();
            View toastView = LayoutInflater.from(appContext).inflate(R.layout.layout_neterror, null);
            netErrorToast = new Toast(appContext);
            netErrorToast.setView(toastView);
            netErrorToast.setMargin(0, 0);
            netErrorToast.setDuration(Toast.LENGTH_LONG);
            netErrorToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            // Backdates the timestamp by one interval so the first call passes the check below.
            lastNetErrorTime = System.currentTimeMillis() - interval;
        }
        // Example: shown at 10000 ms, a call at 12000 is skipped (2000 < 3500) and one at 13600
        // shows; a call made while the app is in the background leaves the timestamp as it was.
        if (System.currentTimeMillis() - lastNetErrorTime >= interval
                && AppUtils.isAppForeground()) {
            netErrorToast.show();
            lastNetErrorTime = System.currentTimeMillis();
        }
    }

    public static void showSingleToast(Context context, String msg) {
        // Runs on the calling thread instead of posting, so call it from the main thread.
        if(!TextUtils.isEmpty(msg) && !msg.equals(t_safe)) {
            if (messageToast == null) {
                messageToast = Toast.makeText(context.getApplicationContext(),
                        msg, Toast.LENGTH_SHORT);
            } else {
                messageToast.setText(msg);
            }
            messageToast.show();
        }

    }

    private static Toast messageToast;


}
