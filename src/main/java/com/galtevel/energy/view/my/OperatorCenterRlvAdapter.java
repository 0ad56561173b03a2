/*
 * Adapts a list of strings to RecyclerView rows through BaseQuickAdapter, inflating rows from the
 * layout id given to it.
 */
package com.galtevel.energy.view.my;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OperatorCenterRlvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Passes the row layout id and data list straight to BaseQuickAdapter.
     */
    public OperatorCenterRlvAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
