// Stand-in for yanzhenjie SwipeMenuRecyclerView 1.0.x (only a later, support-library version is
// served): a RecyclerView whose rows get the swipe menus the SwipeMenuCreator makes; a tap on a
// menu button calls the SwipeMenuItemClickListener, and touching another row closes an open menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub has only the menu creator, the item click listener and the adapter wrapping. The
 * library's class also offers methods such as smoothOpenRightMenu and setLongPressDragEnabled,
 * which this stub lacks.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;
    private SwipeMenuLayout openLayout;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
    }

    SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        swipeMenuItemClickListener = listener;
    }

    SwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return swipeMenuItemClickListener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    void onMenuMoved(SwipeMenuLayout layout, boolean opening) {
        if (opening) {
            openLayout = layout;
        } else if (openLayout == layout) {
            openLayout = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && openLayout != null && openLayout.isMenuOpen()) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            if (touched != openLayout) {
                openLayout.smoothCloseMenu();
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
