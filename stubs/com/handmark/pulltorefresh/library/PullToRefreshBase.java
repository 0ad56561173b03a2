// Stand-in for handmark PullToRefresh (not served): a vertical layout holding a header, the
// refreshable view and a footer. Pulling the view down at its top (or up at its end) past the
// header (footer) height and letting go calls the refresh listener; onRefreshComplete closes it.
// Mode picks which ends may be pulled.
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Has no MANUAL_REFRESH_ONLY value, which the library's Mode offers.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int loadingSize;
    private final int touchSlop;
    private boolean building = true;

    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean pullingFromStart;
    private boolean dragging;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Header and footer get a fixed 60 dp height here; the library sizes them from their
        // measured content.
        loadingSize = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerLayout = new LoadingLayout(context, true);
        footerLayout = new LoadingLayout(context, false);
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingSize));
        addView(refreshableViewWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, loadingSize));
        building = false;
        // header and footer sit just outside the visible area until pulled in
        setPadding(getPaddingLeft(), -loadingSize, getPaddingRight(), -loadingSize);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first (last) content, so a pull may start. */
    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /** Views from the layout file go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (building) {
            super.addView(child, index, params);
        } else if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("the refreshable view takes no children");
        }
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * Only the field changes here; both loading layouts stay in place, whereas the library adds or
     * removes header and footer to suit the new mode.
     */
    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart) {
            proxy.add(headerLayout);
        }
        if (includeEnd) {
            proxy.add(footerLayout);
        }
        return proxy;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header refreshing and calls the listener, as a pull from the start would. */
    public final void setRefreshing(boolean doScroll) {
        if (refreshing) {
            return;
        }
        startRefreshing(true, doScroll);
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
        }
        headerLayout.showPull();
        footerLayout.showPull();
        scrollSmoothly(0);
    }

    private void startRefreshing(boolean fromStart, boolean doScroll) {
        refreshing = true;
        LoadingLayout layout = fromStart ? headerLayout : footerLayout;
        layout.showRefreshing();
        int target = fromStart ? -loadingSize : loadingSize;
        if (doScroll) {
            scrollSmoothly(target);
        } else {
            scrollTo(0, target);
        }
        // The listener runs at once, even when scrolling smoothly; the library, when asked to
        // scroll, calls it only after the scroll ends.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromStart) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void scrollSmoothly(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, touches pass on to the content here; the library by default intercepts
        // them so the content cannot scroll.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event);
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDragIfPulled(MotionEvent event) {
        if (dragging) {
            return;
        }
        float dy = event.getY() - downY;
        float dx = event.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
            pullingFromStart = true;
            dragging = true;
        } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
            pullingFromStart = false;
            dragging = true;
        }
        if (dragging) {
            downY = event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event);
                if (dragging) {
                    float distance = (event.getY() - downY) / FRICTION;
                    int scroll = pullingFromStart ? (int) -Math.max(distance, 0) : (int) -Math.min(distance, 0);
                    scrollTo(0, scroll);
                    LoadingLayout layout = pullingFromStart ? headerLayout : footerLayout;
                    if (Math.abs(scroll) >= loadingSize) {
                        layout.showRelease();
                    } else {
                        layout.showPull();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getScrollY()) >= loadingSize) {
                        startRefreshing(pullingFromStart, true);
                    } else {
                        scrollSmoothly(0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
