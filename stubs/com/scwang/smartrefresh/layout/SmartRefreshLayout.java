// Stand-in for SmartRefreshLayout 1.x (not served): a layout around one content view. Pulling the
// content down past the header height and letting go refreshes (the refresh listener is called);
// pulling it up at its end loads more (the load-more listener is called), or does so by itself at
// the end of a RecyclerView; finishRefresh / finishLoadMore close the header / footer again, and
// setNoMoreData stops further loading. With a CoordinatorLayout content, the in-tree helper
// com.scwang.smartrefresh.layout.c.a ties refresh to the app bar being open.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;

    private RefreshState state = RefreshState.None;
    private int spinner;
    private ValueAnimator animator;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag = true;
    private boolean noMoreData = false;
    private boolean coordinatorRefresh = true;
    private boolean coordinatorLoadMore = true;
    private boolean setUp;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean draggingDown;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        setClipToPadding(false);
    }

    // ---- children ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            if (header == null) {
                header = (RefreshHeader) child;
            }
        } else if (child instanceof RefreshFooter) {
            if (footer == null) {
                footer = (RefreshFooter) child;
            }
        } else if (content == null) {
            content = child;
            if (setUp) {
                watchContent();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** Adds the default header / footer where the layout file has none, and watches the content. */
    private void setUpChildren() {
        if (setUp) {
            return;
        }
        setUp = true;
        if (header == null) {
            addViewInLayout(new ClassicsHeader(getContext()), -1, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        }
        if (footer == null) {
            addViewInLayout(new ClassicsFooter(getContext()), -1, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        }
        if (content != null) {
            watchContent();
        }
        requestLayout();
    }

    private void watchContent() {
        com.scwang.smartrefresh.layout.c.a.a(content, kernel, new CoordinatorLayoutListener() {
            @Override
            public void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore) {
                coordinatorRefresh = enableRefresh;
                coordinatorLoadMore = enableLoadMore;
            }
        });
        RecyclerView list = findRecyclerView(content);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- measure / layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        if (header != null) {
            header.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.getView().measure(innerWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
        if (content != null && content.getVisibility() != GONE
                && (content.getMeasuredHeight() != height - verticalPadding && content.getLayoutParams().height == LayoutParams.MATCH_PARENT)) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            bottom = top + content.getMeasuredHeight();
        }
        if (header != null) {
            View view = header.getView();
            view.layout(left, top - headerHeight, left + view.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View view = footer.getView();
            view.layout(left, bottom, left + view.getMeasuredWidth(), bottom + footerHeight);
        }
        applySpinner();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Child margins are read from XML here, yet onMeasure and onLayout ignore them, whereas
        // SmartRefreshLayout measures and places its children inside their margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    // ---- the offset of content, header and footer ----

    private void moveSpinner(int value) {
        spinner = value;
        applySpinner();
    }

    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    private void animateSpinner(int target, final Runnable after) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            animator = null;
            if (after != null) {
                after.run();
            }
            return;
        }
        final ValueAnimator current = ValueAnimator.ofInt(spinner, target);
        current.setDuration(ANIMATION_DURATION);
        current.setInterpolator(new DecelerateInterpolator());
        current.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        current.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (animator == current) {
                    animator = null;
                }
                if (!cancelled && after != null) {
                    after.run();
                }
            }
        });
        animator = current;
        current.start();
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
        if (refreshListener instanceof OnStateChangedListener) {
            ((OnStateChangedListener) refreshListener).onStateChanged(this, oldState, newState);
        }
    }

    private void closeToNone() {
        animateSpinner(0, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.None);
            }
        });
    }

    // ---- touch ----

    private boolean canPullDown() {
        return state == RefreshState.None && content != null && (enableRefresh && coordinatorRefresh || enableOverScrollDrag)
                && !canChildScroll(content, -1, downX - content.getLeft(), downY - content.getTop());
    }

    private boolean canPullUp() {
        return state == RefreshState.None && content != null
                && (enableLoadMore && coordinatorLoadMore || enableOverScrollDrag)
                && !canChildScroll(content, 1, downX - content.getLeft(), downY - content.getTop());
    }

    /** Whether the view under (x, y), or one of its parents up to view, can still scroll that way. */
    private static boolean canChildScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canChildScroll(child, direction, cx, cy);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev);
            default:
                return dragging;
        }
    }

    private boolean startDragIfPulled(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && canPullDown()) {
            draggingDown = true;
        } else if (dy < 0 && canPullUp()) {
            draggingDown = false;
        } else {
            return false;
        }
        dragging = true;
        dragStartY = downY + (dy > 0 ? touchSlop : -touchSlop);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startDragIfPulled(event)) {
                    return true;
                }
                onDrag(event.getY() - dragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onDrag(float distance) {
        if (draggingDown) {
            // The pull follows the finger linearly at half its distance and stops dead at 2.5
            // header heights. SmartRefreshLayout instead damps the pull more and more the further
            // it goes.
            int offset = (int) Math.min(Math.max(distance * DRAG_RATE, 0), headerHeight * MAX_DRAG_RATE);
            moveSpinner(offset);
            if (enableRefresh && coordinatorRefresh) {
                setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            int offset = (int) Math.max(Math.min(distance * DRAG_RATE, 0), -footerHeight * MAX_DRAG_RATE);
            moveSpinner(offset);
            if (enableLoadMore && coordinatorLoadMore && !noMoreData) {
                setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            closeToNone();
        }
    }

    private void startRefresh(boolean notify) {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        if (notify && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || (state != RefreshState.None && state != RefreshState.ReleaseToLoad
                && state != RefreshState.PullUpToLoad)) {
            return;
        }
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only the view's own nested-scrolling flag changes. This layout takes part in no nested
        // scrolling, so pulls come only from its own touch handling, whereas SmartRefreshLayout
        // also acts as a nested-scrolling parent of its content.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header starts closing as soon as it reports it is done. SmartRefreshLayout first
        // waits until the refresh has been shown for a short minimum time.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            int delay = header != null ? header.onFinish(this, success) : 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (state == RefreshState.RefreshFinish) {
                        closeToNone();
                    }
                }
            }, delay);
        } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
            closeToNone();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = footer != null ? footer.onFinish(this, success) : 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (state == RefreshState.LoadFinish) {
                        // Here the footer is only closed. By default, SmartRefreshLayout also
                        // scrolls the content on by the footer height after a load, so the new
                        // items come into view.
                        closeToNone();
                    }
                }
            }, delay);
        } else if (state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad) {
            closeToNone();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(true);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return autoRefresh(false);
    }

    private boolean autoRefresh(final boolean notify) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None && enableRefresh) {
                    startRefresh(notify);
                }
            }
        });
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
