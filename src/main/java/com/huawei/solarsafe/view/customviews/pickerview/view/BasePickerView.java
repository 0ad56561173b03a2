/*
 * Shows a picker panel either as an overlay added to an activity's view tree or inside a Dialog,
 * as chosen by isDialog(). initViews inflates the shared layout and finds contentContainer, and
 * init builds the slide animations. After that, show and dismiss add and remove the overlay or
 * open and close the dialog, and both paths end in the OnDismissListener. The gravity field must
 * be set before initViews and init, since both read it. The showing and dismissing flags guard the
 * overlay path against repeated calls.
 */
package com.huawei.solarsafe.view.customviews.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;

/**
 * Base of the pickers: a panel (contentContainer) that slides in at the bottom of the activity
 * over a dimmed overlay, or shows in a Dialog when isDialog() is true. Subclasses call
 * initViews(), init() and initEvents() and inflate their layout into contentContainer.
 */
public class BasePickerView {
    private static final int ANIM_DURATION = 250;

    /**
     * Panel layout inside the overlay: full width, own height, at the bottom unless initViews
     * changes gravity or margins.
     */
    protected final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    protected Context context;
    protected ViewGroup contentContainer;
    /** the view the overlay is added to; the activity's content view when not set */
    public ViewGroup decorView;
    private ViewGroup rootView;
    private ViewGroup dialogView;

    protected int pickerview_timebtn_nor = 0xFF057dff;
    protected int pickerview_timebtn_pre = 0xFFc2daf5;
    protected int pickerview_bg_topbar = 0xFFf5f5f5;
    protected int pickerview_topbar_title = 0xFF000000;
    protected int bgColor_default = 0xFFFFFFFF;

    private OnDismissListener onDismissListener;
    private boolean dismissing;
    private boolean showing;
    private Animation inAnim;
    private Animation outAnim;
    protected int gravity = Gravity.BOTTOM;
    private Dialog dialog;
    private boolean dialogCancelable = true;
    /** the view whose click opened the picker (show(View)); handed back with the result */
    protected View clickView;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isDialog()) {
            // No parent at inflation, since the dialog supplies the window.
            dialogView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = (ViewGroup) dialogView.findViewById(R.id.content_container);
            // Pixel margins keep the centred panel off the screen edges.
            params.leftMargin = 30;
            params.rightMargin = 30;
            params.gravity = Gravity.CENTER;
            placeContent();
            createDialog();
            // A click reaching the dialog's full-size view closes the picker when dialogCancelable
            // is set.
            dialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogCancelable) {
                        dismiss();
                    }
                }
            });
        } else {
            // Without a caller-set decorView the overlay goes into the activity's content view;
            // for any other context it stays null and show() does nothing.
            if (decorView == null && context instanceof Activity) {
                decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            // decorView is passed only so the root's layout params resolve; attachment waits for
            // show().
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, decorView, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
            // Copies the subclass's gravity, which is why gravity must be set before this call.
            params.gravity = gravity;
            placeContent();
        }
        // Runs last, because it needs rootView or dialogView to exist.
        setKeyBackCancelable(true);
    }

    /**
     * The panel sits in the overlay's FrameLayout at the picker's gravity.
     */
    private void placeContent() {
        // FrameLayout params apply only when the panel's parent is a FrameLayout.
        if (contentContainer.getParent() instanceof FrameLayout) {
            contentContainer.setLayoutParams(params);
        }
    }

    protected void init() {
        inAnim = slide(true);
        outAnim = slide(false);
    }

    protected void initEvents() {
    }

    private Animation slide(boolean in) {
        // For BOTTOM the panel enters from one own-height below (1 to 0) and leaves the same way
        // (0 to 1); for any other gravity both run 0 to 0, so it appears and vanishes without
        // moving.
        boolean fromBottom = gravity == Gravity.BOTTOM;
        float from = in ? (fromBottom ? 1f : 0f) : 0f;
        float to = in ? 0f : (fromBottom ? 1f : 0f);
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Shows the picker and keeps v as the view that opened it.
     */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (isDialog()) {
            if (dialog != null) {
                // Before createDialog has run, show does nothing.
                dialog.show();
            }
        } else {
            // A second show while on screen would otherwise add rootView twice.
            if (isShowing() || decorView == null) {
                return;
            }
            showing = true;
            decorView.addView(rootView);
            if (inAnim != null) {
                contentContainer.startAnimation(inAnim);
            }
            // Focus lets the back-key listener from setKeyBackCancelable receive key events.
            rootView.requestFocus();
        }
    }

    /**
     * True while the picker is on screen (as overlay or dialog).
     */
    public boolean isShowing() {
        if (isDialog()) {
            return dialog != null && dialog.isShowing();
        }
        // rootView still attached during the slide out counts as showing.
        return showing || (rootView != null && rootView.getParent() != null);
    }

    public void dismiss() {
        if (isDialog()) {
            if (dialog != null) {
                // The dialog's own dismiss listener then reports to onDismissListener.
                dialog.dismiss();
            }
            return;
        }
        // A dismiss during the slide out is ignored, so the out animation starts once.
        if (dismissing || !isShowing()) {
            return;
        }
        dismissing = true;
        if (outAnim != null) {
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removing a view inside its own animation callback is deferred to the next frame.
                    decorView.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissImmediately();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentContainer.startAnimation(outAnim);
        } else {
            // Without init() there is no out animation, so the overlay is removed at once.
            dismissImmediately();
        }
    }

    /**
     * Takes the overlay away at once, without the slide out, and tells the dismiss listener.
     */
    public void dismissImmediately() {
        // Removing it from its actual parent also works if decorView was changed after show.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // The listener is told only when the overlay was showing, so repeated calls report once.
        boolean wasShowing = showing;
        showing = false;
        dismissing = false;
        if (wasShowing && onDismissListener != null) {
            onDismissListener.onDismiss(BasePickerView.this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        // Before initViews both views are null and nothing is set.
        ViewGroup view = isDialog() ? dialogView : rootView;
        if (view == null) {
            return;
        }
        view.setFocusable(isCancelable);
        view.setFocusableInTouchMode(isCancelable);
        view.setOnKeyListener(isCancelable ? new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's down event while showing is consumed; other keys pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            }
        } : null);
    }

    /**
     * With isCancelable a touch on the overlay outside the panel closes the picker.
     */
    protected BasePickerView setOutSideCancelable(boolean isCancelable) {
        if (rootView != null) {
            // Falls back to the whole overlay when the layout has no outmost container.
            View outmost = rootView.findViewById(R.id.outmost_container);
            if (outmost == null) {
                outmost = rootView;
            }
            outmost.setOnTouchListener(isCancelable ? new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        dismiss();
                    }
                    // Returning false does not consume the touch, so other handling of it still
                    // runs.
                    return false;
                }
            } : null);
        }
        return this;
    }

    /**
     * For the dialog form: whether a touch outside the panel or the back key closes it.
     */
    public void setDialogOutSideCancelable(boolean cancelable) {
        // Stored so the click handler from initViews and a dialog created later both use it.
        this.dialogCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public View findViewById(int id) {
        // Searches only the panel, so it works only after initViews.
        return contentContainer.findViewById(id);
    }

    public void createDialog() {
        // Only the dialog form has a dialogView, so an overlay picker gets no Dialog.
        if (dialogView != null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(dialogCancelable);
            dialog.setContentView(dialogView);
            if (dialog.getWindow() != null) {
                // A transparent window background lets only the panel's own background show.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Every dismissal of the dialog, however caused, reaches the listener.
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePickerView.this);
                    }
                }
            });
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Subclasses built as dialogs return true.
     */
    public boolean isDialog() {
        // The base class returns false, so it takes the overlay path unless a subclass overrides
        // this.
        return false;
    }
}
