// Stand-in for yanzhenjie SwipeMenuRecyclerView 1.0.x: one row with its menus behind it; dragging
// the row sideways uncovers the menu, a tap on a menu button goes to the item click listener.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

class SwipeMenuLayout extends FrameLayout implements Closeable {
    private final int touchSlop;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private View content;
    private RecyclerView.ViewHolder holder;
    private SwipeMenuItemClickListener clickListener;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;
    private ValueAnimator animator;

    SwipeMenuLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        leftMenu = newMenuView(context, Gravity.START);
        rightMenu = newMenuView(context, Gravity.END);
    }

    private LinearLayout newMenuView(Context context, int gravity) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        addView(menu, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                gravity | Gravity.CENTER_VERTICAL));
        return menu;
    }

    void setUp(View content, RecyclerView.ViewHolder holder, SwipeMenu left, SwipeMenu right) {
        this.content = content;
        this.holder = holder;
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        int height = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        setLayoutParams(new RecyclerView.LayoutParams(width, height));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        fillMenu(leftMenu, left.getMenuItems(), SwipeMenuRecyclerView.LEFT_DIRECTION);
        fillMenu(rightMenu, right.getMenuItems(), SwipeMenuRecyclerView.RIGHT_DIRECTION);
    }

    void setClickListener(SwipeMenuItemClickListener listener) {
        clickListener = listener;
    }

    private void fillMenu(LinearLayout menu, List<SwipeMenuItem> items, final int direction) {
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            // Each button is a plain TextView showing only its text, text colour and background.
            // The library's menu items can also carry an icon, a text size and a weight, and this
            // stub has none of them.
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setTextColor(item.textColor);
            if (item.background != null) {
                button.setBackground(item.background);
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(SwipeMenuLayout.this, holder.getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
    }

    /** Positive offsets uncover the left menu, negative ones the right menu. */
    private float clamp(float offset) {
        return Math.max(-rightMenu.getWidth(), Math.min(leftMenu.getWidth(), offset));
    }

    boolean isMenuOpen() {
        return content != null && content.getTranslationX() != 0;
    }

    private void moveContent(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(content.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                content.setTranslationX((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        ViewParent parent = getParent();
        if (parent instanceof SwipeMenuRecyclerView) {
            ((SwipeMenuRecyclerView) parent).onMenuMoved(this, target != 0);
        }
    }

    @Override
    public void smoothCloseMenu() {
        if (content != null) {
            moveContent(0);
        }
    }

    void closeMenuNow() {
        if (animator != null) {
            animator.cancel();
        }
        if (content != null) {
            content.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                startOffset = content == null ? 0 : content.getTranslationX();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiped(ev);
            default:
                return dragging;
        }
    }

    private boolean startDragIfSwiped(MotionEvent ev) {
        if (dragging || content == null) {
            return dragging;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && clamp(startOffset + dx) != startOffset) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfSwiped(event)) {
                    content.setTranslationX(clamp(startOffset + event.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = content.getTranslationX();
                    if (offset < 0 && -offset > rightMenu.getWidth() / 2f) {
                        moveContent(-rightMenu.getWidth());
                    } else if (offset > 0 && offset > leftMenu.getWidth() / 2f) {
                        moveContent(leftMenu.getWidth());
                    } else {
                        moveContent(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
