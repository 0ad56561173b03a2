/*
 * Makes the grid report the height of all its rows instead of a clipped, scrollable height, so it
 * can sit inside a scrolling parent.
 */
package com.huawei.solarsafe.utils.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * @相关接口 CustomGridView
 * @功能描述:自定义GridView
*/
public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**< 设置不滚动 */
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits the size field of a measure spec, and AT_MOST lets the grid
        // grow to its content.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
