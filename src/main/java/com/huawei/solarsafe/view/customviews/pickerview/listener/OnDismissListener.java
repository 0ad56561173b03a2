package com.huawei.solarsafe.view.customviews.pickerview.listener;

/**
 * Called when a picker has gone; o is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
