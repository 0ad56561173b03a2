/*
 * A HorizontalScrollView that takes a gesture from its children by comparing horizontal and
 * vertical travel. It reports scroll positions and edge pulls to an OnHorizontalScrollListener and
 * mirrors its scroll position onto one linked peer. setmView links two instances both ways, so
 * scrolling either moves the other.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Down point recorded at intercept time; it is the origin for the 60-pixel movement threshold.
     */
    private int interceptDownX;
    private int interceptDownY;
    private float touchDownX;
    private float touchUpX;
    private OnHorizontalScrollListener scrollListener;
    /**
     * 同步关联的另一个view
     */
    private View linkedView;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptDownX = (int) ev.getX();
                interceptDownY = (int) ev.getY();
                // Recorded here as well because, when a child takes ACTION_DOWN, onTouchEvent only
                // sees the later events, yet the edge-pull test on ACTION_UP still needs a start
                // x.
                touchDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A mostly vertical move beyond 60 px is left alone; otherwise the gesture is
                // taken only when it is mostly horizontal and beyond 60 px. For example, dx 80
                // with dy 20 intercepts, while dx 30 with dy 10 returns false without consulting
                // super.
                if (Math.abs(ev.getY() - interceptDownY) > Math.abs(ev.getX() - interceptDownX) && Math.abs(ev.getY() - interceptDownY) > 60) {
                    return false;
                } else return Math.abs(ev.getY() - interceptDownY) < Math.abs(ev.getX() - interceptDownX) && Math.abs(ev.getX() - interceptDownX) > 60;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 暴露接口以监听到scrollview的onScrollChanged
     *
     * @param l               l
     * @param t               t
     * @param oldl            oldl
     * @param oldt            oldt
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScrollPositionChanged(this, l, t);
        }
        //同步关联这个view
        if (null != linkedView && linkedView instanceof CustomHorizontalScrollView) {
            // The peer's scrollTo fires its own onScrollChanged, which scrolls this view to the
            // position it already has; View.scrollTo does nothing when the position is unchanged,
            // so the exchange stops there.
            linkedView.scrollTo(l, t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = ev.getX();
                // A left pull means the view is already at offset 0 and the finger ended to the
                // right of where it went down.
                if (computeHorizontalScrollOffset() == 0 && touchDownX - touchUpX < 0
                        && null != scrollListener) {
                    scrollListener.onLeftEdgePulled(this);
                } else if (computeHorizontalScrollRange() - computeHorizontalScrollOffset() <= computeHorizontalScrollExtent() && touchDownX - touchUpX > 0
                        && null != scrollListener) {
                    // A right pull means the view is scrolled to the end: with range 1000 and
                    // extent 400, offset 600 gives 1000 - 600 <= 400, and the finger moved left.
                    scrollListener.onRightEdgePulled(this);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 暴露接口
     *
     * @param scrollListener scrollListener
     */
    public void setOnScrollChangeListener(OnHorizontalScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void setmView(View view) {
        if (null == view) {
            return;
        }
        // This check stops the mutual recursion: the peer calls setmView(this) back, finds this
        // view already linked and returns.
        if (linkedView == view) {
            return;
        }
        this.linkedView = view;
        if (view instanceof CustomHorizontalScrollView) {
            ((CustomHorizontalScrollView) view).setmView(this);
        }
    }

    public interface OnHorizontalScrollListener {
        void onScrollPositionChanged(HorizontalScrollView scrollView, int x, int y);
        void onLeftEdgePulled(HorizontalScrollView scrollView);
        void onRightEdgePulled(HorizontalScrollView scrollView);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
