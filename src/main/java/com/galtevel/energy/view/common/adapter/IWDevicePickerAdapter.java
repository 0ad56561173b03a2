package com.galtevel.energy.view.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.huawei.solarsafe.view.customviews.treelist.BaseStationTreeRecyclerAdapter;
import com.huawei.solarsafe.view.customviews.treelist.Node;

/**
 * Tree of locations and devices of the intelligent warning settings. Rows look as the base
 * adapter draws them.
 */
public class IWDevicePickerAdapter extends BaseStationTreeRecyclerAdapter<EmLocationPickerBean.DataBean> {
    public IWDevicePickerAdapter(RecyclerView mTree, Context context, boolean pickerAble) {
        super(mTree, context, pickerAble);
    }

    @Override
    public void onBindViewHolder(Node node, EmLocationPickerBean.DataBean itemBean, MViewHolder mViewHolder, int position) {
    }
}
