// Stand-in for SmartRefreshLayout 1.x (not served): the view shown below the content while it is
// pulled up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** Shows the result; returns how long (ms) it stays before the footer closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** Shows (or stops showing) that there is nothing more to load. */
    boolean setNoMoreData(boolean noMoreData);
}
