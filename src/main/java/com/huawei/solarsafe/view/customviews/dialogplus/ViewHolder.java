package com.huawei.solarsafe.view.customviews.dialogplus;

import android.view.View;

/**
 * Content of a DialogPlus made of one layout or one view.
 */
public class ViewHolder extends com.orhanobut.dialogplus.ViewHolder {
    public ViewHolder(int viewResourceId) {
        super(viewResourceId);
    }

    public ViewHolder(View contentView) {
        super(contentView);
    }
}
