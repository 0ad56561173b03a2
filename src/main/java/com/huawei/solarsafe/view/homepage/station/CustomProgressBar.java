/*
 * A ProgressBar that always uses the horizontal progress bar style, in both code-built and
 * layout-inflated forms.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 布局中使用的水平进度条。
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        // A null attribute set is passed with the horizontal style attribute, so code-built
        // instances look like inflated ones.
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
