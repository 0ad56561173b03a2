/*
 * Callback for a click on a dialog item, given the dialog, the clicked view and its text.
 */
package com.galtevel.energy.view.common;

import android.view.View;

import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;

public interface DialogItemClickListener {

    void onClick(DialogPlus dialog, View view, String text);
}
