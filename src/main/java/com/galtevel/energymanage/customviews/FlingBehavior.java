/*
 * App bar behavior that remembers the direction of the last nested pre-scroll and uses it to
 * correct the sign of the next fling before handing the fling to the standard AppBarLayout
 * behavior. For RecyclerView targets it also sets the consumed flag from how far the list is
 * scrolled.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set by onNestedPreScroll, so the fling handling reads the direction of the scroll step that
     * came just before it.
     */
    private boolean isScrollingDown = false;

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        float newVelocityY;
        // A fling whose sign disagrees with the last scroll direction is reversed: velocityY 3000
        // after a pre-scroll with dy of 0 or less becomes -3000.
        if ((velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown)) {
            newVelocityY = velocityY * -1;
        } else {
            newVelocityY = velocityY;
        }

        if (target instanceof RecyclerView && newVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // For an upward fling, consumed is true only when the first visible row's adapter
            // position is past 3: position 5 gives true and position 2 gives false.
            consumed = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, newVelocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Only a positive dy counts as scrolling down; a zero step resets the flag to false.
        isScrollingDown = dy > 0;
    }
}
