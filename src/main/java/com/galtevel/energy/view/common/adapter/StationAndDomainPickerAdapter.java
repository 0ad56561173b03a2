package com.galtevel.energy.view.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energy.bean.common.DomainStaResBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

/**
 * Tree of domains and stations. With single one node at most is checked and checking it does not
 * check its subtree.
 */
public class StationAndDomainPickerAdapter extends BaseStationTreeRecyclerAdapter<DomainStaResBean.DataBean> {
    public StationAndDomainPickerAdapter(RecyclerView mTree, Context context, boolean pickerAble, boolean single) {
        super(mTree, context, pickerAble, single, single);
    }

    @Override
    public void onBindViewHolder(Node node, DomainStaResBean.DataBean itemBean, MViewHolder mViewHolder, int position) {
    }
}
