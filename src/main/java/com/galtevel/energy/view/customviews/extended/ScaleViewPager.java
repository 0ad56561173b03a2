package com.galtevel.energy.view.customviews.extended;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of zoomable images. Pages leaving the centre shrink a little, and the pinch gestures of a
 * zoomed image, which can leave the pager with a pointer it no longer knows, do not crash it.
 */
public class ScaleViewPager extends ViewPager {
    private static final float MIN_SCALE = 0.85f;

    public ScaleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ScaleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float scale = scaleAt(position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }

    /**
     * Scale of a page at the given offset from the centre (0 centred, -1/1 one page aside).
     */
    static float scaleAt(float position) {
        float offset = Math.min(Math.abs(position), 1f);
        return 1f - (1f - MIN_SCALE) * offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
