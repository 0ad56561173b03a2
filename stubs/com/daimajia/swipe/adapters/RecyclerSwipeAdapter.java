// Stand-in for daimajia SwipeLayout (not usable from androidx): a RecyclerView adapter whose rows
// hold a SwipeLayout; mItemManger keeps one row open at a time.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemMangerImpl;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected SwipeItemMangerImpl mItemManger = new SwipeItemMangerImpl();

    /** The id of the SwipeLayout in the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);
}
