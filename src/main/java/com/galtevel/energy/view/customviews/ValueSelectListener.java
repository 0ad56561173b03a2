/*
 * Callback for a picked value with its list index and a name.
 */
package com.galtevel.energy.view.customviews;

/**
 * @描述: 检测项选择
 */
public interface ValueSelectListener {
    void onValueSelected(String value, int position, String name);
}
