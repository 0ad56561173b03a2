/*
 * Declares a view holder for the message list adapter that only passes its item view to the
 * library's base holder.
 */
package com.galtevel.energy.view.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class MsgListViewHolder extends BaseViewHolder {

    public MsgListViewHolder(View view) {
        super(view);
    }

}
