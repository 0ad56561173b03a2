// Stand-in for SmartRefreshLayout 1.x (not served): told by the CoordinatorLayout check whether the
// app bar lets the layout refresh (bar fully open) or load more (bar fully collapsed).
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
