package com.huawei.solarsafe.utils.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Modal "loading" spinner shown while a request runs. Once shown it stays up for at least
 * MIN_SHOW_TIME, so a quick reply does not make it flicker: dismiss() waits out the rest of that
 * time, dimissImmediately() does not wait.
 */
public class LoadingDialog extends Dialog {
    static final long MIN_SHOW_TIME = 500L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long shownAt;
    private final Runnable delayedDismiss = new Runnable() {
        @Override
        public void run() {
            dimissImmediately();
        }
    };

    public LoadingDialog(Context context) {
        this(context, false);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        FrameLayout box = new FrameLayout(context);
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(size / 8f);
        box.setBackground(bg);
        ProgressBar progressBar = new ProgressBar(context);
        box.addView(progressBar, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER));
        setContentView(box, new FrameLayout.LayoutParams(size, size));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    @Override
    public void show() {
        handler.removeCallbacks(delayedDismiss);
        if (!isShowing()) {
            shownAt = SystemClock.uptimeMillis();
        }
        super.show();
    }

    /**
     * Closes the dialog once it has been up for MIN_SHOW_TIME.
     */
    @Override
    public void dismiss() {
        long shown = SystemClock.uptimeMillis() - shownAt;
        if (isShowing() && shown < MIN_SHOW_TIME) {
            handler.removeCallbacks(delayedDismiss);
            handler.postDelayed(delayedDismiss, MIN_SHOW_TIME - shown);
        } else {
            dimissImmediately();
        }
    }

    public void dimissImmediately() {
        handler.removeCallbacks(delayedDismiss);
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            // The window went with its activity already.
        }
    }
}
