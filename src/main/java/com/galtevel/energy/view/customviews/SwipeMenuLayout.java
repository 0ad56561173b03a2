/*
 * Shows the menu by scrolling the whole layout. Children after the first are laid out past the
 * measured width, and scrollX, kept between 0 and menuWidth, slides them into view.
 * onInterceptTouchEvent takes over a gesture once it turns mostly horizontal, and onTouchEvent
 * follows the finger. On release the row settles through smoothExpand or smoothClose, which
 * animate scrollX with a single ValueAnimator at a time. The static openedView ties the rows
 * together: a touch-down on any row closes the one it names.
 */
package com.galtevel.energy.view.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row whose first child is the content and whose other children are menu buttons (delete,
 * edit...) waiting beyond its right edge. Swiping left reveals the menu; releasing past half of it
 * opens it fully, otherwise it closes. Opening one row closes the row opened before. With swiping
 * disabled the row acts as a plain layout.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * The row currently open, shared by every instance. smoothExpand sets it, and it is cleared
     * when that row closes or leaves the window.
     */
    private static SwipeMenuLayout openedView;

    private final int touchSlop;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean swiping;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (i == 0) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                // The content child alone sets the row height, and the menu buttons are then
                // forced to exactly that height.
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }
            }
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each menu button's width follows its own layout width, capped at the row width; its
            // margins are not taken off that cap.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, menuHeightSpec);
            menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The content fills the row width inside its margins. Menu children start at the
            // measured width, off the right edge until scrolled in, with their top at 0 whatever
            // their top margin.
            if (i == 0) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + getMeasuredWidth() - lp.leftMargin - lp.rightMargin,
                        lp.topMargin + child.getMeasuredHeight());
                left = getMeasuredWidth();
            } else {
                child.layout(left + lp.leftMargin, 0, left + lp.leftMargin + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                swiping = false;
                // Touching any other row closes the open one before this gesture goes on.
                if (openedView != null && openedView != this) {
                    openedView.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // A move past the touch slop that is more horizontal than vertical becomes a
                // swipe. The parent list is stopped from intercepting, and later events come to
                // onTouchEvent.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            // getX is not shifted by the scroll, so the visible content spans 0 to width minus
            // scrollX. At width 1000 and scrollX 300, a release left of 700 closes the row, and
            // because the event is intercepted the child gets a cancel.
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left makes dx positive and opens the row further. With menuWidth 300,
                // scrollX 200 and dx 150, clamp holds the result at 300, and moving right past
                // closed stops at 0.
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                // This slop check covers gestures no child took, since those reach onTouchEvent
                // without passing the horizontal test in onInterceptTouchEvent.
                if (swiping || Math.abs(ev.getRawX() - downX) > touchSlop) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scrollTo(clamp((int) (getScrollX() + dx)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    // The row opens fully when released past half of the menu: with menuWidth 300,
                    // a scrollX of 151 opens and 150 closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                swiping = false;
                return true;
            default:
                return true;
        }
    }

    int clamp(int scrollX) {
        return Math.max(0, Math.min(menuWidth, scrollX));
    }

    private void smoothExpand() {
        openedView = this;
        animateTo(menuWidth);
    }

    private void smoothClose() {
        if (openedView == this) {
            openedView = null;
        }
        animateTo(0);
    }

    private void quickClose() {
        if (animator != null) {
            animator.cancel();
        }
        if (openedView == this) {
            openedView = null;
        }
        scrollTo(0, 0);
    }

    private void animateTo(int x) {
        // A running animation is cancelled first, so two animators never write scrollX at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row that leaves the window while open is reset at once and released from openedView,
        // so a later touch-down doesn't try to close a detached row.
        if (openedView == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }
}
