/*
 * NestedScrollView whose touch handling can be switched off. While the flag set by
 * setInterceptTouch is true, it neither intercepts nor handles touch events, so it does not scroll
 * under the finger and children receive the gestures; when the flag is false it behaves as a
 * normal NestedScrollView.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class PvNestedScrollView extends NestedScrollView {

    private boolean interceptTouch = false;

    public PvNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public PvNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PvNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouch) {
            // Returning false here lets touches pass to child views instead of being taken for
            // scrolling.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (interceptTouch) {
            // Returning false for the initial down event means the rest of that gesture is not
            // delivered to this view.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }
}
