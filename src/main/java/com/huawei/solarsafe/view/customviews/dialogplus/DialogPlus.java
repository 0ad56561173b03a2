package com.huawei.solarsafe.view.customviews.dialogplus;

import android.content.Context;
import android.view.View;

/**
 * Dialog drawn inside the activity's window (bottom sheet, centre card...). Built with
 * newDialog(context)...create(); the work is done by the served DialogPlus library, whose
 * listeners are handed this object. A tag lets callers keep data with the dialog.
 */
public class DialogPlus {
    private com.orhanobut.dialogplus.DialogPlus dialog;
    private Object tag;

    DialogPlus() {
    }

    void attach(com.orhanobut.dialogplus.DialogPlus dialog) {
        this.dialog = dialog;
    }

    public static DialogPlusBuilder newDialog(Context context) {
        return new DialogPlusBuilder(context);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public View findViewById(int resourceId) {
        return dialog.findViewById(resourceId);
    }

    public View getHeaderView() {
        return dialog.getHeaderView();
    }

    public View getFooterView() {
        return dialog.getFooterView();
    }

    public View getHolderView() {
        return dialog.getHolderView();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
