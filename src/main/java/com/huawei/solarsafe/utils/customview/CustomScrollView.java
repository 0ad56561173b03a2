/*
 * Lets a scroll view decide, through a flag set by setScroll, whether to take a vertical drag away
 * from its children once the finger has moved past the system touch slop. The down position is
 * recorded on ACTION_DOWN and compared on each ACTION_MOVE.
 */
package com.huawei.solarsafe.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * @相关接口 CustomScrollView
 * @功能描述:自定义ScrollView，用于解决自定义控件内监听touch事件时ScrollView的控制问题
*/
public class CustomScrollView extends ScrollView {

    private int mTouchSlop;/**< 一个距离， 表示滑动的时候， 手的移动要大于这个距离才开始移动控件 **/
    private int downY;/**< 按下，手指在屏幕上的Y坐标 */

    public CustomScrollView(Context context) {
        super(context);
        /**< 一个距离， 表示滑动的时候， 手的移动要大于这个距离才开始移动控件 **/
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int moveY;
        switch (action) {
            /**< 按下 */
            case MotionEvent.ACTION_DOWN:
                downY = (int) ev.getRawY();
                break;
            /**< 移动，表示在移动过程中， 其他控件消费了事件， ScrollView就不需要再向下传递了， 因此就需要重写onInterceptTouchEvent
             * 方法， 然后里面再做一次判断， 判断我们在当前控件移动了一定量之后， 就不让子控件再处理触摸事件。 */
            case MotionEvent.ACTION_MOVE:
                moveY = (int) ev.getRawY();
                // Past the slop, the flag decides: true intercepts so this view scrolls, false
                // leaves the gesture with the child. Within the slop, control falls through to
                // default and the parent's own interception logic runs.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    /**< 滑动 */
                    return scroll;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean scroll;/**< 滚动 */

    /**
     * 设置滚动
     */
    public void setScroll(boolean canScroll) {
        scroll = canScroll;
    }
}
