package com.galtevel.energy.view.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energy.bean.common.DomainStaResBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

/**
 * Tree of domains and stations. With single one node at most is checked (on its own); with
 * onlyLeafEnable only leaves can be checked.
 */
public class StationPickerAdapter extends BaseStationTreeRecyclerAdapter<DomainStaResBean.DataBean> {
    public StationPickerAdapter(RecyclerView mTree, Context context, boolean pickerAble, boolean single, boolean onlyLeafEnable) {
        super(mTree, context, pickerAble, single, single, onlyLeafEnable);
    }

    @Override
    public void onBindViewHolder(Node node, DomainStaResBean.DataBean itemBean, MViewHolder mViewHolder, int position) {
    }
}
