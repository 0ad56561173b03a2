/*
 * Moves a list panel up and down over a sibling view inside a CoordinatorLayout by changing its Y
 * translation. When a FrameLayout sibling changes, the panel is pushed down to about two thirds of
 * that sibling's height. Vertical nested scrolls then move the panel between 0 and that offset
 * while the first item of its RecyclerView is fully visible, consuming the scroll; otherwise the
 * list scrolls itself. Once a gesture pins the panel at the top, the rest of that gesture is
 * consumed, and the list starts scrolling only on a new touch, because ACTION_DOWN clears the
 * overscrolled flag.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MapViewBehavior extends CoordinatorLayout.Behavior<View> {

    private boolean touchDown;

    private boolean overscrolled; // 已滑到顶部

    private float maxTranslation = 0; // 手动设为0，具体数值根据view高度算

    private int firstVisiblePosition = -1; // 列表第一个完全显示的item下标

    private float translationRatio = 0.6666666666666f; // 初始时上方地图占比

    public MapViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MapViewBehavior() {
        super();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof FrameLayout) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The offset is computed once, from the first change after the sibling has a height, and
        // stays 0 until then; a height of 1500 gives about 1000. Each dependency change puts the
        // panel back at the full offset, undoing any drag.
        if (maxTranslation == 0) {
            maxTranslation = dependency.getHeight() * translationRatio;
        }
        child.setTranslationY(maxTranslation);
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0; // 开始滑动
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown = false;
            overscrolled = false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (child instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) child;
            RecyclerView rv = null;
            for (int i = 0; i < ll.getChildCount(); i++) {
                if (ll.getChildAt(i) instanceof RecyclerView) {
                    rv = (RecyclerView) ll.getChildAt(i);
                    break;
                }
            }
            if (rv != null) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int pos = manager.findFirstCompletelyVisibleItemPosition();
                // The panel moves only while item 0 is fully visible; dy > 0 lifts it and dy < 0
                // lowers it. A position of -1, when no item is fully visible, leaves it still.
                if (canPreScroll(child, dy) && pos == 0) {
                    float newTranslationY = child.getTranslationY() - dy;
                    if (newTranslationY < 0) {
                        newTranslationY = 0;
                        overscrolled = true;
                    } else if (newTranslationY > maxTranslation) {
                        newTranslationY = maxTranslation;
                    }
                    child.setTranslationY(newTranslationY);
                    // Claiming all of dy stops the list from scrolling too, even when clamping
                    // moved the panel by less.
                    consumed[1] = dy;
                }
                firstVisiblePosition = pos;
            }
        }
    }

    /**
     * 是否可以滑动
     */
    private boolean canPreScroll(View child, float dy) {
        // False only when scrolling up with the panel already at 0 and no clamp yet in this
        // gesture; the list then takes the scroll.
        return !(dy > 0 && child.getTranslationY() == 0 && !overscrolled);
    }
}
