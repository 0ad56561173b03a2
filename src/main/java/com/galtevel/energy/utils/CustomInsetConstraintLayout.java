package com.galtevel.energy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root layout that keeps its content above the soft keyboard and navigation bar: the bottom
 * system inset becomes its bottom padding, while the top (status bar) inset is left to the page.
 */
public class CustomInsetConstraintLayout extends ConstraintLayout {

    public CustomInsetConstraintLayout(Context context) {
        super(context);
    }

    public CustomInsetConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
