package com.huawei.solarsafe.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout that also loads more: pulling up at the end of its list reports
 * OnLoadListener.onLoad, once until setLoading(false) ends the load.
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private OnLoadListener onLoadListener;
    private AbsListView listView;
    private boolean loading;
    private float downY;

    public interface OnLoadListener {
        void onLoad();
    }

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - event.getRawY() > touchSlop && canLoad()) {
                    loading = true;
                    onLoadListener.onLoad();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean canLoad() {
        if (onLoadListener == null || loading || isRefreshing()) {
            return false;
        }
        AbsListView list = findList();
        if (list == null || list.getAdapter() == null || list.getAdapter().getCount() == 0) {
            return false;
        }
        return list.getLastVisiblePosition() == list.getAdapter().getCount() - 1;
    }

    private AbsListView findList() {
        if (listView == null) {
            listView = findList(this);
        }
        return listView;
    }

    private static AbsListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
