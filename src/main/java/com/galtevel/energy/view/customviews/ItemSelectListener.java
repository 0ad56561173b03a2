/*
 * Callback for a picked string option, giving its text and list index.
 */
package com.galtevel.energy.view.customviews;

/**
 * @描述: 选项点击事件
 */
public interface ItemSelectListener {
    void onItemSelected(String item, int position);
}
