package com.huawei.solarsafe.view.customviews.dialogplus;

import android.view.View;

/**
 * Click on a row of a list dialog; item is the adapter's item at position.
 */
public interface OnItemClickListener {
    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
