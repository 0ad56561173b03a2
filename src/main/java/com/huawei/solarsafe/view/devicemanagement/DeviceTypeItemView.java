/*
 * Shows a set of text options in a three-column grid where at most one can be selected.
 * initItemData rebuilds every option view from a string array, applies the initial selection and
 * collapses to the first defaultCount options; displayAllItem and displayDefaultItem only toggle
 * visibility. The selection is kept as an index into items, and a click selects again by value and
 * then notifies the SelectItemView listener.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

/**
 * 设备筛选中的设备类型选项：单选，默认只显示前 defaultCount 项，可展开全部。
 */
public class DeviceTypeItemView extends GridLayout implements View.OnClickListener {
    private static final int COLUMN_COUNT = 3;

    private String[] items = new String[0];
    private TextView[] itemViews = new TextView[0];
    /**
     * Number of options left visible when collapsed; zero or less hides every option.
     */
    private int defaultCount;
    /**
     * Index into items of the selected option, or -1 when none is selected.
     */
    private int selectPosition = -1;
    private SelectItemView selectItemView;

    /**
     * 选中某一项时回调
     */
    public interface SelectItemView {
        void selectItem(String value);
    }

    public DeviceTypeItemView(Context context) {
        super(context);
        setColumnCount(COLUMN_COUNT);
    }

    public DeviceTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMN_COUNT);
    }

    public void setSelectItemView(SelectItemView selectItemView) {
        this.selectItemView = selectItemView;
    }

    /**
     * 重建选项并选中 selectItem（不在列表中则不选）；默认收起
     */
    public void initItemData(String[] items, String selectItem, int defaultCount) {
        this.items = items == null ? new String[0] : items;
        this.defaultCount = defaultCount;
        removeAllViews();
        itemViews = new TextView[this.items.length];
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < this.items.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(this.items[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // The tag carries the option's index, which onClick reads back to find its value.
            item.setTag(i);
            item.setOnClickListener(this);
            // Option i goes to row i / 3 and column i % 3 with weight 1, and with width 0 the
            // three columns share the row width evenly; for example, option 4 lands in row 1,
            // column 1.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / COLUMN_COUNT), GridLayout.spec(i % COLUMN_COUNT, 1f));
            params.width = 0;
            params.setMargins(padding, padding, padding, padding);
            addView(item, params);
            itemViews[i] = item;
        }
        // The selection is applied before collapsing, so a selected option beyond defaultCount
        // stays selected but hidden.
        setSelectItem(selectItem);
        displayDefaultItem();
    }

    // 只显示前 defaultCount 项
    public void displayDefaultItem() {
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i].setVisibility(i < defaultCount ? VISIBLE : GONE);
        }
    }

    // 显示全部
    public void displayAllItem() {
        for (TextView item : itemViews) {
            item.setVisibility(VISIBLE);
        }
    }

    /**
     * 选中值为 value 的项；没有该值时不选任何项
     */
    public void setSelectItem(String value) {
        selectPosition = -1;
        for (int i = 0; i < items.length; i++) {
            // The loop stops at the first match, so with duplicate labels the earliest one is
            // selected; a null value matches nothing and clears the selection.
            if (items[i].equals(value)) {
                selectPosition = i;
                break;
            }
        }
        for (int i = 0; i < itemViews.length; i++) {
            boolean selected = i == selectPosition;
            itemViews[i].setBackgroundResource(selected ? R.drawable.device_filter_pop_device_select_type_bg : R.drawable.device_filter_pop_no_device_select_type_bg);
            itemViews[i].setTextColor(getResources().getColor(selected ? R.color.nx_color_007aff : R.color.text_one));
        }
    }

    public String getSelectItem() {
        return selectPosition < 0 ? null : items[selectPosition];
    }

    public int getItemSelectPosition() {
        return selectPosition;
    }

    public String getItemSelectValue() {
        return getSelectItem();
    }

    @Override
    public void onClick(View v) {
        // Selection goes through the label, not the tag index, so with items {"A", "B", "A"} a
        // click on the third option selects the first; the listener fires even when the option was
        // already selected.
        setSelectItem(items[(Integer) v.getTag()]);
        if (selectItemView != null) {
            selectItemView.selectItem(getSelectItem());
        }
    }
}
