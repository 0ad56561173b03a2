/*
 * When the content root is a CoordinatorLayout, disables nested scrolling on the kernel's refresh
 * layout and adds an offset listener to each direct AppBarLayout child. On every offset change,
 * the listener reports whether the bar sits fully expanded and whether it has scrolled completely
 * away.
 */
package com.scwang.smartrefresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public class a {

    public static void a(View contentRoot, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (contentRoot instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                final Class<?> appBarClazz = AppBarLayout.class ;
                ViewGroup coordinator = (ViewGroup) contentRoot;
                for (int i = coordinator.getChildCount() - 1; i >= 0; i--) {
                    View view = coordinator.getChildAt(i);
                    if (appBarClazz.isInstance(view)) {

                        AppBarLayout appBar = (AppBarLayout) view;
                        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // Example: with a total scroll range of 300, offset 0 gives (true,
                                // false), -150 gives (false, false) and -300 gives (false, true).
                                boolean top2 = i >= 0;// 区域内
                                boolean bottom2 = appBarLayout.getTotalScrollRange() + i <= 0;// appBar 滑过
                                listener.onCoordinatorUpdate(top2, bottom2);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable during setup is only printed, so the caller continues without the
            // coordinator hook.
            e.printStackTrace();
        }
    }
}
