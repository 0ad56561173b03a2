// Stand-in for daimajia SwipeLayout (the served 1.2.0 is built on the support library): a frame
// whose last child (the surface) can be dragged to the left to uncover the other children (the
// bottom views, laid at the right edge); let go past half way it opens, else it closes.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the last child is dragged and only to the left, over the other children laid at the right
 * edge, moved by translation; the library also offers the other drag edges and show modes, and its
 * listener has more callbacks than onOpen and onClose.
 */
public class SwipeLayout extends FrameLayout {

    public enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final int touchSlop;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface can move: the width of the widest bottom view. */
    private int getDragDistance() {
        int distance = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                distance = Math.max(distance, child.getMeasuredWidth());
            }
        }
        return distance;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(width - child.getMeasuredWidth(), child.getTop(), width, child.getTop() + child.getMeasuredHeight());
        }
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getTranslationX() == 0) {
            return Status.Close;
        }
        return surface.getTranslationX() <= -getDragDistance() ? Status.Open : Status.Middle;
    }

    /**
     * onOpen fires on each call, before the slide ends and even when already open, whereas the
     * library reports open once the surface has settled open.
     */
    public void open(boolean smooth) {
        moveSurface(-getDragDistance(), smooth);
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onOpen(this);
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        boolean wasOpen = getOpenStatus() != Status.Close;
        moveSurface(0, smooth);
        if (wasOpen) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onClose(this);
            }
        }
    }

    private void moveSurface(float target, boolean smooth) {
        final View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!smooth) {
            surface.setTranslationX(target);
            return;
        }
        animator = ValueAnimator.ofFloat(surface.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                surface.setTranslationX((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startOffset = getSurfaceView().getTranslationX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiped(ev);
            default:
                return dragging;
        }
    }

    private boolean startDragIfSwiped(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = getSurfaceView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfSwiped(event)) {
                    float offset = startOffset + event.getX() - downX;
                    getSurfaceView().setTranslationX(Math.max(-getDragDistance(), Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Release opens past half the drag distance whatever the speed; the library
                    // also weighs the release speed and uses a different share when starting open
                    // or closed.
                    if (-getSurfaceView().getTranslationX() > getDragDistance() / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
