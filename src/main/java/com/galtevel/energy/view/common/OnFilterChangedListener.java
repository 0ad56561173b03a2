package com.galtevel.energy.view.common;

/**
 * A filter popup's choice changed; args are the chosen values in the popup's order.
 */
public interface OnFilterChangedListener {
    void onFilterChanged(String... args);
}
