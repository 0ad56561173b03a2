package com.huawei.solarsafe.view.customviews.dialogplus;

import android.view.View;

/**
 * Click on a view of the dialog's content.
 */
public interface OnClickListener {
    void onClick(DialogPlus dialog, View view);
}
