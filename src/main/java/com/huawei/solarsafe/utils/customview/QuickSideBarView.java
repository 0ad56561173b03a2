package com.huawei.solarsafe.utils.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.galtevel.energy.view.customviews.SideBar;

/**
 * Index letters beside the city list; it works like SideBar.
 */
public class QuickSideBarView extends SideBar {
    public QuickSideBarView(Context context) {
        super(context);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
