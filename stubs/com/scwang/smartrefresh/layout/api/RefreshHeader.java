// Stand-in for SmartRefreshLayout 1.x (not served): the view shown above the content while it is
// pulled down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** Shows the result; returns how long (ms) it stays before the header closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
