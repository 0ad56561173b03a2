// Stand-in for handmark PullToRefresh (not served): the text shown in the header or footer while
// pulling ("pull"), past the trigger point ("release") and while refreshing.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

class LoadingLayout extends TextView implements ILoadingLayout {
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;

    LoadingLayout(Context context, boolean header) {
        super(context);
        setGravity(Gravity.CENTER);
        pullLabel = header ? "Pull to refresh" : "Pull to load more";
        releaseLabel = header ? "Release to refresh" : "Release to load more";
        refreshingLabel = "Loading...";
        setText(pullLabel);
    }

    void showPull() {
        setText(pullLabel);
    }

    void showRelease() {
        setText(releaseLabel);
    }

    void showRefreshing() {
        setText(refreshingLabel);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
        setText(label);
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }
}
