/*
 * Location tree picker built on a tree adapter base class typed with
 * EmLocationPickerBean.DataBean. All tree drawing and check handling come from the base class, and
 * the per-node bind hook adds nothing.
 */
package com.galtevel.energymanage.view.report.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

public class LocationPickerAdapter extends BaseStationTreeRecyclerAdapter<EmLocationPickerBean.DataBean> {
    public LocationPickerAdapter(RecyclerView mTree, Context context, boolean showIcon) {
        super(mTree, context, showIcon);
    }

    /**
     * With single one location at most is checked, on its own (its subtree is not checked).
     */
    public LocationPickerAdapter(RecyclerView mTree, Context context, boolean showIcon, boolean single) {
        // The single value is passed for two base-class parameters at once, so both are on or both
        // are off.
        super(mTree, context, showIcon, single, single);
    }

    /**
     * Left empty, so rows show only what the base class binds.
     */
    @Override
    public void onBindViewHolder(Node node, EmLocationPickerBean.DataBean mData, MViewHolder holder, int position) {

    }
}
