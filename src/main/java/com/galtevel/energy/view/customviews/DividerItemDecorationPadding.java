/*
 * Draws a divider after each visible item of a RecyclerView, using the theme's listDivider
 * drawable. getItemOffsets reserves the drawable's intrinsic height below each item, or its width
 * to the right, and onDraw paints into that gap, so both follow the one orientation kept by
 * setOrientation. In vertical lists the line starts 16 dp in from the left padding.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.utils.SysUtils;

public class DividerItemDecorationPadding extends RecyclerView.ItemDecoration {

    /**
     * The single attribute read from the context theme in the constructor.
     */
    private static final int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };

    private Drawable divider;

    private int orientation;
    private Context context;

    public DividerItemDecorationPadding(Context context, int orientation) {
        this.context = context;
        // The TypedArray is recycled as soon as the drawable has been taken from it.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    //设置方向，只有水平跟垂直两个方向
    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL or VERTICAL throws, so the else branches in
        // getItemOffsets and onDraw always mean horizontal.
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    //为每个item留出一个divider的空间，垂直方向在下方，水平方向在右侧
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    //绘制水平方向的分割线，位于每个item右侧
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // With a child right edge of 300 px, a right margin of 8 and a 2 px wide divider, the
            // bounds run from 308 to 310, inside the gap reserved for that child.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    //绘制垂直方向的分割线，位于每个item下方，左侧缩进16dp
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The 16 dp inset is converted to pixels on each draw with the stored context, and the
        // line's right end stops at the parent's right padding.
        final int left = parent.getPaddingLeft() + SysUtils.dp2Px(context,16.0F);
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        //遍历所有item进行绘制
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // With a child bottom of 200 px, no bottom margin and a 2 px divider, the line is
            // drawn from 200 to 202.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
