/*
 * A NestedScrollView that stops intercepting a touch once an upward finger move finds it can no
 * longer scroll down, so the rest of that gesture reaches its children.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 解决表格滑动
 */
public class EmNestedScrollView extends NestedScrollView {
    private float downY,moveY;
    private boolean canScrollDown=true;


    public EmNestedScrollView(Context context) {
        super(context);
    }

    public EmNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Reset for each gesture; a downward finger move keeps the last value, so only
                // upward moves can block interception.
                canScrollDown=true;
                break;
            case MotionEvent.ACTION_MOVE:
                moveY=ev.getY();
                if(moveY<downY) {
                    canScrollDown = this.canScrollVertically(1);
                }
                break;
        }
        // Intercepts only when super would and the view can still scroll down.
        return super.onInterceptTouchEvent(ev)&&canScrollDown;
    }
}
