package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of text options of which exactly one is selected, for filter popups. initItems lays the
 * options out in rows of the given number of columns and selects the default; a tap selects the
 * tapped option.
 */
public class StringItemsView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#007aff");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final List<TextView> itemViews = new ArrayList<>();
    private String[] items = new String[0];
    private int selectPosition = -1;

    public StringItemsView(Context context) {
        this(context, null);
    }

    public StringItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param columns options per row; values below 1 are taken as 1
     */
    public void initItems(Context context, String[] items, String defaultItem, int columns) {
        removeAllViews();
        itemViews.clear();
        this.items = items == null ? new String[0] : items;
        int perRow = Math.max(columns, 1);
        int margin = dp(5);
        LinearLayout row = null;
        for (int i = 0; i < this.items.length; i++) {
            if (i % perRow == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView tv = new TextView(context);
            tv.setText(this.items[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setPadding(0, dp(6), 0, dp(6));
            final int position = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(margin, margin, margin, margin);
            row.addView(tv, lp);
            itemViews.add(tv);
        }
        // Empty cells keep the last row's options as wide as the others.
        if (row != null) {
            for (int i = this.items.length % perRow; i != 0 && i < perRow; i++) {
                LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(margin, margin, margin, margin);
                row.addView(new View(context), lp);
            }
        }
        selectPosition = -1;
        setSelectItem(defaultItem);
    }

    /**
     * Selects the first option equal to item; an item that is not an option selects the first one.
     */
    public void setSelectItem(String item) {
        int position = 0;
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].equals(item)) {
                position = i;
                break;
            }
        }
        select(items.length == 0 ? -1 : position);
    }

    /**
     * @return the selected option, or null when there are no options
     */
    public String getSelectItem() {
        return selectPosition >= 0 && selectPosition < items.length ? items[selectPosition] : null;
    }

    public int getSelectPostion() {
        return selectPosition;
    }

    private void select(int position) {
        selectPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            boolean selected = i == position;
            TextView tv = itemViews.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(3));
            bg.setStroke(dp(1), selected ? COLOR_SELECTED : Color.parseColor("#cccccc"));
            bg.setColor(Color.WHITE);
            tv.setBackground(bg);
            tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
