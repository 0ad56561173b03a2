/*
 * A ViewGroup that lays labels out left to right and starts a new line when the next label does
 * not fit. onMeasure and onLayout apply the same wrapping rule and skip GONE children, so measured
 * height matches the laid-out lines. The width used is the widest line and the height is the sum
 * of each line's tallest child.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 图例标签的流式布局：标签从左到右排列，一行放不下时换行。
 */
public class LabelLayout extends ViewGroup {

    public LabelLayout(Context context) {
        super(context);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 用新的标签替换原有标签
    public void addLabelItemView(List<LabelItemView> labels) {
        // Existing children are removed first, so a null or empty list clears the layout.
        removeAllViews();
        if (labels != null) {
            for (LabelItemView label : labels) {
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available for labels is the spec size minus the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width the size is meaningless, so wrapping is turned off and
        // everything goes on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 check means a label wider than the line goes on a line of its own instead
            // of leaving an empty line. With maxWidth 100 and widths 60 then 50, the second label
            // wraps because 110 > 100.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            // widest records the longest line so far, so the reported width can be smaller than
            // the space offered.
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added here because the loop only adds a line's height when it
        // wraps.
        height += lineHeight;
        // resolveSize respects EXACTLY and AT_MOST specs while the content size is used when the
        // spec allows it.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here x includes the left padding, so the limit is the right edge minus the right
        // padding. This keeps the same wrap points as onMeasure when the width is unchanged.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Comparing with getPaddingLeft plays the role of x > 0 in onMeasure: the first label
            // on a line is never wrapped.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w;
            // The line height grows to the tallest child on that line and becomes the y step when
            // the next wrap happens.
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
