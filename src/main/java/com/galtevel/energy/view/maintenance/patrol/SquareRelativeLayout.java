/*
 * A relative layout that always measures as a square whose side is its width.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义控件
 *
 * @ClassName SquareRelativeLayout
 **/
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for AT_MOST and EXACTLY, and 0 for UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight(); //高度和宽度一样

        // The measured width becomes an exact spec for both sides, so the children and the final
        // size follow it; if the parent offers 300 px of width and 500 px of height, the layout
        // ends up 300 by 300.
        widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
