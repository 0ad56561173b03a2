package com.huawei.solarsafe.view.maintaince.defects.picker.worker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of zoomable pictures: a multi-touch gesture ending inside a page can hand the pager a
 * pointer index it no longer has, which it reports by throwing; such an event is dropped.
 */
public class ViewPagerFixed extends ViewPager {
    private static final String TAG = "ViewPagerFixed";

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onTouchEvent: " + e.getMessage());
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onInterceptTouchEvent: " + e.getMessage());
        }
        return false;
    }
}
