package com.huawei.solarsafe.view.maintaince.ivcurve;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view of a table: a title row and its content rows are linked through
 * setScrollView, so scrolling one scrolls the other. canScrollMaxDuration is the furthest it may
 * scroll (the row width minus the visible width); 0 means not yet measured, so no limit.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private MyHorizontalScrollView scrollView;
    private int canScrollMaxDuration;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollView(MyHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public int getCanScrollMaxDuration() {
        return canScrollMaxDuration;
    }

    public void setCanScrollMaxDuration(int canScrollMaxDuration) {
        this.canScrollMaxDuration = canScrollMaxDuration;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (canScrollMaxDuration > 0 && x > canScrollMaxDuration) {
            x = canScrollMaxDuration;
        }
        super.scrollTo(x, y);
    }

    /**
     * Scrolling to the position the linked view already has fires no change there, so the
     * two-way link does not loop.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollView != null && scrollView != this) {
            scrollView.scrollTo(l, scrollView.getScrollY());
        }
    }
}
