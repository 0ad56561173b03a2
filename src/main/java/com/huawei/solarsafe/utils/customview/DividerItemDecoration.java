package com.huawei.solarsafe.utils.customview;

import android.content.Context;

/**
 * Divider between the items of a RecyclerView list, drawn with the theme's list divider; the work
 * is done by the RecyclerView library's DividerItemDecoration.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    /**
     * @param orientation VERTICAL or HORIZONTAL
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
