/*
 * Implements a horizontal swipe-to-reveal row: the first child is the content and the second is a
 * delete panel kept just to its right. Touch events are fed to a ViewDragHelper, and once a
 * horizontal move passes the touch slop the view takes the gesture and keeps the parent from
 * intercepting it. Dragging either child moves the other by the same amount in
 * onViewPositionChanged, and on release the row snaps open or closed and notifies the listener.
 * The child sizes recorded in onLayout bound every drag and snap, and the drag helper exists only
 * after onFinishInflate, so the view must be inflated with its children.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑删除View
 */

public class SlideDeleteView extends LinearLayout {
    /**
     * X of the last ACTION_DOWN seen in onInterceptTouchEvent; later moves measure their distance
     * from it.
     */
    private int lastInterceptX;
    /**
     * X of the last ACTION_DOWN seen in onTouchEvent, used the same way for the slop check there.
     */
    private int lastTouchX;
    /**
     * Null until onFinishInflate, so touch and scroll callbacks rely on inflation having finished.
     */
    private ViewDragHelper viewDragHelper;
    public SlideDeleteView(Context context) {
        this(context, null);
    }

    public SlideDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        // continueSettling advances one step of a smoothSlideViewTo animation; invalidating while
        // it returns true makes the framework call computeScroll again on the next frame.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }

    }

    private View mContentView;
    private View mDeleteView;

    @Override
    protected void onFinishInflate() {
        //获取两个子view
        super.onFinishInflate();
        int childCount = getChildCount();
        if (childCount < 2) {
            throw new RuntimeException("childView必须有两个以上以满足contentView和deleteView!");

        }
        // Child order is the contract: index 0 is the content, index 1 the delete panel.
        mContentView = getChildAt(0);
        mDeleteView = getChildAt(1);
        // Created after the children are known because the callback compares against mContentView
        // and mDeleteView.
        viewDragHelper = ViewDragHelper.create(this, new MyDrawHelper());

    }

    private int mTouchSlop;
    boolean touchHandled = false;
    boolean interceptHandled = false;

    {
        // Instance initializers run after the superclass constructor, so getContext() is already
        // available here.
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastInterceptX = x;
                interceptHandled = super.onInterceptTouchEvent(ev);
                // The drag helper needs the DOWN to record where the gesture starts; without it, a
                // drag taken over later would have no starting point.
                viewDragHelper.processTouchEvent(ev);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // With a slop of 16, a move 20 px from the down point returns true, so the child
                // stops receiving events and the rest go to onTouchEvent.
                if (Math.abs(x - lastInterceptX) > mTouchSlop) {
                    interceptHandled = true;
                } else {
                    interceptHandled = super.onInterceptTouchEvent(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                interceptHandled = super.onInterceptTouchEvent(ev);
                break;
            }
            default:
                break;

        }
        return interceptHandled;
    }

    private int mDeleteWidth;
    private int mDeleteHeight;
    private int mContentWidth;
    private int mContentHeight;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // These measured sizes bound the clamping, the snap positions and the manual relayouts
        // below.
        mContentWidth = mContentView.getMeasuredWidth();
        mContentHeight = mContentView.getMeasuredHeight();

        mDeleteWidth = mDeleteView.getMeasuredWidth();
        mDeleteHeight = mDeleteView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // Every event reaches the drag helper before the switch, which is what actually moves the
        // children.
        viewDragHelper.processTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = x;
                // Returning true on DOWN keeps the following MOVE and UP events coming to this
                // view.
                touchHandled = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (Math.abs(x - lastTouchX) > mTouchSlop) {
                    touchHandled = true;
                    // Stops a scrolling parent such as a list from stealing the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    touchHandled = super.onTouchEvent(event);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchHandled = super.onTouchEvent(event);

                break;
            }
            default:
                break;

        }
        return touchHandled;
    }

    public void setOnSlideDeleteListener(OnSlideStateChangeListener listener) {
        this.mOnSlideDeleteListener = listener;
    }

    /**
     * May stay null; release then snaps without notifying anyone.
     */
    public OnSlideStateChangeListener mOnSlideDeleteListener;

    public interface OnSlideStateChangeListener {
        void onOpen(SlideDeleteView view);

        void onClose(SlideDeleteView view);
    }


    public void showDeleteView(boolean showDeleteView) {
        showDeleteView(showDeleteView, true);
    }

    /**
     * With a content width of 1080 and a delete width of 200, opening puts the content at -200 and
     * the panel at 880, and closing puts them at 0 and 1080.
     */
    public void showDeleteView(boolean showDeleteView, boolean hasAnimation) {
        int contentViewLeft;
        int deleteViewLeft;
        if (showDeleteView) {
            contentViewLeft = -mDeleteWidth;
            deleteViewLeft = mContentWidth - mDeleteWidth;
        } else {
            contentViewLeft = 0;
            deleteViewLeft = mContentWidth;
        }

        if (hasAnimation) {
            // The animation runs over frames driven by computeScroll, and onViewPositionChanged
            // keeps the other child attached.
            viewDragHelper.smoothSlideViewTo(mContentView, contentViewLeft, 0);
            viewDragHelper.smoothSlideViewTo(mDeleteView, deleteViewLeft, 0);

        } else {
            // Without animation the children are placed directly, with their tops fixed at 0.
            mContentView.layout(contentViewLeft, 0, contentViewLeft + mContentWidth, 0 + mContentHeight);
            mDeleteView.layout(deleteViewLeft, 0, deleteViewLeft + mDeleteWidth, 0 + mDeleteHeight);
        }

        invalidate();

    }


    class MyDrawHelper extends ViewDragHelper.Callback {


        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // 判断如果是这两个任何一个显示出来了,才处理触摸
            return child == mContentView || child == mDeleteView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (child == mContentView) {
                // 限制范围
                if (left < -mDeleteWidth) {
                    left = -mDeleteWidth;
                } else if (left > 0) {
                    left = 0;
                }
            } else if (child == mDeleteView) {
                // The panel stays between fully shown (contentWidth - deleteWidth) and fully
                // hidden (contentWidth).
                if (left < mContentWidth - mDeleteWidth) {
                    left = mContentWidth - mDeleteWidth;

                } else if (left > mContentWidth) {
                    left = mContentWidth;
                }
            }
            // 不变也要返回它正确的值
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The default callback returns 0, so children never move vertically.
            return super.clampViewPositionVertical(child, top, dy);
        }

        // 当位置改变之后的一些处理的回调, 包括重绘
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 重绘
            invalidate();
            if (changedView == mContentView) {
                // Keeps the panel flush with the content's right edge: content at -120 with a
                // width of 1080 puts the panel at 960.
                int newLeft = left + mContentWidth;
                int newRight = newLeft + mDeleteWidth;
                int newTop = 0;
                int newBottom = newTop + mDeleteHeight;
                mDeleteView.layout(newLeft, newTop, newRight, newBottom);

            } else if (changedView == mDeleteView) {
                // The inverse case: the content's left is the panel's left minus the content
                // width.
                int newLeft = left - mContentWidth;
                int newRight = newLeft + mContentWidth;
                int newTop = 0;
                int newBottom = newTop + mContentHeight;
                mContentView.layout(newLeft, newTop, newRight, newBottom);
            }

        }


        //手指释放的时候回调
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            boolean isDeleteViewShow;
            // Integer threshold at half the panel width: with 200, a content left of -150 opens
            // the row and -80 closes it.
            if (mContentView.getLeft() < -mDeleteWidth / 2) {
                isDeleteViewShow = true;
            } else {
                isDeleteViewShow = false;
            }
            // The listener hears the decided state at release, before the snap animation finishes.
            showDeleteView(isDeleteViewShow);
            if (mOnSlideDeleteListener != null) {
                if (isDeleteViewShow) {
                    mOnSlideDeleteListener.onOpen(SlideDeleteView.this);
                } else {
                    mOnSlideDeleteListener.onClose(SlideDeleteView.this);
                }
            }
        }

    }


}
