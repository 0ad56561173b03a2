package com.huawei.solarsafe.view.customviews.pickerview.listener;

import android.view.View;

/**
 * Gets the caller's own picker layout once it is inflated, to find and wire its views.
 */
public interface CustomListener {
    void customLayout(View v);
}
