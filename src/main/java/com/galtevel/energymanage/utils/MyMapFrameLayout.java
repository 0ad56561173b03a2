/*
 * Wraps map content in a FrameLayout that keeps an enclosing scrolling parent from taking its
 * drags.
 */
package com.galtevel.energymanage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyMapFrameLayout extends FrameLayout {
    public MyMapFrameLayout(Context context) {
        super(context);
    }

    public MyMapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 通过重写dispatchTouchEvent方法让mapFrameLayout处理ScrollView拦截的滑动事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // From the first touch, the parent chain is told not to intercept, so move events
            // reach the children instead of scrolling the parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger hands interception back, so the parent can scroll on later
            // gestures.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
