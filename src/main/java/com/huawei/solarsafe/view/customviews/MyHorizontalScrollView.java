package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that carries its scroll position over to a linked view (a table's title
 * row and its content rows scroll together). Linking both ways does not loop: scrollTo to the
 * current position fires no new scroll change.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollView mView;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmView(HorizontalScrollView view) {
        this.mView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mView != null && mView != this) {
            mView.scrollTo(l, t);
        }
    }
}
